/*
 * Holds the purchase token for an acknowledge request; the token is written only through the
 * static setter.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class AcknowledgeParams {

    private String token;

    public static void setToken(AcknowledgeParams acknowledgeParams, String token) {
        acknowledgeParams.token = token;
    }

    public final String getToken() {
        return token;
    }
}
