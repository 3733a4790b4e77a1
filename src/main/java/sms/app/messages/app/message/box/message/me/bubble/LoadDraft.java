package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspend.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Loads the stored draft for the current conversation key and hands it to SetComposeText.
 */
public final class LoadDraft extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;

    public LoadDraft(MessagesBubbleActivity messagesBubbleActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadDraft) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadDraft(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The draft is read in this body. The compose field is written only from SetComposeText,
        // which runs on the main scope.
        String loadDraft = this.activity.getComposeViewModel().loadDraft(MessagesBubbleActivity.access$getConversationKey$p(this.activity));
        // A null, empty or "null" draft is still passed on, and SetComposeText is what filters it
        // out.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new SetComposeText(loadDraft, null, this.activity), 3);
        return Unit.INSTANCE;
    }
}
