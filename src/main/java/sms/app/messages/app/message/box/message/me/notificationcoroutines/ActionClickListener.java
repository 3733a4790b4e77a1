/*
 * Routes a click on the notification settings screen to the activity, using an action code fixed
 * when the listener is built. Codes 0 to 3 call static helpers on the activity. Code 4, code 5 and
 * any other code open the actions dialog for slot 1, 2 or 3, passing the value stored for that
 * slot. Each view gets its own instance holding its own code.
 */
package sms.app.messages.app.message.box.message.me.notificationcoroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it never changes after construction, so a view's behaviour is
     * fixed once this listener is set on it.
     */
    public final int action;
    public final NotificationSettingsActivity activity;

    public ActionClickListener(int i, NotificationSettingsActivity notificationSettingsActivity) {
        this.action = i;
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NotificationSettingsActivity activity = this.activity;
        // Any code outside 0 to 5 falls to default. For example, action 7 behaves like action 6
        // and opens slot 3.
        switch (i) {
            case 0:
                NotificationSettingsActivity.handleBackPressed(activity);
                return;
            case 1:
                NotificationSettingsActivity.openChannelSettings(activity);
                return;
            case 2:
                NotificationSettingsActivity.showPreviewModeDialog(activity);
                return;
            case 3:
                NotificationSettingsActivity.toggleWakeScreen(activity);
                return;
            case 4:
                NotificationSettingsActivity this$0 = activity;
                int noValue = NotificationSettingsActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reads the int under "notificationAction1", passing 1 along with the key, and
                // opens the dialog for slot 1 with that value.
                this$0.showActionsDialog(this$0.getAppPreferences().getInt(1, "notificationAction1"), 1);
                return;
            case 5:
                NotificationSettingsActivity this$02 = activity;
                int noValue2 = NotificationSettingsActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.showActionsDialog(this$02.getAppPreferences().getInt(2, "notificationAction2"), 2);
                return;
            default:
                NotificationSettingsActivity this$03 = activity;
                int noValue3 = NotificationSettingsActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Slot 3 reads "notificationAction3" and passes 0 along with the key, where slots
                // 1 and 2 pass their own slot number.
                this$03.showActionsDialog(this$03.getAppPreferences().getInt(0, "notificationAction3"), 3);
                return;
        }
    }
}
