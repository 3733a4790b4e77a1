/*
 * Coroutine body run during splash startup that resets list-selection preferences, sets a
 * first-run color default, logs the device country and creates notification channels, then starts
 * the notification routing coroutine on the main scope. It carries only the activity, so create
 * rebuilds it for each run.
 */
package sms.app.messages.app.message.box.message.me.splash;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.notification.NotificationChannelHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

public final class SplashSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashSetupCoroutine(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SplashSetupCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SplashSetupCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SplashActivity activity = this.activity;
        // Every start resets the category position to 0, the filter position to 1 and the selected
        // title to empty.
        activity.getAppPrefs().writeInt(0, "select_cat_pos");
        activity.getAppPrefs().writeInt(1, "select_filter_pos");
        activity.getAppPrefs().writeString("selected_title", "");
        // autoColor is written only while the for_first_time key is missing; once that key exists,
        // the stored autoColor value is left alone.
        if (!activity.getAppPrefs().hasKey("for_first_time")) {
            activity.getAppPrefs().writeBoolean("autoColor", true);
        }

        SplashActivity.logDeviceCountry(activity);
        NotificationChannelHelper channelHelper;
        // On API 31 and above, channels are created only when the bubble preference is not 2;
        // older versions always create them.
        if (Build.VERSION.SDK_INT >= 31) {
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getBubblePreference() != 2) {
                channelHelper = new NotificationChannelHelper(activity);
                channelHelper.createChannels();
            }
        } else {
            channelHelper = new NotificationChannelHelper(activity);
            channelHelper.createChannels();
        }
        // Hands routing to the main scope in a new NotificationRoutingCoroutine built for this
        // activity with no completion of its own.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new NotificationRoutingCoroutine(activity, null), 3);
        return Unit.INSTANCE;
    }
}
