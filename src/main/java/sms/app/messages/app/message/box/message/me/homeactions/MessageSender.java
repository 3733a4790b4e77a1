/*
 * A coroutine body that sends a message into a given thread from the home screen.
 * ConversationOpener launches it after getting or creating a thread. Nothing happens unless
 * PermissionChecker reports that sending is allowed. In that case it builds a Message for the
 * thread and hands it, with the contact and the wrapped callback, to the activity's message
 * sender. The body never suspends and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.paywall2.CallbackAdapter;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class MessageSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * In the shown caller this can be 0, when the Telephony provider failed to create a thread.
     */
    public final long threadId;
    public final Contact contact;
    /**
     * Wrapped in CallbackAdapter kind 8 before dispatch. ConversationOpener passes its
     * ClickHandler here.
     */
    public final Function1 callback;

    public MessageSender(HomeActivity homeActivity, long threadId, Contact contact, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.threadId = threadId;
        this.contact = contact;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageSender(this.activity, this.threadId, this.contact, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Creates a copy bound to the continuation and runs the body once with Unit.
        return ((MessageSender) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A PermissionChecker is built on each run from the activity, and a false answer ends the
        // body with no send and no error.
        if (new PermissionChecker(this.activity).canSend()) {
            sms.app.messages.app.message.box.message.me.alarm.MessageSender sendMessage = this.activity.messageSender;
            // A sender that has not been set ends in throwUninitialized rather than skipping the
            // send quietly.
            if (sendMessage != null) {
                // Only the thread id is given a real value here. Every other field receives a
                // zero, false or null argument.
                sendMessage.dispatchMessage(this.threadId, new Message(this.threadId, 0L, null, 0, null, 0L, 0L, false, false, false, 0, false, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, 67108862, null), this.contact, new CallbackAdapter(8, this.callback));
            } else {
                NullChecks.throwUninitialized("sendMessage");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
