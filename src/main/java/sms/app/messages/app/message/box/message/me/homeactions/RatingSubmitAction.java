/*
 * Handles a submitted rating by writing the rating and the review text into the payload, then
 * sending it as feedback. With a stored feedback token it posts at once, using the token as a
 * bearer credential and a FeedbackSubmitCallback that gets the dialog, the close flag and a
 * follow-up action. With no token it first sends device info, passing a handler that carries the
 * same payload, dialog and flag forward.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.feedback4.FeedbackSubmitCallback;
import sms.app.messages.app.message.box.message.me.core.UrlConfig;
import sms.app.messages.app.message.box.message.me.reward.RewardAdAction;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.api.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class RatingSubmitAction extends Lambda<Unit> implements Function3<String, String, Dialog, Unit> {
    public final HomeActivity activity;
    public final boolean closeOnSuccess;
    /**
     * Changed in place on every invoke, so a second submit overwrites the rating and review keys
     * written by the first.
     */
    public final JsonObject payload;

    public RatingSubmitAction(JsonObject jsonObject, HomeActivity homeActivity, boolean closeOnSuccess) {
        super(3);
        this.payload = jsonObject;
        this.activity = homeActivity;
        this.closeOnSuccess = closeOnSuccess;
    }

    @Override
    public final Unit invoke(String ratingInput, String rating, final Dialog dialog) {
        Intrinsics.checkNotNullParameter(ratingInput, "ratingInput");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.payload.addProperty("rating", rating);
        this.payload.addProperty("review", ratingInput);
        final HomeActivity homeActivity = this.activity;
        final JsonObject jsonObject = this.payload;
        final boolean closeOnSuccess = this.closeOnSuccess;
        // A missing token is treated as an empty one, so both null and empty lead to the
        // device-info path below.
        String token = homeActivity.getPrefs().getString("feedback_token");
        if (token == null) {
            token = "";
        }
        if (token.length() > 0) {
            String baseUrl = UrlConfig.getBaseUrl();
            String baseUrlEndPoint = UrlConfig.getBaseUrlEndPoint();
            RewardAdAction requestAction = new RewardAdAction(homeActivity, jsonObject, dialog, closeOnSuccess);
            // The header is Bearer, a space, then the token; enqueue runs the request
            // asynchronously, so invoke returns before any reply arrives.
            ApiClient.createService(baseUrl).submitFeedback("Bearer ".concat(token), baseUrlEndPoint, jsonObject).enqueue(new FeedbackSubmitCallback(homeActivity, closeOnSuccess, new HomeScreenAction(homeActivity, 15), dialog, requestAction));
            return Unit.INSTANCE;
        }
        HomeActivity.sendDeviceInfo(homeActivity, new BearerRequestHandler(homeActivity, jsonObject, dialog, closeOnSuccess, 1));
        return Unit.INSTANCE;
    }
}
