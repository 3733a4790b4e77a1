/*
 * Turns a token string into a category fetch. invoke casts its argument to String, checks it with
 * NullChecks and calls fetchCategories on the captured view model with the captured activity and
 * callback. It then returns Unit.INSTANCE, which Function1 needs.
 */
package sms.app.messages.app.message.box.message.me.feedback2;

import android.app.Activity;

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlin.jvm.internal.Lambda;

/**
 * This has the same two-variant layout as FeedbackTokenAction, but it calls fetchCategories.
 * Variant 0 runs callback first, and variant 1 passes callback on only.
 */
public final class TokenReceiverAction extends Lambda implements Function1 {
    // 0: hands the token to callback before submitting, 1: only submits
    public final int variant;
    public final FeedbackViewModel viewModel;
    public final Activity activity;
    public final Function1 callback;

    /**
     * This argument order selects variant 1; putting callback first, as in the constructor below,
     * selects variant 0.
     */
    public TokenReceiverAction(FeedbackViewModel feedbackViewModel, Activity activity, Function1 callback) {
        super(1);
        this.variant = 1;
        this.viewModel = feedbackViewModel;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the variant is chosen, so a non-String argument fails with
        // ClassCastException in both variants.
        String newToken = (String) obj;
        switch (variant) {
            case 0:
                NullChecks.checkParameterNotNull(newToken, "newToken");
                // fetchCategories is given this same callback object, so in variant 0 it is called
                // here and handed on as well.
                callback.invoke(newToken);
                viewModel.fetchCategories(activity, newToken, callback);
                break;
            default:
                NullChecks.checkParameterNotNull(newToken, "newToken");
                viewModel.fetchCategories(activity, newToken, callback);
                break;
        }
        return Unit.INSTANCE;
    }

    public TokenReceiverAction(Function1 callback, FeedbackViewModel feedbackViewModel, Activity activity) {
        super(1);
        this.variant = 0;
        this.callback = callback;
        this.viewModel = feedbackViewModel;
        this.activity = activity;
    }
}
