package sms.app.messages.app.message.box.message.me.http;

/**
 * Gets the outcome of an enqueued call: onResponse for every HTTP response (successful or not),
 * onFailure for a network error or a response that could not be read.
 */
public interface FeedbackCallback {

    void onResponse(FeedbackCall call, FeedbackResponse2 response);

    void onFailure(FeedbackCall call, Throwable throwable);
}
