package sms.app.messages.app.message.box.message.me.feedback;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Told the new feedback token when the server replaced it; the token is kept for later sends. */
public final class FeedbackErrorHandler extends Lambda implements Function1 {
    public final FeedBackActivity activity;
    public final int kind;

    public FeedbackErrorHandler(FeedBackActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object token) {
        this.activity.getSharedPreferences("MessageAppPref", 0).edit().putString("feedback_token", (String) token).apply();
        return Unit.INSTANCE;
    }
}
