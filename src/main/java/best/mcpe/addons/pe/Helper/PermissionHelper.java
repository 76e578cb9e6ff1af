/*
 * Runs a given action once the permissions behind a named group are held. The factory checks them
 * first and runs the action at once when all are granted. Otherwise it asks the system and keeps
 * the returned helper waiting until its onRequestPermissionsResult is called with the answer.
 */
package best.mcpe.addons.pe.Helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runs an action that needs a permission group: at once when it is granted, otherwise after the
 * user grants the request (the host activity forwards the answer to onRequestPermissionsResult).
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 7001;
    private final Runnable onGranted;
    private boolean waiting;

    private PermissionHelper(Runnable onGranted) {
        this.onGranted = onGranted;
    }

    public static PermissionHelper permissionHelper(String permissionType, Activity activity, Runnable onGranted) {
        PermissionHelper helper = new PermissionHelper(onGranted);
        // Any type other than STORAGE maps to an empty array, so the loop below never runs,
        // granted stays true and the action runs at once.
        String[] permissions = PermissionType.STORAGE.equals(permissionType)
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[0];
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.run();
        } else {
            // Marks this helper as waiting, so only the first matching answer can run the action.
            helper.waiting = true;
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
        return helper;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores answers that are meant for other request codes, and any answer that comes after
        // this one was handled.
        if (!waiting || requestCode != REQUEST_CODE) return;
        waiting = false;
        // An empty result array counts as refused, as happens when the request is interrupted.
        // Every entry must be granted, so one denial among two permissions blocks the action.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) onGranted.run();
    }
}
