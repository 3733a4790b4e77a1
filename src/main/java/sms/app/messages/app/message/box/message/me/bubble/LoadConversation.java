/*
 * Loads the conversation with the captured id from the activity's conversation repository and
 * stores it on the activity. It then schedules UpdateTitle on the scope from
 * ConversationsKt.getMainScope(). If no conversation is found, the activity is asked to finish,
 * but the title update is still launched.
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

public final class LoadConversation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Id passed to the repository; create copies it, together with the activity, into each new
     * instance.
     */
    public final long $id;
    public final MessagesBubbleActivity activity;

    public LoadConversation(MessagesBubbleActivity messagesBubbleActivity, long j, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.$id = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadConversation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadConversation(this.activity, this.$id, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        MessagesBubbleActivity.setConversation(messagesBubbleActivity, messagesBubbleActivity.getConversationRepository().getConversation(this.$id));
        // The check reads the stored value back from the activity rather than using the repository
        // result, so it sees exactly what setConversation left there.
        if (MessagesBubbleActivity.getConversation(this.activity) == null) {
            this.activity.finish();
        }
        // This launch is not skipped after finish(). UpdateTitle copes with a null conversation by
        // storing a null title.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new UpdateTitle(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
