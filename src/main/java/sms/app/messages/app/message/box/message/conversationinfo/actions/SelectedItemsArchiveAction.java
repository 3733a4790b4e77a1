/*
 * Looks up the conversation for the activity's current thread, marks the given recipients with
 * false through the view model, and then launches ConversationArchiveAction on the main scope with
 * that conversation. The lookup comes before the marking. The follow-up coroutine is launched
 * rather than called, so invokeSuspend returns Unit right after handing it off.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class SelectedItemsArchiveAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationInfoActivity activity;
    /**
     * Passed unchanged to markRecipients.
     */
    public final List recipients;

    public SelectedItemsArchiveAction(ConversationInfoActivity conversationInfoActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = conversationInfoActivity;
        this.recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SelectedItemsArchiveAction(this.activity, this.recipients, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectedItemsArchiveAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The result may be null, and ConversationArchiveAction then skips only its event.
        Conversation conversation = ConversationInfoActivity.getConvInfoViewModel(this.activity).getConversationRepository().getConversation(ConversationInfoActivity.getThreadId(this.activity));
        // false here. SelectedItemsMarkAction and SelectedItemsUnmarkAction pass true.
        ConversationInfoActivity.getConvInfoViewModel(this.activity).markRecipients(this.recipients, false);
        // The action is built with a null continuation, and launch gets the main scope, null and
        // 3. The result of launch is discarded.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ConversationArchiveAction(conversation, this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
