package sms.app.messages.app.message.box.message.me.billing;

/**
 * A billing client the app holds on to and disconnects when it is done with it.
 */
public abstract class BillingClientWrapper extends BillingClient {
}
