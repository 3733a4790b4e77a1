/*
 * A Function1 that, for each Message it receives, first passes the stored conversation id to the
 * stored callback. It then asks the handler to send the message as an SMS with the stored result
 * code and tag, but only when the handler's permission checker reports that permission is granted.
 * invoke casts its argument to Message, delegates to onMessage and returns Unit. Every variant
 * value takes the same steps.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.paywall2.CallbackAdapter;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCallback extends Lambda implements Function1 {
    /**
     * Selects a switch branch in onMessage and invoke; case 0 and default run identical code.
     */
    public final int variant;
    /**
     * Given the conversation id before the permission check, so it runs even when the send is
     * skipped.
     */
    public final Function1 callback;
    public final long conversationId;
    public final MessageSender handler;
    public final int resultCode;
    public final String tag;

    /**
     * Arity 1 goes to Lambda; the CallbackAdapter is stored only as a Function1.
     */
    public MessageCallback(CallbackAdapter callback, long conversationId, MessageSender handler, int resultCode, String tag, int variant) {
        super(1);
        this.variant = variant;
        this.callback = callback;
        this.conversationId = conversationId;
        this.handler = handler;
        this.resultCode = resultCode;
        this.tag = tag;
    }

    public final void onMessage(Message message) {
        int variant = this.variant;
        String tag = this.tag;
        int resultCode = this.resultCode;
        MessageSender handler = this.handler;
        Function1 callback = this.callback;
        long conversationId = this.conversationId;
        switch (variant) {
            case 0:
                {
                    // A null message throws NullPointerException naming "it" before the callback
                    // runs.
                    Intrinsics.checkNotNullParameter(message, "it");
                    callback.invoke(conversationId);
                    // Without permission the message is not sent, but the callback has already
                    // fired.
                    if (((PermissionChecker) MessageSender.getPermissionManager(handler)).isGranted()) {
                        handler.sendSms(message, resultCode, tag);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(message, "it");
                    callback.invoke(conversationId);
                    if (((PermissionChecker) MessageSender.getPermissionManager(handler)).isGranted()) {
                        handler.sendSms(message, resultCode, tag);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                // A non-Message argument fails here with ClassCastException.
                onMessage((Message) o);
                return Unit.INSTANCE;
            default:
                onMessage((Message) o);
                return Unit.INSTANCE;
        }
    }
}
