/*
 * Routes click and toggle callbacks from the compose screen to ComposeActivity, choosing the
 * behaviour by the integer actionId fixed at construction. Ids 0 and 1 take a View and go through
 * onClick. There, id 0 logs a scheduling analytics event and asks for the exact-alarm permission,
 * while any other id checks storage permission and the attachment limit before opening the gallery
 * picker. Id 2 takes a Boolean and opens the schedule date picker, and every other id passes its
 * Boolean to setNativeAdShowAtBottom.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import androidx.core.app.ActivityCompat;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Each instance serves one callback, and the arity 1 given to Lambda matches the single argument
 * that invoke receives.
 */
public final class ComposeClickAction extends Lambda implements Function1 {
    public final int actionId;
    public final ComposeActivity activity;

    public ComposeClickAction(ComposeActivity composeActivity, int actionId) {
        super(1);
        this.actionId = actionId;
        this.activity = composeActivity;
    }

    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                String str = "schedule";
                // The pro variant is chosen only for non-premium users whose pro feature list
                // contains "sched". A premium user always logs "schedule", because the list is not
                // consulted for them.
                boolean contains = !new PremiumChecker(this.activity).isPremium() ? AdsUtilsKt.getProFeatureList().contains("sched") : false;
                if (contains) {
                    str = "schedule_pro";
                }
                AppAnalytics.logPrefixedEvent(str, "click", "compose", false);
                this.activity.requestExactAlarmPermission();
                return;
            // Any id other than 0 reaches this attachment branch, not only id 1.
            default:
                if (!new PermissionChecker(this.activity).hasStoragePermissions()) {
                    // Without storage permission the request is made with request code 1, and the
                    // keyboard is hidden and the message field unfocused so they do not sit over
                    // the permission dialog. The gallery is not opened on this pass.
                    ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    MessagesEditText message = this.activity.getBinding().message;
                    CoroutineLauncher.hideKeyboard(message);
                    this.activity.getBinding().message.clearFocus();
                } else if (ComposeActivity.getAttachmentsList(this.activity).size() >= 10) {
                    DialogHelper dialogHelper = new DialogHelper(this.activity);
                    DialogHelper.showSimpleDialog(dialogHelper, this.activity, this.activity.getResources().getString(R.string.attachment_limit), this.activity.getResources().getString(R.string.attachment_limit_msg), this.activity.getResources().getString(R.string.ok));
                } else {
                    ComposeActivity.pickImagesFromGallery(this.activity);
                }
                return;
        }
    }

    /**
     * For ids 0 and 1 the argument must be a View, and for every other id it must be a Boolean; a
     * wrong type throws ClassCastException. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        ComposeActivity composeActivity = this.activity;
        switch (this.actionId) {
            case 0:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                // The Boolean is unboxed, but the inner switch always takes its case 2, so the
                // flag's value does not change the outcome for id 2.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                switch (this.actionId) {
                    case 2:
                        composeActivity.openScheduleDatePicker();
                        break;
                    default:
                        ComposeActivity.setNativeAdShowAtBottom(composeActivity, booleanValue);
                        break;
                }
                return Unit.INSTANCE;
            default:
                // For ids 3 and up, or negative ids, the inner switch always falls to default, so
                // the flag goes to setNativeAdShowAtBottom; for example, id 3 with true passes
                // true.
                boolean showAtBottom = ((Boolean) obj).booleanValue();
                switch (this.actionId) {
                    case 2:
                        composeActivity.openScheduleDatePicker();
                        break;
                    default:
                        ComposeActivity.setNativeAdShowAtBottom(composeActivity, showAtBottom);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
