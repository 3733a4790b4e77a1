/*
 * Looks up the conversation for the activity's current thread, marks the given recipients with
 * true through the view model, and then launches MarkConversationRead on the main scope with that
 * conversation and the activity. The lookup runs before the marking. The follow-up is started, not
 * awaited, so invokeSuspend returns Unit once launch returns.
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

public final class SelectedItemsMarkAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationInfoActivity activity;
    /**
     * Passed unchanged to markRecipients.
     */
    public final List recipients;

    public SelectedItemsMarkAction(ConversationInfoActivity conversationInfoActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = conversationInfoActivity;
        this.recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SelectedItemsMarkAction(this.activity, this.recipients, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectedItemsMarkAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The conversation is read before the recipients are marked, and it may be null if the
        // repository has none for the thread.
        Conversation conversation = ConversationInfoActivity.getConvInfoViewModel(this.activity).getConversationRepository().getConversation(ConversationInfoActivity.getThreadId(this.activity));
        // true here, as in SelectedItemsUnmarkAction. The archive and pin variants pass false.
        ConversationInfoActivity.getConvInfoViewModel(this.activity).markRecipients(this.recipients, true);
        // The action gets a null continuation of its own. The value returned by launch is not
        // kept.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new MarkConversationRead(conversation, this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
