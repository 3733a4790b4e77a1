/*
 * Wraps a feedback submission as a one-argument Kotlin function that waits for a token string. The
 * constructor used fixes the variant and captures the view model, the activity, the three texts,
 * the item list and both callbacks. invoke casts its argument to String and runs onNewToken, which
 * checks the token with NullChecks and then calls submitFeedback with everything captured.
 */
package sms.app.messages.app.message.box.message.me.feedback2;

import android.app.Activity;

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlin.jvm.internal.Lambda;

public final class FeedbackTokenAction extends Lambda implements Function1 {
    // 0: hands the token to tokenCallback before submitting, 1: only submits
    public final int variant;
    public final FeedbackViewModel viewModel;
    public final Activity activity;
    public final String firstText, secondText, thirdText;
    public final ArrayList items;
    public final Function2 callback;
    public final Function1 tokenCallback;

    /**
     * Putting the view model first selects variant 1; the other constructor, which puts
     * tokenCallback first, selects variant 0.
     */
    public FeedbackTokenAction(FeedbackViewModel feedbackViewModel, Activity activity, String firstText, String secondText, String thirdText, ArrayList items, Function2 callback, Function1 tokenCallback) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.variant = 1;
        this.viewModel = feedbackViewModel;
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.items = items;
        this.callback = callback;
        this.tokenCallback = tokenCallback;
    }

    /**
     * Both variants pass tokenCallback to submitFeedback as its last argument. So in variant 0 the
     * same callback is handed the token directly and is also passed on.
     */
    public final void onNewToken(String newToken) {
        switch (variant) {
            case 0:
                NullChecks.checkParameterNotNull(newToken, "newToken");
                tokenCallback.invoke(newToken);
                viewModel.submitFeedback(activity, newToken, firstText, secondText, thirdText, items, callback, tokenCallback);
                break;
            default:
                NullChecks.checkParameterNotNull(newToken, "newToken");
                viewModel.submitFeedback(activity, newToken, firstText, secondText, thirdText, items, callback, tokenCallback);
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both variants take the same path here, and the split happens in onNewToken. A non-String
        // argument fails the cast with ClassCastException before any check runs.
        switch (variant) {
            case 0:
                onNewToken((String) obj);
                return Unit.INSTANCE;
            default:
                onNewToken((String) obj);
                return Unit.INSTANCE;
        }
    }

    public FeedbackTokenAction(Function1 tokenCallback, FeedbackViewModel feedbackViewModel, Activity activity, String firstText, String secondText, String thirdText, ArrayList items, Function2 callback) {
        super(1);
        this.variant = 0;
        this.tokenCallback = tokenCallback;
        this.viewModel = feedbackViewModel;
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.items = items;
        this.callback = callback;
    }
}
