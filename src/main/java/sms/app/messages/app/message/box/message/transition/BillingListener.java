package sms.app.messages.app.message.box.message.transition;

import java.util.List;

import sms.app.messages.app.message.box.message.me.billing.BillingResult;

/**
 * Hears the answer to a purchase history query: the result and the records found.
 */
public interface BillingListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List records);
}
