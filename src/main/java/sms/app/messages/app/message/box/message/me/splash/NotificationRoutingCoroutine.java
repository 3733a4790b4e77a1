package sms.app.messages.app.message.box.message.me.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.compat.ContextColors;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.feedback4.ExitDialogPrefsWriter;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;
import sms.app.messages.app.message.box.message.me.notification.IntentExtraKeys;
import sms.app.messages.app.message.box.message.me.settings.NotificationSettings;
import sms.app.messages.app.message.box.message.me.theme.ThemeConfigurator;

/**
 * Saves the exit-dialog and theme colours and handles the topic, then routes to the screen named
 * in the notification extras or to the normal next screen.
 */
public final class NotificationRoutingCoroutine extends o00O0O0O implements Function2 {
    public final SplashActivity activity;

    public NotificationRoutingCoroutine(SplashActivity activity, o000O0Oo completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final o000O0Oo create(Object value, o000O0Oo completion) {
        return new NotificationRoutingCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as its
        // input.
        return ((NotificationRoutingCoroutine) this.create(p1, (o000O0Oo) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int splashFlags = SplashActivity.flags;
        SplashActivity activity = this.activity;
        // The exit background and the theme dialog background share app_background, while the
        // other three colours all come from btn_copy_bg.
        int color = ContextColors.getColor(activity, R.color.app_background);
        int color2 = ContextColors.getColor(activity, R.color.btn_copy_bg);
        int color3 = ContextColors.getColor(activity, R.color.btn_copy_bg);
        int color4 = ContextColors.getColor(activity, R.color.btn_copy_bg);
        ExitDialogPrefsWriter exitPrefs = new ExitDialogPrefsWriter(activity);
        exitPrefs.saveExitBgColor(color);
        exitPrefs.saveExitBtnBgColor(color2);
        exitPrefs.saveRateUsSubmitBtnBgColor(color3);
        exitPrefs.saveRateUsTopBgColor(color4);
        exitPrefs.saveDefaults();
        exitPrefs.saveDefaultUnselectedStar();
        // Text size and the system-font choice are copied from stored preferences so the exit
        // dialog matches the rest of the app.
        exitPrefs.saveExitTextSize(activity.permissionManager().getInt(1, "textSize"));
        exitPrefs.saveSystemFont(activity.permissionManager().getBoolean("systemFont", false));
        ThemeConfigurator themeConfigurator = new ThemeConfigurator(activity);
        themeConfigurator.setMainColor(color2);
        themeConfigurator.setDialogBackground(color);
        themeConfigurator.resetLauncherIcon();
        themeConfigurator.setSystemFont(activity.permissionManager().getBoolean("systemFont", false));
        int helperFlags = FirebaseHelper.flags;
        AdManager.loadAds();
        NotificationSettings.getInstance().setEnabled(Boolean.TRUE);
        // Action id 1 is the fallback route, used when there are no extras, no first key, or
        // routing throws.
        SplashAction navigateToNextScreenAfterNotificationChecking = new SplashAction(activity, 1);
        AdManager.loadAds();
        FirebaseMessaging.getInstance().OooO0oo("TopicName");
        FirebaseMessaging.getInstance().OooOO0("TopicName");
        // Extras are null when the launch intent carries none, and then routing skips straight to
        // the fallback.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Log.w("FIREBASE_NOTIFICATION", "Extras received at onCreate:  Key: " + key + " Value: " + extras.get(key));
            }

            // Open the screen named in the notification extras, otherwise continue the normal flow
            try {
                String firstKey = extras.getString(IntentExtraKeys.getFirstKey());
                String secondKey = extras.getString(IntentExtraKeys.getSecondKey());
                Log.w("FIREBASE_NOTIFICATION", "navigateToNextScreenAfterNotificationChecking: " + firstKey + " " + secondKey);
                // A missing second key is passed as an empty string, so the intent callback never
                // receives null there.
                if (firstKey != null) {
                    FirebaseHelper.onNotificationClick(firstKey);
                    Function3 callbackForIntent = IntentExtraKeys.callbackForIntent;
                    Intent intent = (Intent) callbackForIntent.invoke(activity, firstKey, secondKey == null ? "" : secondKey);
                    activity.startActivity(intent);
                    // Finishing the splash after starting the target keeps it out of the back
                    // stack.
                    activity.finish();
                } else {
                    navigateToNextScreenAfterNotificationChecking.invoke();
                }
                // Returning here stops the fallback below from running again after the try block
                // has already routed.
                return Unit.INSTANCE;
            } catch (Exception e) {
                // falls back to the normal flow below
            }
        }
        // Reached only when extras are null or the routing block threw.
        navigateToNextScreenAfterNotificationChecking.invoke();
        return Unit.INSTANCE;
    }
}
