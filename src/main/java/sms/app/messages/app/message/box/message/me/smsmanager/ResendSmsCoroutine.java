package sms.app.messages.app.message.box.message.me.smsmanager;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;

/**
 * Removes the failed SMS that is being sent again on another SIM: its row in the telephony
 * provider and in the app's database. The new send stores a new message.
 */
public final class ResendSmsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;
    public final SendContext sendContext;
    public final long messageId;

    public ResendSmsCoroutine(Message message, SendContext sendContext, long messageId, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.sendContext = sendContext;
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResendSmsCoroutine(this.message, this.sendContext, this.messageId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResendSmsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            SendContext.getContext(this.sendContext).getContentResolver().delete(this.message.getUri(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendContext.getMessagesRepository(this.sendContext).deleteMessages(Collections.singletonList(Long.valueOf(this.messageId)));
        return Unit.INSTANCE;
    }
}
