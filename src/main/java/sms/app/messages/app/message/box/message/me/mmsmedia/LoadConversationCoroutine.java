/*
 * Coroutine body that loads the conversation for the media activity's thread, then starts the
 * title step. It takes the activity's injected conversation repository, fetches the conversation
 * for the activity's thread id and stores it back on the activity. It then launches
 * LoadTitleCoroutine on the main scope, so that step runs only after the conversation field is
 * set.
 */
package sms.app.messages.app.message.box.message.me.mmsmedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.CommonUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public final class LoadConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaActivity $activity;

    public LoadConversationCoroutine(MMSMediaActivity mMSMediaActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = mMSMediaActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadConversationCoroutine(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the same activity for this scope and continuation, and
        // runs its body at once with Unit as the resume value.
        return ((LoadConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before any work starts.
        CommonUtils.throwOnFailure(obj);
        MMSMediaActivity mMSMediaActivity = this.$activity;
        MessageRepository messageRepository = mMSMediaActivity.conversationRepository;
        // The repository comes from injection; if it was never set, this throws an
        // uninitialized-property error naming the field.
        if (messageRepository == null) {
            NullChecks.throwUninitialized("conversationRepository");
            throw null;
        }
        MMSMediaActivity.access$setConversation(mMSMediaActivity, messageRepository.getConversation(MMSMediaActivity.access$getThreadId(mMSMediaActivity)));
        // The title step is launched only after the conversation is stored, because it reads the
        // conversation back from the activity.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new LoadTitleCoroutine(mMSMediaActivity, null), 3);
        return Unit.INSTANCE;
    }
}
