/*
 * Coroutine body that shows or hides the sub-category label and text on the feedback screen, then
 * refreshes the feedback adapter. Both views are made visible only when the activity holds at
 * least one category and the selected one has a non-null, non-empty sub-category collection; every
 * other case hides both. Each binding or adapter use reads it again through the activity's static
 * accessors, and the body finishes without suspending.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.databinding.ActivityFeedbackBinding;
import sms.app.messages.app.message.box.message.me.feedbackui.FeedbackTypeAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;

public final class UpdateCategoryVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;

    public UpdateCategoryVisibilityCoroutine(final FeedBackActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public final Continuation create(final Object o, final Continuation continuation) {
        return new UpdateCategoryVisibilityCoroutine(this.activity, continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((UpdateCategoryVisibilityCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final FeedBackActivity activity = this.activity;
        // Assigned on each hiding path and used once after the branches to hide the sub-category
        // text.
        ActivityFeedbackBinding binding;
        // An empty list skips the lookup below, where get would otherwise throw
        // IndexOutOfBoundsException.
        if (FeedBackActivity.getCategories(activity).isEmpty()) {
            final ActivityFeedbackBinding labelBinding = FeedBackActivity.getBinding(activity);
            if (labelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            labelBinding.subCategoryLabel.setVisibility(8);
            binding = FeedBackActivity.getBinding(activity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            final ArrayList categories = FeedBackActivity.getCategories(activity);
            final FeedbackTypeAdapter feedbackAdapter = FeedBackActivity.getFeedbackAdapter(activity);
            // The position comes from the adapter's selection, or 0 when there is no adapter. A
            // selection outside the list throws. For example, with three categories and selection
            // 1, the second category's sub-categories decide what is shown.
            final Collection subCategories = ((FeedbackCategoryData) categories.get((feedbackAdapter != null) ? feedbackAdapter.getSelectedFeedback() : 0)).getSubCategories();
            // 0 is View.VISIBLE. This path shows both views, refreshes the adapter and returns
            // early, so the shared hiding code after the branches is skipped.
            if (subCategories != null && !subCategories.isEmpty()) {
                final ActivityFeedbackBinding labelBinding = FeedBackActivity.getBinding(activity);
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                labelBinding.subCategoryLabel.setVisibility(0);
                final ActivityFeedbackBinding textBinding = FeedBackActivity.getBinding(activity);
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textBinding.subCategoryText.setVisibility(0);
                final BaseAdapter adapter = FeedBackActivity.getFeedbackAdapter(activity);
                if (adapter != null) {
                    // The adapter is refreshed on both the showing and hiding paths, so the list
                    // redraws either way.
                    adapter.refresh();
                }
                return Unit.INSTANCE;
            }
            final ActivityFeedbackBinding labelBinding = FeedBackActivity.getBinding(activity);
            if (labelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            labelBinding.subCategoryLabel.setVisibility(8);
            binding = FeedBackActivity.getBinding(activity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        binding.subCategoryText.setVisibility(8);
        final BaseAdapter adapter = FeedBackActivity.getFeedbackAdapter(activity);
        if (adapter != null) {
            adapter.refresh();
        }
        return Unit.INSTANCE;
    }
}
