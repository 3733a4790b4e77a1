/*
 * Answers permission questions by checking runtime permissions against the stored context, with
 * one private helper doing each grant check. Several public methods are aliases that return
 * another's result, so the SMS, storage and contacts checks each have one underlying rule.
 * Default-SMS-app status uses the role service where available. The notification request shows a
 * system dialog only when the context is an activity.
 */
package sms.app.messages.app.message.box.message.me.permission;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.provider.Telephony;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PermissionManager over the runtime permissions of a context: SMS, contacts, phone, storage,
 * notifications, overlay, and whether the app is the default SMS app.
 */
public final class PermissionChecker implements PermissionManager {
    /**
     * Results of the notification request reach the activity's onRequestPermissionsResult with
     * this code.
     */
    private static final int NOTIFICATION_REQUEST_CODE = 1101;
    private final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isDefaultSmsApp() {
        // From API 29 the SMS role is checked first. If the role service is missing or the role is
        // unavailable, this falls through to the package comparison.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = this.context.getSystemService(RoleManager.class);
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
                return roleManager.isRoleHeld(RoleManager.ROLE_SMS);
            }
        }
        // A null default package from Telephony makes equals return false.
        return this.context.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(this.context));
    }

    @Override
    public final boolean isDefaultSms() {
        return isDefaultSmsApp();
    }

    public final boolean hasSmsPermissions() {
        // True only when reading and sending are both granted.
        return granted(Manifest.permission.READ_SMS) && granted(Manifest.permission.SEND_SMS);
    }

    public final boolean hasSmsPermission() {
        return hasSmsPermissions();
    }

    /** Reading the telephony provider: READ_SMS. */
    public final boolean hasPermission() {
        return granted(Manifest.permission.READ_SMS);
    }

    public final boolean hasPermissions() {
        return hasSmsPermissions();
    }

    public final boolean isGranted() {
        return hasSmsPermissions();
    }

    public final boolean canSend() {
        return granted(Manifest.permission.SEND_SMS);
    }

    public final boolean hasContactsPermission() {
        return granted(Manifest.permission.READ_CONTACTS);
    }

    public final boolean hasContactsPermissions() {
        return hasContactsPermission();
    }

    public final boolean hasPhonePermission() {
        return granted(Manifest.permission.READ_PHONE_STATE);
    }

    public final boolean hasCallPermission() {
        return granted(Manifest.permission.CALL_PHONE);
    }

    public final boolean hasStoragePermissions() {
        // On API 33 and up, media access is split by type, so images and video are checked
        // instead.
        if (Build.VERSION.SDK_INT >= 33) {
            return granted(Manifest.permission.READ_MEDIA_IMAGES) && granted(Manifest.permission.READ_MEDIA_VIDEO);
        }
        // Below 33, write access is also needed only before API 29. For example, API 28 needs both
        // permissions and API 30 needs only READ_EXTERNAL_STORAGE.
        return granted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || granted(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    public final boolean hasStoragePermission() {
        return hasStoragePermissions();
    }

    public final boolean hasStorage() {
        return hasStoragePermissions();
    }

    public final boolean hasMediaPermissions() {
        return hasStoragePermissions();
    }

    public final boolean hasOverlayPermission() {
        return Settings.canDrawOverlays(this.context);
    }

    @Override
    public final boolean checkPostNotificationPermission() {
        // Before API 33, posting notifications is not a runtime permission, so this returns true.
        return Build.VERSION.SDK_INT < 33 || granted(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Asks for POST_NOTIFICATIONS when the context is an activity; the callback gets the current state. */
    @Override
    public final void requestPostNotificationPermission(Function1<? super Boolean, Unit> callback) {
        boolean isGranted = checkPostNotificationPermission();
        if (!isGranted && this.context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) this.context,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_REQUEST_CODE);
        }
        // Invoked at once with the state checked before any dialog, so a grant made in the dialog
        // is not reported here.
        callback.invoke(isGranted);
    }
}
