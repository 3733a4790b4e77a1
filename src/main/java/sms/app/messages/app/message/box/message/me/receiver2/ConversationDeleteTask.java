/*
 * Coroutine body that announces a conversation change and then reports completion. Running it
 * posts a NewThreadEvent with the conversation id and flag true on the default EventBus, refreshes
 * the captured conversation through ConversationsKt, and then calls the completion callback.
 * invoke makes a fresh instance through create, which copies the captured id, conversation and
 * callback and binds them to the new continuation, and then runs it at once. The body has no
 * suspension point.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConversationDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation $conversation;
    public final long $conversationId;
    public final Function0 $onDone;

    public ConversationDeleteTask(long j, Conversation conversation, Function0 function0, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.$conversationId = j;
        this.$conversation = conversation;
        this.$onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationDeleteTask(this.$conversationId, this.$conversation, this.$onDone, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast only to match create's signature; create ignores it.
        return ((ConversationDeleteTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The event is posted before the refresh, so subscribers are notified even if the refresh
        // then throws.
        EventBus.getDefault().post(new NewThreadEvent(this.$conversationId, true));
        ConversationsKt.refreshReceiveConversations(this.$conversation);
        // Called last, after the event and the refresh, so when it runs both steps have returned;
        // if either throws, it is never called.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
