/*
 * Pairs a subscription id with the SMS parts received together, rejecting a null parts array at
 * construction.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.telephony.SmsMessage;

import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class IncomingSms {
    private final int subId;
    private final SmsMessage[] messages;

    public IncomingSms(int subId, SmsMessage[] messages) {
        NullChecks.checkNotNullParameter(messages, "messages");
        this.subId = subId;
        // The array is kept as passed, so later changes by the caller show through getMessages.
        this.messages = messages;
    }

    public final SmsMessage[] getMessages() {
        return this.messages;
    }

    public final int getSubId() {
        return this.subId;
    }
}
