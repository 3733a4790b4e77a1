package sms.app.messages.app.message.box.message.me.core;

/**
 * Where a purchase-flow request comes from. BillingManager.launchPurchaseFlow takes it; the
 * billing callbacks only ever use DEFAULT.
 */
public enum PurchaseSource {
    DEFAULT
}
