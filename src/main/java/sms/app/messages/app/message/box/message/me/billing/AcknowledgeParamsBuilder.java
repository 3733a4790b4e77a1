/*
 * Collects a purchase token and turns it into an AcknowledgeParams, copying the token in through
 * the static setter.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class AcknowledgeParamsBuilder {

    private String token;

    public final void setToken(String token) {
        this.token = token;
    }

    public final AcknowledgeParams build() {
        // Only a null token is rejected, with IllegalArgumentException; any other string passes.
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        final AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
        AcknowledgeParams.setToken(acknowledgeParams, token);
        return acknowledgeParams;
    }
}
