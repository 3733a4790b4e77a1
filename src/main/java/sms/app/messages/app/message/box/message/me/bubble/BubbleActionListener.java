/*
 * Routes callbacks from the bubble messaging screen to MessagesBubbleActivity, with the type fixed
 * at construction choosing the action invoke runs on its argument. Types 0 and 1 take a View and
 * go through onViewClicked: type 0 opens the schedule picker and type 1 the attachment path. Type
 * 2 refreshes state on a Boolean, type 3 finishes a scheduled message, and types 4 to 6 reset the
 * draft through resetDraft. Any other type replaces the activity's message list and launches
 * RefreshMessages on the main scope. invoke returns Unit.INSTANCE for every type.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import kotlin.jvm.internal.Lambda;
import androidx.core.app.ActivityCompat;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class BubbleActionListener extends Lambda implements Function1 {
    /**
     * Fixed for the listener's life, so each instance serves exactly one kind of callback; the
     * argument passed to invoke must match that type's cast.
     */
    public final int type;
    public final MessagesBubbleActivity activity;


    public BubbleActionListener(MessagesBubbleActivity activity, int type) {
        // Arity 1 matches Function1's single argument.
        super(1);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Reached from invoke with type 0 or 1. Type 0 logs an analytics event and opens the schedule
     * picker, and any other value takes the attachment path.
     */
    public final void onViewClicked(View view) {
        int type = this.type;
        MessagesBubbleActivity activity = this.activity;
        switch (type) {
            case 0:
                NullChecks.requireParameter(view, "it");
                // Scheduling is a premium feature for non-premium users when listed as such
                AppAnalytics.logEvent(!new PremiumChecker(activity).isPremium()
                        && AdsUtilsKt.getProFeatureList().contains("sched")
                        ? "schedule_pro" : "schedule", "click", "msg_bubble", false);
                int marker = MessagesBubbleActivity.INIT_MARKER;
                activity.showSchedulePicker();
                break;
            default:
                NullChecks.requireParameter(view, "it");
                // Without storage permission it requests read and write storage with request code
                // 1, hides the keyboard and clears focus; the picker is not opened on this click.
                if (!new PermissionChecker(activity).hasStoragePermission()) {
                    int permissionsMarker = MessageIntentsKt.INIT_MARKER;
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    int marker2 = MessagesBubbleActivity.INIT_MARKER;
                    MessagesEditText messagesEditText = activity.getBinding().message;
                    NullChecks.requireValue(messagesEditText, "message");
                    CoroutineLauncher.hideKeyboard(messagesEditText);
                    activity.getBinding().message.clearFocus();
                    break;
                } else if (MessagesBubbleActivity.getAttachments(activity).size() >= 10) {
                    DialogHelper dialogHelper = new DialogHelper(activity);
                    String string = activity.getResources().getString(R.string.attachment_limit);
                    NullChecks.requireValue(string, "getString(...)");
                    String string2 = activity.getResources().getString(R.string.attachment_limit_msg);
                    NullChecks.requireValue(string2, "getString(...)");
                    String string3 = activity.getResources().getString(R.string.ok);
                    NullChecks.requireValue(string3, "getString(...)");
                    DialogHelper.showSimpleDialog(dialogHelper, activity, string, string2, string3);
                    break;
                } else {
                    MessagesBubbleActivity.openAttachmentPicker(activity);
                    break;
                }
        }
    }

    /**
     * Types 4, 5 and 6 all end here, and every branch runs the same three steps in this order:
     * reset the composer, reset the schedule, then empty the selected items.
     */
    public final void resetDraft(long value) {
        int type = this.type;
        MessagesBubbleActivity activity = this.activity;
        switch (type) {
            case 4:
                int marker = MessagesBubbleActivity.INIT_MARKER;
                activity.resetComposer();
                MessagesBubbleActivity.resetSchedule(activity);
                MessagesBubbleActivity.getSelectedItems(activity).clear();
                break;
            case 5:
                int marker2 = MessagesBubbleActivity.INIT_MARKER;
                activity.resetComposer();
                MessagesBubbleActivity.resetSchedule(activity);
                MessagesBubbleActivity.getSelectedItems(activity).clear();
                break;
            default:
                int marker3 = MessagesBubbleActivity.INIT_MARKER;
                activity.resetComposer();
                MessagesBubbleActivity.resetSchedule(activity);
                MessagesBubbleActivity.getSelectedItems(activity).clear();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        MessagesBubbleActivity activity = this.activity;
        switch (type) {
            case 0:
                // Types 0 and 1 share this call; onViewClicked tells them apart with its own
                // switch.
                onViewClicked((View) obj);
                break;
            case 1:
                onViewClicked((View) obj);
                break;
            case 2:
                ((Boolean) obj).booleanValue();
                int marker = MessagesBubbleActivity.INIT_MARKER;
                activity.refreshState();
                break;
            case 3:
                NullChecks.requireParameter((String) obj, "it");
                // The scheduled time is read and passed to updateSchedule before resetSchedule
                // runs, so the call order here matters.
                MessagesBubbleActivity.onScheduled(activity);
                activity.updateSchedule(MessagesBubbleActivity.getScheduledTime(activity));
                activity.resetComposer();
                MessagesBubbleActivity.resetSchedule(activity);
                MessagesBubbleActivity.getSelectedItems(activity).clear();
                MessagesEditText messagesEditText = activity.getBinding().message;
                NullChecks.requireValue(messagesEditText, "message");
                // The input is cleared only after the composer and schedule are reset; then a
                // confirmation dialog is shown and the success event is logged.
                CoroutineLauncher.clearInput(messagesEditText);
                DialogHelper dialogHelper = new DialogHelper(activity);
                String string = activity.getResources().getString(R.string.scheduled);
                NullChecks.requireValue(string, "getString(...)");
                String string2 = activity.getResources().getString(R.string.schedule_message_success);
                NullChecks.requireValue(string2, "getString(...)");
                String string3 = activity.getResources().getString(R.string.ok);
                NullChecks.requireValue(string3, "getString(...)");
                DialogHelper.showSimpleDialog(dialogHelper, activity, string, string2, string3);
                AppAnalytics.logEvent("success", "schedule", "sched", false);
                break;
            case 4:
                // The argument must be a Number; its long value is passed to resetDraft.
                resetDraft(((Number) obj).longValue());
                break;
            case 5:
                resetDraft(((Number) obj).longValue());
                break;
            case 6:
                resetDraft(((Number) obj).longValue());
                break;
            default:
                // The default type expects an ArrayList of messages. The activity's list is
                // cleared and refilled in place, so other holders of that same list see the new
                // contents, and then RefreshMessages is launched on the main scope.
                ArrayList arrayList = (ArrayList) obj;
                NullChecks.requireParameter(arrayList, "msgList");
                MessagesBubbleActivity.getMessages(activity).clear();
                MessagesBubbleActivity.getMessages(activity).addAll(arrayList);
                CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new RefreshMessages(activity, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
