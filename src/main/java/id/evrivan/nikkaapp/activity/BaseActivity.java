/*
 * Common base for the app's screens: onCreate opens the default Realm and starts a Dexter request
 * for phone-call and external-storage permissions, and two helpers show toasts, which
 * AlbumDetailActivity uses to report server messages. When the system says a rationale should be
 * shown, a dialog lets the user continue or cancel the pending request.
 */
package id.evrivan.nikkaapp.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.utils.NetworkStateReceiver;

import io.realm.Realm;

import java.util.List;

/**
 * Every subclass opens the default Realm, closed again in onDestroy, and asks for call and storage
 * permissions on each onCreate.
 */
public class BaseActivity extends AppCompatActivity {
    private NetworkStateReceiver networkStateReceiver;
    /**
     * Package-visible so subclasses can query it; usable only between onCreate and onDestroy.
     */
    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclasses must call super.onCreate before touching realm; it opens the default
        // configuration that GlobalApplication installs.
        realm = Realm.getDefaultInstance();
        evrivanRequestPermission();

    }

    /**
     * Public so a screen can ask again later; Dexter reports the result to the listener below,
     * whose onPermissionsChecked takes no action.
     */
    public void evrivanRequestPermission() {

        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                String permissionName = "";
                for (int i = 0; i < permissions.size(); i++) {
                    permissionName += permissions.get(i).getName() + " ";
                }
                // OK continues the pending system request, while Cancel or any dismissal of the
                // dialog cancels it through the token.
                new AlertDialog.Builder(BaseActivity.this)
                        .setTitle(R.string.permission_rationale_title_multiple)
                        .setMessage(R.string.permission_rationale_message_multiple)
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                            token.cancelPermissionRequest();
                        })
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            token.continuePermissionRequest();
                        })
                        .setOnDismissListener(dialog -> {
                            token.cancelPermissionRequest();

                        })
                        .show();
            }
        })
                .check();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance that onCreate opened.
        realm.close();
    }

    /**
     * Both helpers use the activity itself as the toast context.
     */
    public void showLongToast(String messageToast) {
        Toast.makeText(this, messageToast, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String messageToast) {
        Toast.makeText(this, messageToast, Toast.LENGTH_SHORT).show();
    }


}
