/*
 * Handles two reply toggles on the notification settings screen by action code: 0 flips quick
 * reply, and any other code flips tap-to-dismiss. Each flip writes the new boolean to app
 * preferences, updates the matching preference widget in the binding and logs an analytics event
 * with the new state. Quick reply first needs overlay permission. Without it, the listener sends
 * the user to the system permission screen and starts a background coroutine instead of toggling.
 */
package sms.app.messages.app.message.box.message.me.notificationcoroutines;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import sms.app.messages.app.message.box.message.me.helper.NotificationHelper;
import sms.app.messages.app.message.box.message.me.tasks.TaskRunner;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.AnalyticsLogger;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.binding.ActivityNotificationSettingsBinding;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class QuickReplyClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationSettingsActivity activity;
    public final ActivityNotificationSettingsBinding binding;

    public QuickReplyClickListener(NotificationSettingsActivity notificationSettingsActivity, ActivityNotificationSettingsBinding binding, int i) {
        this.action = i;
        this.activity = notificationSettingsActivity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivityNotificationSettingsBinding binding = this.binding;
        NotificationSettingsActivity activity = this.activity;
        // Starts out assuming the setting is being turned off; each branch that turns a setting on
        // overwrites state with "enable" before logging.
        String state = "disable";
        String category = "gen_noti";
        switch (i) {
            case 0:
                NotificationSettingsActivity this$0 = activity;
                int noValue = NotificationSettingsActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Without overlay permission nothing is toggled here; the intent opens the system
                // overlay permission screen for this package.
                if (!Settings.canDrawOverlays(this$0)) {
                    Uri uri = Uri.parse("package:" + this$0.getPackageName());
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri);
                    Looper looper = Looper.myLooper();
                    // myLooper is non-null only on a looper thread, such as the main thread that
                    // delivers clicks; elsewhere this check throws.
                    Intrinsics.checkNotNull(looper);
                    // The task is queued on this thread's looper to run 1000 ms after
                    // startActivity below is issued, so it fires after the permission screen has
                    // been requested.
                    new Handler(looper).postDelayed(new TaskRunner(this$0, 23), 1000);
                    this$0.startActivity(intent);
                    // Starts NotificationOverlayCoroutine on the background scope, handing it this
                    // activity and binding, and then returns without changing the preference.
                    CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new NotificationOverlayCoroutine(this$0, binding, null), 3);
                    return;
                }
                // When nothing is stored, the default is true below API 24 and false from 24 up.
                // For example, on API 23 with no saved value this click reads true and turns quick
                // reply off.
                if (this$0.getAppPreferences().getBoolean("notification_quick_reply", Build.VERSION.SDK_INT < 24)) {
                    this$0.getAppPreferences().putBoolean("notification_quick_reply", false);
                    binding.seventhPreference.setWidget(false);
                    // Turning quick reply off also calls openChannel on a new NotificationHelper;
                    // turning it on does not.
                    new NotificationHelper(this$0).openChannel();
                } else {
                    state = "enable";
                    this$0.getAppPreferences().putBoolean("notification_quick_reply", true);
                    binding.seventhPreference.setWidget(true);
                }
                AnalyticsLogger.logPrefixedEvent("quick_reply", state, category, false);
                return;
            default:
                NotificationSettingsActivity this$02 = activity;
                int noValue2 = NotificationSettingsActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Tap-to-dismiss defaults to true when unset, so the first click with nothing
                // stored turns it off and logs "disable".
                if (this$02.getAppPreferences().getBoolean("notification_quick_reply_dismiss", true)) {
                    this$02.getAppPreferences().putBoolean("notification_quick_reply_dismiss", false);
                    binding.eighthPreference.setWidget(false);
                } else {
                    state = "enable";
                    this$02.getAppPreferences().putBoolean("notification_quick_reply_dismiss", true);
                    binding.eighthPreference.setWidget(true);
                }
                AnalyticsLogger.logPrefixedEvent("tap_to_dismiss", state, category, false);
                return;
        }
    }
}
