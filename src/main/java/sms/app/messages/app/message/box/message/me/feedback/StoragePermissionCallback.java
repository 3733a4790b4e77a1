/*
 * Activity-result callback for the feedback screen whose branch is chosen by kind. Kind 0
 * re-checks storage permission itself and calls onStoragePermissionGranted when it is held,
 * otherwise it shows the storage-permission string. Any other kind passes the ActivityResult to
 * the activity's handleActivityResult.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import androidx.activity.result.ActivityResult;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import androidx.activity.result.ActivityResultCallback;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final FeedBackActivity activity;

    public StoragePermissionCallback(FeedBackActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object object) {

        switch (kind) {
            default:
                FeedBackActivity.handleActivityResult(activity, (ActivityResult) object);
                return;
            case 0:
                // The result is cast but never read. The decision rests only on what
                // Comparisons.hasStoragePermission reports at this moment.
                ActivityResult result = (ActivityResult) object;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (Comparisons.hasStoragePermission(activity)) {
                    activity.onStoragePermissionGranted();
                    return;
                }
                String string = activity.getResources().getString(R.string.lib_storage_permission);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.lib_storage_permission)");
                FeedBackActivity.showMessage(activity, string);
                return;
        }
    }
}
