/*
 * Callback pair: onResult delivers a BillingResult, while onFailure reports a failure without one.
 */
package sms.app.messages.app.message.box.message.me.billing;

public interface BillingCallback {
    void onResult(BillingResult billingResult);
    void onFailure();
}
