/*
 * Checks that opening LoginActivity requests phone-call and storage permissions through Dexter and
 * shows a rationale dialog when one is wanted. Before each test, Dexter's static singleton is
 * cleared by reflection so that a request left by an earlier activity cannot block the next one.
 * askWithRationale builds LoginActivity and catches the DexterActivity it starts. It builds that
 * activity, checks the dialog's title and message, presses one button and returns the Dexter
 * screen for inspection.
 */
package id.evrivan.nikkaapp;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import id.evrivan.nikkaapp.activity.LoginActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BaseActivity asks for phone and storage permissions through Dexter, with a rationale dialog. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private static final String[] BOTH = {Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Dexter keeps its state in the private static field "instance". Setting it to null makes
        // the next request start fresh.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Granted asks nothing; denied opens Dexter's screen whose rationale Cancel stops and OK asks the system for both. */
    @Test
    public void asksForPhoneAndStorageWithRationale() throws Exception {
        // With both permissions granted, opening the screen starts no activity.
        shadowOf(app).grantPermissions(BOTH);
        assertNull(shadowOf(Robolectric.buildActivity(LoginActivity.class).setup().get()).getNextStartedActivity());
        shadowOf(app).denyPermissions(BOTH);
        // Setting the rationale flag on CALL_PHONE alone is enough for the multiple-permission
        // rationale dialog to appear.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        DexterActivity cancelled = askWithRationale(DialogInterface.BUTTON_NEGATIVE);
        // Cancel requests nothing and finishes Dexter's screen.
        assertNull(shadowOf(cancelled).getLastRequestedPermission());
        assertTrue(cancelled.isFinishing());
        DexterActivity accepted = askWithRationale(DialogInterface.BUTTON_POSITIVE);
        // OK asks the system for both permissions, in the order BOTH lists them.
        assertEquals(Arrays.asList(BOTH), Arrays.asList(shadowOf(accepted).getLastRequestedPermission().requestedPermissions));
    }

    private DexterActivity askWithRationale(int button) throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // The latest dialog is the rationale that DexterActivity showed during setup.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.permission_rationale_title_multiple), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(app.getString(R.string.permission_rationale_message_multiple), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        // The 100 ms idle lets the work posted by the button click run before the returned
        // activity is inspected.
        TestSupport.idle(100);
        return dexter;
    }
}
