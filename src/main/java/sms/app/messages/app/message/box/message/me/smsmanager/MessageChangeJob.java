/*
 * Coroutine body that posts two events on the default EventBus: first a ThreadMessageEvent pairing
 * the first message's thread id with the second message, then a ContentDeleteEvent with the first
 * message's content id. It never suspends; invoke creates a copy bound to the given continuation
 * and runs the body straight away.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.ContentDeleteEvent;
import sms.app.messages.app.message.box.message.me.conversation.ThreadMessageEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MessageChangeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both the thread id and the content id used in the two events.
     */
    public final Message message;
    /**
     * Passed unchanged as the payload of the ThreadMessageEvent.
     */
    public final Message otherMessage;

    public MessageChangeJob(Message message, Message otherMessage, Continuation continuation2) {
        super(2, continuation2);
        this.message = message;
        this.otherMessage = otherMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MessageChangeJob(this.message, this.otherMessage, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageChangeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; on a normal start the value is Unit
        // and nothing happens.
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new ThreadMessageEvent(this.message.getThreadId(), this.otherMessage));
        // Posted after the thread event from the same thread, so the two posts always happen in
        // this order.
        EventBus.getDefault().post(new ContentDeleteEvent(this.message.getContentId()));
        return Unit.INSTANCE;
    }
}
