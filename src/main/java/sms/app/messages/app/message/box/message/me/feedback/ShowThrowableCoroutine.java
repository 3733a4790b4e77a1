/*
 * Coroutine body that hides the feedback screen's progress overlay and then shows a throwable's
 * own message, if it has one. The activity and error are fixed at construction and copied by
 * create into each new instance, and invoke runs that instance once with Unit.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.databinding.ActivityFeedbackBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowThrowableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;
    /**
     * Must not be null, because invokeSuspend calls getMessage on it without a check.
     */
    public final Throwable error;

    public ShowThrowableCoroutine(final FeedBackActivity activity, final Throwable error, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.error = error;
    }

    public final Continuation create(final Object o, final Continuation continuation) {
        return new ShowThrowableCoroutine(this.activity, this.error, continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((ShowThrowableCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final FeedBackActivity activity = this.activity;
        final ActivityFeedbackBinding binding = FeedBackActivity.getBinding(activity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressLayout.setVisibility(8);
        final Throwable error = this.error;
        final String message = error.getMessage();
        // A null or empty message shows nothing, and the overlay just disappears. For example, an
        // exception built without a message leaves the screen silent.
        if (message != null && message.length() != 0) {
            // getMessage is read a second time here, and the empty-string fallback covers that
            // second call returning null.
            final String message2 = error.getMessage();
            FeedBackActivity.showMessage(activity, message2 == null ? "" : message2);
        }
        return Unit.INSTANCE;
    }
}
