/*
 * Posts a rating payload once a token string arrives. invoke casts its argument to String and
 * calls submitReview. submitReview does nothing for an empty string; otherwise it posts the
 * payload with "Bearer " plus the token to the configured rating endpoint. mode only chooses which
 * RateUsEventLogger pair goes to FeedbackSubmitCallback: mode 0 uses exitEventAlt and noneEvent,
 * any other mode uses defaultEvent and idleEvent. RatingSubmitHandler creates it with mode 1.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.core.ApiConfig;
import sms.app.messages.app.message.box.message.me.api.ApiClient;
import sms.app.messages.app.message.box.message.me.feedback4.FeedbackSubmitCallback;

public final class ReviewSubmitter extends Lambda implements Function1 {
    public final DeepLinkRedirectActivity activity;
    /**
     * Only 0 is handled apart; every other value, including 1, takes the default branch.
     */
    public final int mode;
    public final JsonObject payload;
    public final Dialog dialog;

    public ReviewSubmitter(DeepLinkRedirectActivity activity, JsonObject payload, Dialog dialog, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Both branches build the same request and differ only in the two logger instances passed to
     * the callback.
     */
    public final void submitReview(String s) {
        switch(this.mode) {
            case 0:
                // A null token throws here, before any network call.
                Intrinsics.checkNotNullParameter(s, "it");
                // An empty token sends nothing and leaves the dialog as it is, with no logging.
                if (s.length() > 0) {
                    String baseUrl = ApiConfig.getApiUrl();
                    String endpoint = ApiConfig.getRatingUrlEndpoint();
                    // noneEvent logs nothing and exitEventAlt logs the exit click, so this pair
                    // records the same events as the default branch's pair.
                    RateUsEventLogger fail = RateUsEventLogger.noneEvent;
                    RateUsEventLogger success = RateUsEventLogger.exitEventAlt;
                    Intrinsics.checkNotNullParameter(this.activity, "activity");
                    Intrinsics.checkNotNullParameter(this.payload, "jsonObject");
                    Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
                    Intrinsics.checkNotNullParameter(endpoint, "baseUrlEndPoint");
                    Intrinsics.checkNotNullParameter(this.dialog, "dialogDismiss");
                    // The callback gets the activity, true, the logging action, the dialog and the
                    // no-op logger, in that order.
                    ApiClient.createService(baseUrl).submitFeedback("Bearer ".concat(s), endpoint, this.payload).enqueue(new FeedbackSubmitCallback(this.activity, true, success, this.dialog, fail));
                }
                break;
            case 1:
            default:
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() > 0) {
                    String baseUrl = ApiConfig.getApiUrl();
                    String endpoint = ApiConfig.getRatingUrlEndpoint();
                    // idleEvent logs nothing and defaultEvent logs the exit click event.
                    RateUsEventLogger fail = RateUsEventLogger.idleEvent;
                    RateUsEventLogger success = RateUsEventLogger.defaultEvent;
                    Intrinsics.checkNotNullParameter(this.activity, "activity");
                    Intrinsics.checkNotNullParameter(this.payload, "jsonObject");
                    Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
                    Intrinsics.checkNotNullParameter(endpoint, "baseUrlEndPoint");
                    Intrinsics.checkNotNullParameter(this.dialog, "dialogDismiss");
                    // The same payload object that RatingSubmitHandler filled with rating and
                    // review is sent unchanged.
                    ApiClient.createService(baseUrl).submitFeedback("Bearer ".concat(s), endpoint, this.payload).enqueue(new FeedbackSubmitCallback(this.activity, true, success, this.dialog, fail));
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        // Both cases call submitReview, which does its own switch on mode, so this outer switch
        // changes nothing.
        switch(this.mode) {
            case 0:
            default:
                submitReview(s);
                return Unit.INSTANCE;
            case 1:
                submitReview(s);
                return Unit.INSTANCE;
        }
    }
}
