/*
 * Handles a rating dialog submit. It checks its three arguments for null, writes the rating and
 * review into the captured JsonObject, then posts it to the rating endpoint. If a stored
 * "feedback_token" is present, it posts right away with that token. Otherwise it calls
 * DeepLinkRedirectActivity.sendDeviceInfo with a mode-1 ReviewSubmitter, which posts the same
 * payload once it gets a non-empty token string. Either way the dialog and RateUsEventLogger
 * actions go to FeedbackSubmitCallback, and the method returns Unit.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.core.ApiConfig;
import sms.app.messages.app.message.box.message.me.reflection.CaptureLambda;
import sms.app.messages.app.message.box.message.me.api.ApiClient;
import sms.app.messages.app.message.box.message.me.feedback4.FeedbackSubmitCallback;

public final class RatingSubmitHandler extends Lambda implements Function3 {
    public final DeepLinkRedirectActivity activity;
    public final JsonObject payload;

    public RatingSubmitHandler(JsonObject payload, DeepLinkRedirectActivity activity) {
        super(3);
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object note, Object rating, Object dialog) {
        String reviewText = (String) note;
        String ratingValue = (String) rating;
        Dialog dialogObj = (Dialog) dialog;

        // Each check throws on null before the payload is touched, so a bad call leaves the JSON
        // unchanged.
        Intrinsics.checkNotNullParameter(reviewText, "ratingInput");
        Intrinsics.checkNotNullParameter(ratingValue, "rating");
        Intrinsics.checkNotNullParameter(dialogObj, "dialog");

        JsonObject jsonObject = this.payload;
        // This writes into the shared payload object itself. A second submit overwrites the same
        // two keys instead of adding new ones.
        jsonObject.addProperty("rating", ratingValue);
        jsonObject.addProperty("review", reviewText);

        DeepLinkRedirectActivity activity = this.activity;
        String token = activity.getPrefs().getString("feedback_token");
        // A missing token becomes "", so the single length check below covers both null and empty.
        if (token == null) {
            token = "";
        }

        if (token.length() > 0) {
            String baseUrl = ApiConfig.getApiUrl();
            String baseUrlEndPoint = ApiConfig.getRatingUrlEndpoint();
            CaptureLambda captureLambda = new CaptureLambda(activity, jsonObject, dialogObj, 6);
            RateUsEventLogger exitLogger = RateUsEventLogger.exitEventLate;
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            Intrinsics.checkNotNullParameter(baseUrlEndPoint, "baseUrlEndPoint");
            // The token is sent with a "Bearer " prefix. exitEventLate logs the exit click event,
            // per RateUsEventLogger.
            ApiClient.createService(baseUrl).submitFeedback("Bearer ".concat(token), baseUrlEndPoint, jsonObject).enqueue(new FeedbackSubmitCallback(activity, true, exitLogger, dialogObj, captureLambda));
        } else {
            // The payload already holds rating and review, so ReviewSubmitter only needs a token
            // string to finish the post.
            DeepLinkRedirectActivity.sendDeviceInfo(activity, new ReviewSubmitter(activity, jsonObject, dialogObj, 1));
        }
        return Unit.INSTANCE;
    }
}
