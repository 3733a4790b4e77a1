/*
 * Clears the reply screen's message input and then refreshes widgets through
 * AdsUtilsKt.updateWidgets. It is packaged as a one-argument Kotlin function so it can be handed
 * over as a callback that receives a numeric value.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ClearInputAction extends Lambda implements Function1 {
    public final int kind;
    public final MessagesReplyActivity activity;

    /**
     * Passing 1 to the Lambda base declares an arity of one, matching Function1.
     */
    public ClearInputAction(MessagesReplyActivity messagesReplyActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = messagesReplyActivity;
    }

    /**
     * Every kind value takes the same path. The long argument does not affect what happens: the
     * input is emptied and then the widgets are updated.
     */
    public final void clearInput(long j) {
        switch (this.kind) {
            case 0:
                int i = MessagesReplyActivity.INITIAL_INDEX;
                this.activity.getBinding().messageInput.setText("");
                AdsUtilsKt.updateWidgets(this.activity);
                break;
            default:
                int i2 = MessagesReplyActivity.INITIAL_INDEX;
                this.activity.getBinding().messageInput.setText("");
                AdsUtilsKt.updateWidgets(this.activity);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException before anything
        // is cleared. The call always returns Unit.
        switch (this.kind) {
            case 0:
                clearInput(((Number) obj).longValue());
                return Unit.INSTANCE;
            default:
                clearInput(((Number) obj).longValue());
                return Unit.INSTANCE;
        }
    }
}
