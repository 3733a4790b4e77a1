package sms.app.messages.app.message.box.message.me.core;

import android.content.Context;

/**
 * Premium state for one screen: isPurchased() is PremiumChecker's isPremium(), the "ads_free" flag that
 * only the billing callbacks set.
 */
public final class PurchaseState {
    private final PremiumChecker premiumChecker;

    public PurchaseState(Context context) {
        this.premiumChecker = new PremiumChecker(context);
    }

    public final boolean isPurchased() {
        return premiumChecker.isPremium();
    }
}
