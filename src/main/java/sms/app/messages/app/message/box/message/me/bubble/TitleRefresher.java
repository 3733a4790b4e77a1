/*
 * Coroutine body that redraws the bubble header. It sets the title view's text from the activity's
 * computed title and then refreshes the contact-related menu items. create binds a new instance to
 * the same activity, invoke runs it at once, and no step suspends.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class TitleRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public TitleRefresher(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TitleRefresher(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both steps change views, so this coroutine must run where view updates are allowed,
        // which on Android is the main thread. The title is set before the menu items are updated.
        this.activity.getBinding().tvTitle.setText(MessagesBubbleActivity.getTitleText(this.activity));
        this.activity.updateContactMenuItems();
        return Unit.INSTANCE;
    }
}
