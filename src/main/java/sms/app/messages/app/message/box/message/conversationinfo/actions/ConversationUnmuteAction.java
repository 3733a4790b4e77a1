/*
 * Posts an UnblockConversationsEvent with flag false for one conversation, then resyncs the
 * recipients of the activity's current thread using a ConversationInfoCallback built with argument
 * 1. It differs from the pin and archive actions only in that flag and that argument.
 * SelectedItemsUnmarkAction launches it on the main scope after marking the recipients with true.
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

public final class ConversationUnmuteAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationInfoActivity activity;
    /**
     * Null when the repository had no conversation for the thread. The event is then skipped.
     */
    public final Conversation conversation;

    public ConversationUnmuteAction(Conversation conversation2, ConversationInfoActivity conversationInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation2;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConversationUnmuteAction(this.conversation, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationUnmuteAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Conversation conversation2 = this.conversation;
        if (conversation2 != null) {
            // The flag is false here, where the pin and archive actions post true.
            EventBus.getDefault().post(new UnblockConversationsEvent(CollectionsKt.arrayListOf(new Conversation[]{conversation2}), false));
        }
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // The resync runs even when no event was posted, using the thread id the activity holds at
        // this moment.
        ConversationInfoActivity.syncRecipients(conversationInfoActivity, ConversationInfoActivity.getThreadId(conversationInfoActivity), new ConversationInfoCallback(conversationInfoActivity, 1));
        return Unit.INSTANCE;
    }
}
