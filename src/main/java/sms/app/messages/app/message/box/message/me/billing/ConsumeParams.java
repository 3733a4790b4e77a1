/*
 * Holds the purchase token for a consume request, which ConsumeParamsBuilder fills through the
 * static setter.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class ConsumeParams {

    private String token;

    public static void setToken(ConsumeParams consumeParams, String token) {
        consumeParams.token = token;
    }

    public final String getToken() {
        return token;
    }
}
