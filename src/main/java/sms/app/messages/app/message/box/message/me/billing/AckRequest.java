package sms.app.messages.app.message.box.message.me.billing;

/**
 * Request to consume a purchase, naming its purchase token.
 */
public final class AckRequest {
    private final String purchaseToken;

    public AckRequest(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }
}
