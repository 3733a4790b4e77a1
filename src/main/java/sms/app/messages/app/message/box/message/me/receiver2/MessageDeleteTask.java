/*
 * Coroutine body tied to a MessageObserver that passes a message to the observer's MessageSender,
 * but only when a permission check passes. It reads the observer's context and sender through
 * static accessors on MessageObserver. It then builds a PermissionChecker, and if hasPermissions
 * is true it calls dispatchMessage with the message id, the message, null, and a
 * ConversationLoadedHandler wrapping the id and the completion callback. If the check fails,
 * nothing is dispatched.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MessageDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message $message;
    public final long $messageId;
    public final Function0 $onDone;
    /**
     * Observer that supplies the context and sender on each run; create passes it on to the new
     * instance.
     */
    public final MessageObserver this$0;

    public MessageDeleteTask(MessageObserver messageObserver, long j, Message message, Function0 function0, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = messageObserver;
        this.$messageId = j;
        this.$message = message;
        this.$onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MessageDeleteTask(this.this$0, this.$messageId, this.$message, this.$onDone, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageDeleteTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessageObserver messageObserverDispatch = this.this$0;
        // A new checker is created on every run, so the outcome reflects the observer's context at
        // that moment.
        if (new PermissionChecker(MessageObserver.getContext(messageObserverDispatch)).hasPermissions()) {
            MessageSender sendMessage = MessageObserver.getSendMessage(messageObserverDispatch);
            long j = this.$messageId;
            // The completion callback goes only inside the handler; this task never calls it
            // directly, so it runs only if that handler is invoked.
            sendMessage.dispatchMessage(j, this.$message, null, new ConversationLoadedHandler(j, this.$onDone));
        }
        return Unit.INSTANCE;
    }
}
