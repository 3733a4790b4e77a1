/*
 * Checks a fixed list of runtime permissions for one Activity, requests them or explains them in a
 * dialog, and opens the app's system settings page.
 */
package sms.app.messages.app.message.box.message.ads.inlist;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper;
import sms.app.messages.app.message.box.message.me.mmsmedia.LazyAction;
import androidx.core.app.ActivityCompat;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class PermissionRequester {
    private final Activity activity;
    private final int code;
    private final List<String> list;

    /**
     * Both arguments are checked for null before being stored, and the list is kept by reference.
     */
    public PermissionRequester(Activity activity, List<String> list, int i) {
        NullChecks.checkParameterNotNull(activity, "activity");
        NullChecks.checkParameterNotNull(list, "list");
        this.activity = activity;
        this.list = list;
        this.code = i;
    }

    /**
     * Uses the loop below to pick one denied permission, then asks the system whether a rationale
     * should be shown for it. Only when the answer is no does it request the whole list under the
     * stored code. openAppSettings runs afterwards on every call, whether or not a request was
     * made.
     */
    public static final void requestMissingPermissions(PermissionRequester permissionRequester) {
        Iterator<String> it = permissionRequester.list.iterator();
        String firstMissingPermission;
        // first permission that is currently denied, or "" if none is
        while (true) {
            if (!it.hasNext()) {
                firstMissingPermission = "";
                break;
            }
            String next = it.next();
            // -1 is PackageManager.PERMISSION_DENIED, so the first denied entry wins and later
            // ones are not checked.
            if (ContextCompat.checkSelfPermission(permissionRequester.activity, next) == -1) {
                firstMissingPermission = next;
                break;
            }
        }
        if (!ActivityCompat.shouldShowRequestPermissionRationale(permissionRequester.activity, firstMissingPermission)) {
            Activity activity = permissionRequester.activity;
            List<String> list = permissionRequester.list;
            ActivityCompat.requestPermissions(activity, (String[]) list.toArray(new String[0]), permissionRequester.code);
        }
        permissionRequester.openAppSettings();
    }

    /**
     * Adds up the check results for all permissions; granted is 0 and denied is -1, so any denied
     * permission makes the sum nonzero. With three permissions and one denied, the sum is -1 and
     * the dialog appears; with all granted it is 0 and nothing is shown. z picks which description
     * string is used.
     */
    public final void showRationaleDialog(boolean z) {
        int i = 0;
        for (String str : this.list) {
            i += ContextCompat.checkSelfPermission(this.activity, str);
        }
        if (i != 0) {
            String string = z ? this.activity.getResources().getString(R.string.permission_dialog_description1) : this.activity.getResources().getString(R.string.permission_dialog_description);
            NullChecks.checkValueNotNull(string);
            DialogHelper dialog = new DialogHelper(this.activity);
            DialogHelper.showDialogWithCallbacks(dialog, this.activity, MiscUtils.getStringResource(this.activity, R.string.permission_dialog_title, "getString(...)"), string, MiscUtils.getStringResource(this.activity, R.string.ok, "getString(...)"), MiscUtils.getStringResource(this.activity, R.string.button_cancel, "getString(...)"), new LazyAction(this, 6), null, null, 896);
        }
    }

    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // The package: URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
        // new task, no history, excluded from recents
        intent.addFlags(268435456);
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        this.activity.startActivity(intent);
    }
}
