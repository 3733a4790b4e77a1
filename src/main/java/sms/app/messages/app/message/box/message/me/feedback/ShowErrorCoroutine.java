/*
 * Coroutine body launched by FeedbackResultHandler when a submission reports failure. It hides the
 * progress overlay and shows the library's generic error string through the activity's message
 * helper. Unlike ClearCompressorCacheCoroutine, it leaves the activity open and touches no cached
 * files. create binds the same activity to a new continuation for each launch, and the body runs
 * in one step.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.databinding.ActivityFeedbackBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;

    public ShowErrorCoroutine(final FeedBackActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public final Continuation create(final Object o, final Continuation continuation) {
        return new ShowErrorCoroutine(this.activity, continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((ShowErrorCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final FeedBackActivity activity = this.activity;
        final ActivityFeedbackBinding binding = FeedBackActivity.getBinding(activity);
        // A missing binding throws before the overlay changes, so no error text appears either.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressLayout.setVisibility(8);
        // The text is read from resources at run time, so it follows the current locale. The check
        // after it throws, naming the call, if getString returned null.
        final String string = activity.getResources().getString(R.string.lib_feedback_something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ack_something_went_wrong)");
        FeedBackActivity.showMessage(activity, string);
        return Unit.INSTANCE;
    }
}
