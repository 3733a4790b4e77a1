package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspend.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Updates the empty-state display, then scrolls the message list.
 */
public final class ApplyOptions extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity this$0;
    public final boolean $visible;

    public ApplyOptions(MessagesBubbleActivity messagesBubbleActivity, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = messagesBubbleActivity;
        this.$visible = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApplyOptions) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ApplyOptions(this.this$0, this.$visible, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesBubbleActivity messagesBubbleActivity = this.this$0;
        boolean z = this.$visible;
        messagesBubbleActivity.updateMessagesEmptyState();
        // The flag given at construction is forwarded unchanged. create copies it into each new
        // instance, so every launch scrolls the same way.
        messagesBubbleActivity.scrollToMessage(z);
        return Unit.INSTANCE;
    }
}
