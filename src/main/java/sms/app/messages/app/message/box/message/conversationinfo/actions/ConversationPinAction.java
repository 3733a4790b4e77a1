/*
 * Posts an UnblockConversationsEvent with flag true for one conversation, then resyncs the
 * recipients of the activity's current thread using a ConversationInfoCallback built with argument
 * 3. The posted event matches the one from ConversationArchiveAction, and only the callback
 * argument differs. SelectedItemsPinAction launches it on the main scope after marking the
 * recipients with false.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.conversation.UnblockConversationsEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationPinAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationInfoActivity activity;
    /**
     * Null when no conversation was found for the thread, and then no event is posted.
     */
    public final Conversation conversation;

    public ConversationPinAction(Conversation conversation2, ConversationInfoActivity conversationInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation2;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConversationPinAction(this.conversation, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationPinAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Conversation conversation2 = this.conversation;
        if (conversation2 != null) {
            // The event takes a list, so the conversation goes in a one-element list.
            EventBus.getDefault().post(new UnblockConversationsEvent(CollectionsKt.arrayListOf(new Conversation[]{conversation2}), true));
        }
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // The resync runs whether or not the event was posted. The thread id is fetched from the
        // activity at this point.
        ConversationInfoActivity.syncRecipients(conversationInfoActivity, ConversationInfoActivity.getThreadId(conversationInfoActivity), new ConversationInfoCallback(conversationInfoActivity, 3));
        return Unit.INSTANCE;
    }
}
