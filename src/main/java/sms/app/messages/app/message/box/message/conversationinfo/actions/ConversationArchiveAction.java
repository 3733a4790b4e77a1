/*
 * Posts an UnblockConversationsEvent with flag true for one conversation on the default EventBus,
 * then asks the activity to resync the recipients of its current thread. invoke builds a fresh
 * instance through create and runs invokeSuspend once with Unit. SelectedItemsArchiveAction
 * launches it after it looks up the conversation for the activity's thread.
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

public final class ConversationArchiveAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationInfoActivity activity;
    /**
     * May be null when the repository found no conversation for the thread. The event is then
     * skipped, but the resync still runs.
     */
    public final Conversation conversation;

    public ConversationArchiveAction(Conversation conversation2, ConversationInfoActivity conversationInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation2;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConversationArchiveAction(this.conversation, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationArchiveAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Conversation conversation2 = this.conversation;
        if (conversation2 != null) {
            // The single conversation is wrapped in a one-element list because the event takes a
            // list.
            EventBus.getDefault().post(new UnblockConversationsEvent(CollectionsKt.arrayListOf(new Conversation[]{conversation2}), true));
        }
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // The thread id is read from the activity when this runs, not captured earlier. The
        // callback is built with argument 2, where the pin and unmute actions pass 3 and 1.
        ConversationInfoActivity.syncRecipients(conversationInfoActivity, ConversationInfoActivity.getThreadId(conversationInfoActivity), new ConversationInfoCallback(conversationInfoActivity, 2));
        return Unit.INSTANCE;
    }
}
