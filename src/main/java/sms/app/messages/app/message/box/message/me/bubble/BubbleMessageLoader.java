/*
 * Coroutine body that refreshes the bubble after a message change and then reapplies the bubble's
 * options. When isNew is false it hands the work to the activity's runAction. When isNew is true
 * it fetches the message by messageId from the conversation repository and launches
 * UpdateMessageItem on the main scope with it. In both cases it then launches ApplyOptions on the
 * main scope with markRead. create copies all four captured values into a new instance, so each
 * run sees the values given at construction.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class BubbleMessageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isNew;
    public final MessagesBubbleActivity activity;
    public final long messageId;
    public final boolean markRead;

    public BubbleMessageLoader(boolean z, MessagesBubbleActivity messagesBubbleActivity, long j, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.isNew = z;
        this.activity = messagesBubbleActivity;
        this.messageId = j;
        this.markRead = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BubbleMessageLoader(this.isNew, this.activity, this.messageId, this.markRead, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BubbleMessageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // messageId is read only in the new-message branch; for an existing message the id plays
        // no part.
        if (!this.isNew) {
            MessagesBubbleActivity.runAction(this.activity, new BubbleActionListener(this.activity, 7));
        } else {
            MessagesBubbleActivity messagesBubbleActivity = this.activity;
            // The message is fetched here, in this coroutine's context, before the launch, so the
            // main-scope coroutine receives the loaded message instead of doing the lookup itself.
            UpdateMessageItem updateMessageItem = new UpdateMessageItem(messagesBubbleActivity.getConversationRepository().getMessage(this.messageId), this.activity, (Continuation) null);
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, updateMessageItem, 3);
        }
        MessagesBubbleActivity messagesBubbleActivity2 = this.activity;
        // Both branches reach this line, so the options update with markRead starts whether or not
        // the message was new.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ApplyOptions(messagesBubbleActivity2, this.markRead, (Continuation) null), 3);
        return Unit.INSTANCE;
    }
}
