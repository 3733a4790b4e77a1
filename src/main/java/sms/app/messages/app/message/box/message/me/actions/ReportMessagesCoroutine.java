/*
 * A one-shot coroutine body that posts a ThreadMessageEvent, built from a stored id and message,
 * on the default EventBus, then passes a stored list of messages to a callback. create copies all
 * four captured values onto a new instance for each continuation. invoke calls create and then
 * invokeSuspend with Unit.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.conversation.ThreadMessageEvent;

public final class ReportMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Message message;
    public final long messageId;
    /**
     * Handed unchanged to the callback. It is not otherwise read or modified here.
     */
    public final ArrayList messages;

    public ReportMessagesCoroutine(long j, Message message, Function1 function1, ArrayList arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.messageId = j;
        this.message = message;
        this.callback = function1;
        this.messages = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReportMessagesCoroutine(this.messageId, this.message, this.callback, this.messages, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The event is posted before the callback is invoked. If post throws, the callback is
        // never reached and the list is never delivered.
        EventBus.getDefault().post(new ThreadMessageEvent(this.messageId, this.message));
        this.callback.invoke(this.messages);
        return Unit.INSTANCE;
    }
}
