/*
 * Kotlin one-argument function object that takes a token string and posts the stored JSON body to
 * the rating endpoint with that token. invoke casts its argument to String and calls
 * sendWithBearerToken. That method rejects null or empty tokens. It then builds a service from
 * ApiConfig.getApiUrl() and enqueues submitFeedback with the header value "Bearer " plus the
 * token. The activity, flag, dialog, a HomeScreenAction and a FeedbackFinishAction go to
 * FeedbackSubmitCallback, which handles the response. The two branches differ only in that action
 * and in the HomeScreenAction kind.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.feedback4.FeedbackSubmitCallback;
import sms.app.messages.app.message.box.message.me.api.ApiClient;
import sms.app.messages.app.message.box.message.me.core.ApiConfig;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Receives a bearer token string and posts jsonObject to the configured endpoint with it. kind 0
 * uses PRIMARY and HomeScreenAction kind 14. Any other kind uses SECONDARY and kind 16.
 */
public final class BearerRequestHandler extends Lambda implements Function1 {
    /**
     * Only two behaviours exist: 0, and everything else, so kinds 1 and 7 act the same.
     */
    public final int kind;
    public final HomeActivity activity;
    public final JsonObject jsonObject;
    public final Dialog dialog;
    /**
     * flag is not read here; it is passed on to FeedbackSubmitCallback unchanged.
     */
    public final boolean flag;

    /**
     * super(1) gives the Lambda base an arity of one, matching Function1.
     */
    public BearerRequestHandler(HomeActivity homeActivity, JsonObject jsonObject, Dialog dialog, boolean z, int i) {
        super(1);
        this.kind = i;
        this.activity = homeActivity;
        this.jsonObject = jsonObject;
        this.dialog = dialog;
        this.flag = z;
    }

    public final void sendWithBearerToken(String str) {
        switch (this.kind) {
            case 0:
                // A null token throws here instead of sending a request.
                Intrinsics.checkNotNullParameter(str, "it");
                // An empty token returns silently, so no request is made, no callback runs and the
                // dialog is left as it was.
                if (str.length() <= 0) {
                    return;
                }
                String baseUrl = ApiConfig.getApiUrl();
                String baseUrlEndPoint = ApiConfig.getRatingUrlEndpoint();
                FeedbackFinishAction action = FeedbackFinishAction.PRIMARY;
                HomeScreenAction tokenStore = new HomeScreenAction(this.activity, 14);
                // This method returns right after enqueueing; success or failure is seen only in
                // FeedbackSubmitCallback.
                ApiClient.createService(baseUrl)
                        .submitFeedback("Bearer " + str, baseUrlEndPoint, this.jsonObject)
                        .enqueue(new FeedbackSubmitCallback(this.activity, this.flag, tokenStore, this.dialog, action));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() <= 0) {
                    return;
                }
                String baseUrl2 = ApiConfig.getApiUrl();
                String baseUrlEndPoint2 = ApiConfig.getRatingUrlEndpoint();
                FeedbackFinishAction action2 = FeedbackFinishAction.SECONDARY;
                HomeScreenAction tokenStore2 = new HomeScreenAction(this.activity, 16);
                ApiClient.createService(baseUrl2)
                        .submitFeedback("Bearer " + str, baseUrlEndPoint2, this.jsonObject)
                        .enqueue(new FeedbackSubmitCallback(this.activity, this.flag, tokenStore2, this.dialog, action2));
                return;
        }
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument throws ClassCastException before any branch runs.
        String str = (String) obj;
        // Both cases do the same thing, because kind matters only inside sendWithBearerToken; the
        // result is always Unit.
        switch (this.kind) {
            case 0:
                sendWithBearerToken(str);
                return Unit.INSTANCE;
            default:
                sendWithBearerToken(str);
                return Unit.INSTANCE;
        }
    }
}
