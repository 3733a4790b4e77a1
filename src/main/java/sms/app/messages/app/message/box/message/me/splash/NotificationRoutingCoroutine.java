/*
 * Coroutine body run at splash startup that copies theme colors and text settings into the
 * exit-dialog and redirector preferences, starts ad loading, enables notifications, then decides
 * where to go next. If the launch intent carries a first target key, it reports the click, opens
 * the intent built from the extras and finishes the splash; otherwise, or on any exception in that
 * path, it runs the normal next-screen action. The activity is its only state, kept by each
 * instance so create can build a fresh copy per run.
 */
package sms.app.messages.app.message.box.message.me.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.feedback4.ExitDialogPrefsWriter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;
import sms.app.messages.app.message.box.message.me.notification.IntentExtraKeys;
import sms.app.messages.app.message.box.message.me.settings.NotificationSettings;
import sms.app.messages.app.message.box.message.me.settings.RedirectorSettings;

public final class NotificationRoutingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public NotificationRoutingCoroutine(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationRoutingCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance with p2 as its continuation and runs it at once with Unit; p1 is
        // dropped.
        return ((NotificationRoutingCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SplashActivity activity = this.activity;
        // The exit button, rate-us submit and rate-us top backgrounds all read the same color
        // resource; only the exit dialog background uses app_background.
        int color = ContextCompat.getColor(activity, R.color.app_background);
        int color2 = ContextCompat.getColor(activity, R.color.btn_copy_bg);
        int color3 = ContextCompat.getColor(activity, R.color.btn_copy_bg);
        int color4 = ContextCompat.getColor(activity, R.color.btn_copy_bg);
        ExitDialogPrefsWriter exitPrefs = new ExitDialogPrefsWriter(activity);
        exitPrefs.saveExitBgColor(color);
        exitPrefs.saveExitBtnBgColor(color2);
        exitPrefs.saveRateUsSubmitBtnBgColor(color3);
        exitPrefs.saveRateUsTopBgColor(color4);
        exitPrefs.saveDefaultSelectedStar();
        exitPrefs.saveDefaultUnselectedStar();
        // Text size falls back to 1 and system font to false when the preferences hold no value.
        exitPrefs.saveExitTextSize(activity.getAppPrefs().readIntWithDefault(1, "textSize"));
        exitPrefs.saveSystemFont(activity.getAppPrefs().readBooleanWithDefault("systemFont", false));
        RedirectorSettings themeConfigurator = new RedirectorSettings(activity);
        themeConfigurator.setMainColor(color2);
        themeConfigurator.setDialogBackground(color);
        themeConfigurator.resetLauncherIcon();
        themeConfigurator.setSystemFont(activity.getAppPrefs().readBooleanWithDefault("systemFont", false));
        int helperFlags = FirebaseHelper.flags;
        AdManager.loadAds();
        NotificationSettings.getInstance().setEnabled(Boolean.TRUE);
        // Id 1 selects the normal next-screen route; it is built up front so both the no-target
        // path and the fallback can invoke it.
        SplashAction navigateToNextScreenAfterNotificationChecking = new SplashAction(activity, 1);
        AdManager.loadAds();
        FirebaseMessaging.getInstance().OooO0oo("TopicName");
        FirebaseMessaging.getInstance().OooOO0("TopicName");
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // Every extra key and value is logged at warn level before any routing happens.
            for (String key : extras.keySet()) {
                Log.w("FIREBASE_NOTIFICATION", "Extras received at onCreate:  Key: " + key + " Value: " + extras.get(key));
            }

            // Open the screen named in the notification extras, otherwise continue the normal flow
            try {
                String firstKey = extras.getString(IntentExtraKeys.getFirstKey());
                String secondKey = extras.getString(IntentExtraKeys.getSecondKey());
                Log.w("FIREBASE_NOTIFICATION", "navigateToNextScreenAfterNotificationChecking: " + firstKey + " " + secondKey);
                if (firstKey != null) {
                    FirebaseHelper.onNotificationClick(firstKey);
                    Function3 callbackForIntent = IntentExtraKeys.callbackForIntent;
                    // A missing second key is passed as an empty string, so extras holding only
                    // the first key give callback(activity, firstKey, "").
                    Intent intent = (Intent) callbackForIntent.invoke(activity, firstKey, secondKey == null ? "" : secondKey);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    navigateToNextScreenAfterNotificationChecking.invoke();
                }
                // Returning here skips the fallback below, so on a normal pass the next-screen
                // action runs once.
                return Unit.INSTANCE;
            } catch (Exception e) {
                // falls back to the normal flow below
            }
        }
        // Reached when there are no extras or the try threw; an exception from the fallback call
        // inside the try also ends here, so that action can run a second time.
        navigateToNextScreenAfterNotificationChecking.invoke();
        return Unit.INSTANCE;
    }
}
