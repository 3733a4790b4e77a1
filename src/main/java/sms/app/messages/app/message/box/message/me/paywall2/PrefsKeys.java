/*
 * Holds fixed key strings in private static fields and returns two of them through static getters;
 * nothing in this class ever reassigns them, so each getter always returns its initial text.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

public abstract class PrefsKeys {

    public static final int ZERO_VALUE = 0;

    /**
     * Each field's value is the key text itself, so renaming a field leaves the stored key
     * unchanged.
     */
    private static String PICTURE_PREFS = "PICTURE_PREFS";
    private static String pro_app_key = "start_like_pro";
    private static String is_remove_ads = "is_remove_ads";
    private static String in_app_subscription_setup_failed = "in_app_subscription_setup_failed";

    public static final String getPicturePrefs() {
        return PrefsKeys.PICTURE_PREFS;
    }

    public static final String getInAppSubscriptionSetupFailed() {
        return PrefsKeys.in_app_subscription_setup_failed;
    }

}
