/*
 * Chooses a title for the bubble's conversation, stores it on the activity, and then calls
 * setupViews. The conversation's own title is used when it is non-empty; otherwise the address of
 * its last message is used. The title stays null when there is no conversation or no last message.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class UpdateTitle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public UpdateTitle(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateTitle) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateTitle(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        String str = null;
        Conversation conversation = MessagesBubbleActivity.getConversation(messagesBubbleActivity);
        // For example, a conversation with an empty title whose last message has address A gets
        // the title A. A conversation with a non-empty title keeps that title whatever its
        // messages hold.
        CharSequence title = conversation != null ? conversation.getTitle() : null;
        if (title == null || title.length() <= 0) {
            // The conversation is fetched from the activity again in each branch instead of
            // reusing the first read, so each branch checks it for null again.
            Conversation conversation2 = MessagesBubbleActivity.getConversation(messagesBubbleActivity);
            if (conversation2 != null) {
                Message lastMessage = conversation2.getLastMessage();
                if (lastMessage != null) {
                    str = lastMessage.getAddress();
                }
            }
        } else {
            Conversation conversation3 = MessagesBubbleActivity.getConversation(messagesBubbleActivity);
            if (conversation3 != null) {
                str = conversation3.getTitle();
            }
        }
        // The title is stored before setupViews runs, so setupViews sees the value chosen here,
        // including null.
        MessagesBubbleActivity.setTitle(messagesBubbleActivity, str);
        MessagesBubbleActivity.setupViews(messagesBubbleActivity);
        return Unit.INSTANCE;
    }
}
