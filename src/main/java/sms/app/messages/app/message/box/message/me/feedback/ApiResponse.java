package sms.app.messages.app.message.box.message.me.feedback;

import okhttp3.Response;
import okhttp3.ResponseBody;
import sms.app.messages.app.message.box.message.me.http.FeedbackResponse2;

/**
 * The response that an ApiCall reads from its raw HTTP response.
 */
public final class ApiResponse<T> extends FeedbackResponse2<T> {

    ApiResponse(Response rawResponse, T body, ResponseBody errorBody) {
        super(rawResponse, body, errorBody);
    }
}
