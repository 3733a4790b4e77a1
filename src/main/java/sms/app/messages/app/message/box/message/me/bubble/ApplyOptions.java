/*
 * Runs two UI refresh steps on MessagesBubbleActivity as a coroutine body. It first updates the
 * empty state of the message list and then scrolls, using the captured flag. The activity and the
 * flag are captured at construction, and create copies them into each new instance.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ApplyOptions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity this$0;
    public final boolean $visible;

    public ApplyOptions(MessagesBubbleActivity messagesBubbleActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messagesBubbleActivity;
        this.$visible = z;
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body at once with Unit
     * as the incoming result. The scope argument is only cast, not used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApplyOptions) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyOptions(this.this$0, this.$visible, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesBubbleActivity messagesBubbleActivity = this.this$0;
        boolean z = this.$visible;
        // The empty state is updated before the scroll. The flag passed to scrollToMessage is the
        // value captured when this lambda was built, not a fresh read.
        messagesBubbleActivity.updateMessagesEmptyState();
        messagesBubbleActivity.scrollToMessage(z);
        return Unit.INSTANCE;
    }
}
