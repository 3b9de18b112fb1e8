/*
 * Drives the account screens under Robolectric against a RestServer that setUp starts afresh for
 * each test and tearDown stops. Each test builds an activity, fills its fields through the text,
 * type or login helpers, clicks a button, then waits on the latest toast, on the activity
 * finishing or on the next started intent. Results are read back from ShadowToast, from the
 * shadow's started-activity queue and from MsharedPreferences, which holds the session.
 */
package id.evrivan.nikkaapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import id.evrivan.nikkaapp.activity.ForgotActivity;
import id.evrivan.nikkaapp.activity.LoginActivity;
import id.evrivan.nikkaapp.activity.MainActivity;
import id.evrivan.nikkaapp.activity.RegisterActivity;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.eventbus.EventLogout;
import id.evrivan.nikkaapp.utils.GlobalBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in, forgot password and log out against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The two permissions are granted to the application before any activity is built, so code
        // that checks them at run time finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Runs after every test, passing or failing, so each test gets its own server.
        server.stop();
    }

    /** A bad email, an empty name and a short password each get their field error and nothing is sent. */
    @Test
    public void registerShowsFieldErrors() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each call makes one field invalid and keeps the others valid, so each assertion sees
        // only the error for that field.
        type(register, "not-an-email", "New User", "secret12", R.id.btn_signup);
        assertEquals("Invalid email", text(register, R.id.input_email_register).getError().toString());
        // The name field carries no error while only the email is bad, which shows errors are set
        // per field.
        assertNull(text(register, R.id.input_name).getError());
        type(register, "new@example.com", "", "secret12", R.id.btn_signup);
        assertEquals("This field is required", text(register, R.id.input_name).getError().toString());
        type(register, "new@example.com", "New User", "12345", R.id.btn_signup);
        assertEquals("Enter atleast 6 characters.", text(register, R.id.input_password).getError().toString());
        // Half a second with no toast and the screen still open is taken to mean no request went
        // out, since a server answer would show a toast.
        TestSupport.idle(500);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    /** A new user is stored (registering the email again gets the server's refusal), with a short toast and back. */
    @Test
    public void registerStoresUserAndRefusesDuplicate() throws Exception {
        RegisterActivity first = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(first, "new@example.com", "New User", "secret12", R.id.btn_signup);
        // Finishing is the sign that registration went through, and the toast is read only after
        // it.
        TestSupport.waitUntil(first::isFinishing);
        assertEquals(first.getString(R.string.message_registration_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // A new activity is needed because the first one has finished. The same server still holds
        // the user, so the email is now taken.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(again, "new@example.com", "Other", "secret34", R.id.btn_signup);
        TestSupport.waitUntil(() -> "Email new@example.com is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /** Signing in stores the session and opens MainActivity on a cleared task; the password stays out of the log. */
    @Test
    public void loginStoresSessionAndOpensMain() throws Exception {
        LoginActivity login = login("secret123");
        TestSupport.waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking lets other flags be set too, while both of these must be set.
        assertEquals(flags, next.getFlags() & flags);
        MsharedPreferences preferences = new MsharedPreferences(RuntimeEnvironment.getApplication());
        Map<String, String> user = preferences.getUserDetail();
        assertTrue(preferences.isLoggedIn());
        assertEquals("1", user.get("user_id"));
        assertEquals("Demo User", user.get("name"));
        assertEquals("demo@example.com", user.get("email"));
        // The log must hold OkHttp lines at all, so the password check below cannot pass on an
        // empty log.
        assertFalse(ShadowLog.getLogsForTag("OkHttp").isEmpty());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OkHttp")) {
            assertFalse(item.msg.contains("secret123"));
        }
    }

    /** A wrong password shows the server's message and leaves the user signed out on the screen. */
    @Test
    public void loginWrongPasswordShowsServerMessage() throws Exception {
        LoginActivity login = login("wrong-pass");
        TestSupport.waitUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // Nothing was started, and the stored session stays signed out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new MsharedPreferences(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    /** The links open RegisterActivity and ForgotActivity. */
    @Test
    public void loginLinksOpenRegisterAndForgot() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.link_signup).performClick();
        // getNextStartedActivity takes the intent off the queue, so the second read sees only the
        // forgot screen.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.link_forgot).performClick();
        assertEquals(ForgotActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** A known and an unknown email each show the server's message. */
    @Test
    public void forgotShowsServerMessage() throws Exception {
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        // Each pair is an email and the toast expected for it. The same activity is reused, and
        // each wait ends only when the newest toast has that text.
        for (String[] c : new String[][]{{"demo@example.com", "Password reset instructions were sent to demo@example.com"},
                {"nobody@example.com", "Email nobody@example.com is not registered"}}) {
            text(forgot, R.id.input_email).setText(c[0]);
            // On this screen the send button has the id btn_login.
            forgot.findViewById(R.id.btn_login).performClick();
            TestSupport.waitUntil(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** The menu's log out clears the session and posts EventLogout on the global bus. */
    @Test
    public void logoutClearsSessionAndPostsEvent() throws Exception {
        // signIn stores a session first, so there is one for log out to clear.
        MsharedPreferences preferences = TestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Boolean> seen = new ArrayList<>();
        // Otto finds the Subscribe method by reflection on register and calls it with each posted
        // EventLogout.
        Object subscriber = new Object() {
            @Subscribe
            public void onLogout(EventLogout event) {
                seen.add(event.getStatus());
            }
        };
        GlobalBus.getInstance().register(subscriber);
        // Unregistering in finally keeps this subscriber off the shared bus for later tests, even
        // when the click fails.
        try {
            assertTrue(shadowOf(main).clickMenuItem(R.id.action_logout));
        } finally {
            GlobalBus.getInstance().unregister(subscriber);
        }
        assertFalse(preferences.isLoggedIn());
        assertNull(preferences.getUserDetail().get("user_id"));
        // The list is read after unregistering, so the single true status must have been delivered
        // during the click.
        assertEquals(Collections.singletonList(true), seen);
    }

    private static TextView text(Activity activity, int id) {
        // Any TextView subclass, such as an input field, fits the return type.
        return activity.findViewById(id);
    }

    private static void type(RegisterActivity register, String email, String name, String password, int button) throws Exception {
        text(register, R.id.input_email_register).setText(email);
        text(register, R.id.input_name).setText(name);
        text(register, R.id.input_password).setText(password);
        register.findViewById(button).performClick();
        // The short idle lets the click's handler run before the caller checks errors.
        TestSupport.idle(50);
    }

    /**
     * Only clicks; callers do their own waiting, because success and failure end in different
     * states.
     */
    private static LoginActivity login(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.input_email).setText("demo@example.com");
        text(login, R.id.input_password).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }
}
