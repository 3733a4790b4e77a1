/*
 * Coroutine body with no suspension point. invoke builds a fresh instance through create and runs
 * invokeSuspend straight to completion, which returns Unit. The work goes through the activity's
 * view model and its thread id, and the follow-up step is handed to the main scope instead of
 * running here.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;

/**
 * Coroutine that loads the conversation for the activity's thread, updates its muted state, then
 * hands the loaded conversation to ConversationMuteToggleAction on the main scope.
 */
public final class BlockConversationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    /**
     * Passed unchanged to ConversationMuteToggleAction, while setMuted receives its negation, so
     * true here calls setMuted with false and false calls it with true.
     */
    public final boolean blocked;

    public BlockConversationAction(ConversationInfoActivity conversationInfoActivity, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.blocked = z;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BlockConversationAction(this.activity, this.blocked, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockConversationAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so nothing below runs after an earlier
        // error.
        ResultKt.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // The conversation is read before setMuted runs, so ConversationMuteToggleAction receives it as
        // it was at this point.
        Conversation conversation = ConversationInfoActivity.getConvInfoViewModel(conversationInfoActivity).getConversationInfoRepository().getConversation(ConversationInfoActivity.getThreadId(conversationInfoActivity));
        ConversationInfoViewModel viewModel = ConversationInfoActivity.getConvInfoViewModel(conversationInfoActivity);
        // setMuted runs on whatever thread this coroutine was launched on; only the next step is
        // moved to the main scope.
        viewModel.setMuted(CommonUtils.singletonListOf(new Long(ConversationInfoActivity.getThreadId(conversationInfoActivity))), !this.blocked);
        // The launched action gets the conversation read above, the unchanged flag and the
        // activity, with a null continuation; the launch itself gets a null second argument and 3
        // as its last.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ConversationMuteToggleAction(conversation, this.blocked, conversationInfoActivity, null), 3);
        return Unit.INSTANCE;
    }
}
