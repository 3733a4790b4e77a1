/*
 * Immutable pair of a response code and a debug message, both fixed at construction and with no
 * getters.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class ResponseInfo {
    private final int responseCode;
    private final String debugMessage;

    public ResponseInfo(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
