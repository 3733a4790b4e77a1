package sms.app.messages.app.message.box.message.me.core;

import android.content.Context;

/**
 * Premium state for one screen: isAdFree() is PremiumChecker's isPremium(), the "ads_free" flag that
 * only the billing callbacks set.
 */
public final class AdPreferences {
    private final PremiumChecker premiumChecker;

    public AdPreferences(Context context) {
        this.premiumChecker = new PremiumChecker(context);
    }

    public final boolean isAdFree() {
        return premiumChecker.isPremium();
    }
}
