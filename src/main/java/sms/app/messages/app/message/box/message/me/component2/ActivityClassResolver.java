/*
 * Resolves an activity name string to the activity class to launch, and serves as a one-argument
 * Kotlin function through the shared INSTANCE. invoke switches on the name's hash code and then
 * confirms each match with equals, so only exact, case-sensitive names select a class other than
 * the default. Three names lead to FirebaseNotificationActivity and four lead to their own
 * screens. Anything else, including HomeActivity itself, ends at HomeActivity.
 */
package sms.app.messages.app.message.box.message.me.component2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClassResolver extends Lambda implements Function1 {
    /**
     * Arity 1 matches invoke's single argument, and the object holds no state, so callers can
     * share this one instance.
     */
    public static final ActivityClassResolver INSTANCE = new ActivityClassResolver(1);

    public ActivityClassResolver(int arity) {
        super(arity);
    }

    // Maps an activity name to its class; unknown names fall back to HomeActivity.
    @Override
    public Object invoke(Object value) {
        String activityName = (String) value;
        // A null name fails here, outside the try, so it does not fall back to HomeActivity; a
        // non-String argument likewise fails at the cast above.
        Intrinsics.checkNotNullParameter(activityName, "activityName");

        // This is both the starting value and the result of every path that does not return early;
        // for example, "Settings" or "settingsactivity" both yield HomeActivity.
        Class activityClass = HomeActivity.class;
        try {
            int hash = activityName.hashCode();
            // Equal hash codes don't prove equal strings, so each case still checks equals; a name
            // that shares a hash with a listed one but differs from it breaks out and keeps
            // HomeActivity.
            switch (hash) {
                case -1454603150:
                    if (activityName.equals("SettingsActivity")) {
                        return SettingsActivity.class;
                    }
                    break;
                case -1433370719:
                    if (activityName.equals("PayWallActivity")) {
                        activityClass = FirebaseNotificationActivity.class;
                        return activityClass;
                    }
                    break;
                case -930813059:
                    if (activityName.equals("NotificationSettingsActivity")) {
                        return NotificationSettingsActivity.class;
                    }
                    break;
                case -594849490:
                    // Whether or not this matches, the case only breaks, so the HomeActivity
                    // result comes from the default set above.
                    activityName.equals("HomeActivity");
                    break;
                case -507607564:
                    if (activityName.equals("FeedBackActivity")) {
                        activityClass = FirebaseNotificationActivity.class;
                        return activityClass;
                    }
                    break;
                case -496552280:
                    if (activityName.equals("AppLanguageActivity")) {
                        return AppLanguageActivity.class;
                    }
                    break;
                case 514782596:
                    if (activityName.equals("ExternalURL")) {
                        activityClass = FirebaseNotificationActivity.class;
                        return activityClass;
                    }
                    break;
                case 1577741980:
                    if (activityName.equals("BlockActivity")) {
                        return BlockingActivity.class;
                    }
            }
        } catch (Exception e) {
        }

       return activityClass;
    }
}
