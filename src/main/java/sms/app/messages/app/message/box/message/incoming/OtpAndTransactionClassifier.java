package sms.app.messages.app.message.box.message.incoming;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;

/**
 * Sets a message's category and OTP code from the snippet and title passed in, by the same rules
 * as SnippetClassifier: 2 a one-time code, 1 a transaction with an amount, 3 a title code. If no
 * rule holds, the message keeps its category and code.
 */
public final class OtpAndTransactionClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String languageCode;
    public final String snippet;
    public final AdHolder title;
    public final Message message;

    public OtpAndTransactionClassifier(String languageCode, String snippet, AdHolder title, Message message, Continuation continuation) {
        super(2, continuation);
        this.languageCode = languageCode;
        this.snippet = snippet;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OtpAndTransactionClassifier(this.languageCode, this.snippet, this.title, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OtpAndTransactionClassifier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The rules run on a scratch conversation that starts with the message's own values, so
        // what they leave unchanged stays as it was.
        Conversation scratch = new Conversation();
        scratch.setMessageCatType(this.message.getMessageCatType());
        scratch.setOtpCode(this.message.getOtpCode());
        new SnippetClassifier(this.languageCode, this.snippet, this.title, scratch, null).invokeSuspend(Unit.INSTANCE);
        this.message.setMessageCatType(scratch.getMessageCatType());
        this.message.setOtpCode(scratch.getOtpCode());
        return Unit.INSTANCE;
    }
}
