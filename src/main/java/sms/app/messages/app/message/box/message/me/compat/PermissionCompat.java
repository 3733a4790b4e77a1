/*
 * Thin static wrappers over the androidx.core permission calls: one checks whether a runtime
 * permission is held, the other asks the user to grant some.
 */
package sms.app.messages.app.message.box.message.me.compat;

import android.app.Activity;
import android.content.Context;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission helpers of androidx.core (ContextCompat, ActivityCompat). */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /** 0 (PERMISSION_GRANTED) when the permission is held, -1 otherwise. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * This returns at once; the user's answer arrives later in the activity's
     * onRequestPermissionsResult with the same requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
