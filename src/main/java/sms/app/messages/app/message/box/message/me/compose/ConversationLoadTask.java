/*
 * Coroutine body that fetches one conversation by id from the activity's conversation repository
 * and stores it on the activity as its conversation data. invoke builds a fresh copy through
 * create and runs the body at once. The body never suspends and catches nothing, so a repository
 * failure propagates to the launching scope. TitleUpdateTask later reads the stored value through
 * getConversationData to pick a title.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ConversationLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    /**
     * Id passed unchanged to getConversation; it is copied into each instance that create makes.
     */
    public final long conversationId;

    public ConversationLoadTask(ComposeActivity activity, long conversationId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.conversationId = conversationId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationLoadTask(this.activity, this.conversationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConversationLoadTask conversationLoadTask = (ConversationLoadTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conversationLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the repository is queried.
        ResultKt.throwOnFailure(result);
        ComposeActivity composeActivity = this.activity;
        ComposeActivity.setConversationData(composeActivity, composeActivity.getConversationRepository().getConversation(this.conversationId));
        return Unit.INSTANCE;
    }
}
