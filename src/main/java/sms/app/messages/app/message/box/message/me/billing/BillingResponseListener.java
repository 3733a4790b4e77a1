package sms.app.messages.app.message.box.message.me.billing;

import java.util.List;

/**
 * Hears purchase updates: the result of the purchase flow and the purchases it concerns.
 */
public interface BillingResponseListener {
    void onBillingResponse(BillingResult billingResult, List purchases);
}
