/*
 * Reads the saved draft for the activity's current thread id through the compose view model. It
 * hands the text to SetComposeText, launched on the scope from ConversationsKt.getMainScope(),
 * which writes it into the compose field.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class LoadDraft extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public LoadDraft(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadDraft) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDraft(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The thread id is read from the activity when the body runs, not captured, so it reflects
        // the activity's state at that moment.
        String loadDraft = this.activity.getComposeViewModel().loadDraft(MessagesBubbleActivity.getThreadId(this.activity));
        // The draft is passed on unfiltered. Null, empty and the literal text null are filtered
        // out by SetComposeText, not here.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new SetComposeText(loadDraft, null, this.activity), 3);
        return Unit.INSTANCE;
    }
}
