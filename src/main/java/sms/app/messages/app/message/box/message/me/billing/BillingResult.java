/*
 * Carries a billing call's response code and debug message. BillingResultBuilder fills both fields
 * through the static setters, and callers read them through the getters.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.google.android.gms.internal.play_billing.zzb;

import sms.app.messages.app.message.box.message.me.backend.MiscUtils;

/**
 * An object containing information regarding the result of a billing call.
 */
public final class BillingResult {

    private int responseCode;
    private String debugMessage;

    public static void setResponseCode(BillingResult result, int responseCode) {
        result.responseCode = responseCode;
    }

    public static void setDebugMessage(BillingResult result, String debugMessage) {
        result.debugMessage = debugMessage;
    }

    public final String getDebugMessage() {
        return this.debugMessage;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final String toString() {
        final String mDebugMessage = debugMessage;
        // Builds the text from two labels, the response code passed through zzb.zzi, and the debug
        // message, which may be null if a builder was given null.
        final String debugMessageConcat = MiscUtils.concatFour("Response Code: ", zzb.zzi(responseCode), ", Debug Message: ", mDebugMessage);
        return debugMessageConcat;
    }
}
