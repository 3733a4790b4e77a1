package sms.app.messages.app.message.box.message.me.splash;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.manager.NotificationManagerHolder;
import sms.app.messages.app.message.box.message.me.notification.NotificationChannelHelper;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0oO0O0o;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;

/**
 * Startup work that resets list selections, applies first-run defaults and creates notification
 * channels, then hands off to NotificationRoutingCoroutine.
 */
public final class SplashSetupCoroutine extends o00O0O0O implements Function2 {
    public final SplashActivity activity;

    public SplashSetupCoroutine(SplashActivity activity, o000O0Oo completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final o000O0Oo create(Object value, o000O0Oo completion) {
        return new SplashSetupCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SplashSetupCoroutine) this.create(p1, (o000O0Oo) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SplashActivity activity = this.activity;
        // Category, filter and title selections are reset on every pass through the splash screen.
        activity.permissionManager().setInt(0, "select_cat_pos");
        activity.permissionManager().setInt(1, "select_filter_pos");
        activity.permissionManager().setString("selected_title", "");
        // autoColor is set whenever for_first_time is absent. This class never writes that key, so
        // the default keeps being applied until other code does.
        if (!activity.permissionManager().contains("for_first_time")) {
            activity.permissionManager().setBoolean("autoColor", true);
        }

        SplashActivity.logDeviceCountry(activity);
        NotificationChannelHelper channelHelper;
        // getBubblePreference is called only on API 31 and above. There, channels are skipped when
        // it returns 2, and below 31 they are always created.
        if (Build.VERSION.SDK_INT >= 31) {
            NotificationManagerHolder notificationManager = activity.notificationManager;
            if (((NotificationHelper) notificationManager).getNotificationManager().getBubblePreference() != 2) {
                channelHelper = new NotificationChannelHelper(activity);
                channelHelper.createChannels();
            }
        } else {
            channelHelper = new NotificationChannelHelper(activity);
            channelHelper.createChannels();
        }
        // Routing runs as its own coroutine on the main scope.
        o0oO0O0o.Oooo00O(ConversationsKt.getMainScope(), null, new NotificationRoutingCoroutine(activity, null), 3);
        return Unit.INSTANCE;
    }
}
