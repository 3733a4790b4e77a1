/*
 * Coroutine that takes a conversation, which may be null, and posts an UnblockConversationsEvent
 * for it on the default EventDispatcher. It then asks the activity to sync recipients for its
 * current thread. invoke creates a new instance and runs invokeSuspend to completion with no
 * suspension point. The recipient sync runs whether or not a conversation was given.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.dispatch.EventDispatcher;
import sms.app.messages.app.message.box.message.me.conversation.UnblockConversationsEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;

public final class MarkConversationRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    /**
     * Captured at construction, so the event carries this instance and not one read again from the
     * repository.
     */
    public final Conversation conversation;

    public MarkConversationRead(Conversation conversation, ConversationInfoActivity conversationInfoActivity, Continuation continuation2) {
        super(2, continuation2);
        this.conversation = conversation;
        this.activity = conversationInfoActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MarkConversationRead(this.conversation, this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkConversationRead) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Conversation conversation = this.conversation;
        if (conversation != null) {
            // The event holds a list with only this conversation, and false as its second
            // argument.
            EventDispatcher.getDefault().post(new UnblockConversationsEvent(CommonUtils.newArrayList(new Conversation[]{conversation}), false));
        }
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // The thread id is read from the activity when this line runs, not at construction. The
        // ConversationInfoCallback is built with 0 as its second argument.
        ConversationInfoActivity.syncRecipients(conversationInfoActivity, ConversationInfoActivity.getThreadId(conversationInfoActivity), new ConversationInfoCallback(conversationInfoActivity, 0));
        return Unit.INSTANCE;
    }
}
