/*
 * Coroutine body whose only effect is to hide the feedback screen's progress overlay. create binds
 * the same activity to a new continuation for each launch, and invokeSuspend never returns the
 * suspended marker, so each run finishes in one step.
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

public final class HideProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;

    public HideProgressAction(final FeedBackActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public final Continuation create(final Object o, final Continuation continuation) {
        return new HideProgressAction(this.activity, continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((HideProgressAction) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ActivityFeedbackBinding binding = FeedBackActivity.getBinding(this.activity);
        // A null binding means the view binding was never set. The call throws an
        // uninitialized-property exception naming binding, so the throw null after it is never
        // reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE (8) removes the overlay from layout, unlike INVISIBLE, which would keep its space.
        binding.progressLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
