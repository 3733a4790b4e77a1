package sms.app.messages.app.message.box.message.me.http;

import android.util.SparseArray;

import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.GetUserToken;

/**
 * Hands the token of a successful token response to function; failures and responses without a
 * token are dropped. callbacksByIndex keeps, per index, the items registered with it.
 */
public final class CallbackAdapter implements FeedbackCallback {
    public final int mode;
    public final Function1 function;
    public final SparseArray callbacksByIndex = new SparseArray();

    public CallbackAdapter(Function1 function, int mode) {
        this.function = function;
        this.mode = mode;
    }

    @Override
    public final void onResponse(FeedbackCall call, FeedbackResponse2 response) {
        Object body = response.body();
        if (response.isSuccessful() && body instanceof GetUserToken) {
            String token = ((GetUserToken) body).getToken();
            if (token != null && !token.isEmpty()) {
                function.invoke(token);
            }
        }
    }

    @Override
    public final void onFailure(FeedbackCall call, Throwable throwable) {
        throwable.printStackTrace();
    }
}
