/*
 * Accumulates a response code and a debug message, then copies them into a new BillingResult each
 * time build is called.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class BillingResultBuilder {

    private int responseCode;
    /**
     * Defaults to an empty string rather than null, and the response code defaults to 0.
     */
    private String debugMessage = "";

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public final void setDebugMessage(String debugMessage) {
        this.debugMessage = debugMessage;
    }

    public final BillingResult build() {
        final BillingResult result = new BillingResult();
        BillingResult.setResponseCode(result, responseCode);
        BillingResult.setDebugMessage(result, debugMessage);
        return result;
    }
}
