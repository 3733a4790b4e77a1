/*
 * Coroutine body that checks overlay permission again and, if it is granted, flips the quick-reply
 * preference and its widget and logs the change the same way the click listener does. Whether or
 * not permission was granted, it then starts the activity's own class again with fixed flags.
 * create and invoke follow the SuspendLambda pattern, so each run uses a fresh instance holding
 * the same activity and binding.
 */
package sms.app.messages.app.message.box.message.me.notificationcoroutines;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.helper.NotificationHelper;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.AnalyticsLogger;
import sms.app.messages.app.message.box.message.me.binding.ActivityNotificationSettingsBinding;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class QuickReplyToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationSettingsActivity $activity;
    public final ActivityNotificationSettingsBinding $binding;

    public QuickReplyToggle(NotificationSettingsActivity notificationSettingsActivity, ActivityNotificationSettingsBinding binding, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.$activity = notificationSettingsActivity;
        this.$binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QuickReplyToggle(this.$activity, this.$binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs it with Unit as the resume value.
        return ((QuickReplyToggle) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure. Otherwise the body has no
        // suspension point, so it runs to completion in one call.
        ResultKt.throwOnFailure(obj);
        // If permission is still missing, the preference is left as it was and only the relaunch
        // below happens.
        if (Settings.canDrawOverlays(this.$activity)) {
            String state = "enable";
            // Uses the same default as the click listener: true below API 24. So on API 23 with
            // nothing stored, this turns quick reply off and logs "disable".
            if (this.$activity.getAppPreferences().getBoolean("notification_quick_reply", Build.VERSION.SDK_INT < 24)) {
                this.$activity.getAppPreferences().putBoolean("notification_quick_reply", false);
                this.$binding.seventhPreference.setWidget(false);
                new NotificationHelper(this.$activity).openChannel();
                state = "disable";
            } else {
                this.$activity.getAppPreferences().putBoolean("notification_quick_reply", true);
                this.$binding.seventhPreference.setWidget(true);
            }
            AnalyticsLogger.logPrefixedEvent("quick_reply", state, "gen_noti", false);
        }
        // Targets the activity's runtime class, so a subclass relaunches itself.
        Intent intent = new Intent(this.$activity, this.$activity.getClass());
        intent.setFlags(67272704);
        // From API 30 on startActivity is used; on API 29 and below startActivityIfNeeded is used
        // with request code 0.
        if (Build.VERSION.SDK_INT > 29) {
            this.$activity.startActivity(intent);
        } else {
            this.$activity.startActivityIfNeeded(intent, 0);
        }
        return Unit.INSTANCE;
    }
}
