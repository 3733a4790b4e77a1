/*
 * Turns a purchase token into ConsumeParams.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class ConsumeParamsBuilder {

    private String token;

    public final void setToken(String token) {
        this.token = token;
    }

    public final ConsumeParams build() {
        // Only a null token is rejected, with IllegalArgumentException, and the builder can be
        // reused for further builds.
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        final ConsumeParams params = new ConsumeParams();
        ConsumeParams.setToken(params, token);
        return params;
    }
}
