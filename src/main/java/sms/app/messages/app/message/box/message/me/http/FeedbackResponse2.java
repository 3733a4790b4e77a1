/*
 * A response value built by two factories, each of which checks that the okhttp response's success
 * matches the side being filled. success keeps the converted body with a null error body; error
 * keeps the error body with a null body. code, message, headers and isSuccessful all read through
 * to the raw response, so they always agree with it.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.util.Objects;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An HTTP response: the raw okhttp response plus the converted body (2xx) or the unread error
 * body (any other code).
 */
public class FeedbackResponse2<T> implements CoroutineSuspendState<T> {
    private final Response rawResponse;
    private final T body;
    private final ResponseBody errorBody;

    /**
     * The constructor is protected, so outside code goes through success or error, which enforce
     * the pairing; subclasses can call it without those checks.
     */
    protected FeedbackResponse2(Response rawResponse, T body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    public static <T> FeedbackResponse2<T> success(T body, Response rawResponse) {
        Objects.requireNonNull(rawResponse, "rawResponse == null");
        // success accepts a null body but requires a 2xx raw response. A 404 raw response, for
        // example, throws IllegalArgumentException here.
        if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new FeedbackResponse2<>(rawResponse, body, null);
    }

    public static <T> FeedbackResponse2<T> error(ResponseBody body, Response rawResponse) {
        Objects.requireNonNull(body, "body == null");
        Objects.requireNonNull(rawResponse, "rawResponse == null");
        // Here the rule is reversed: a successful raw response such as a 200 throws, and the error
        // body must be non-null.
        if (rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse should not be successful response");
        }
        return new FeedbackResponse2<>(rawResponse, null, body);
    }

    public Response raw() {
        return rawResponse;
    }

    @Override
    public int code() {
        return rawResponse.code();
    }

    /**
     * getCode returns the same value as code, for callers that use the getter name.
     */
    public int getCode() {
        return code();
    }

    @Override
    public String message() {
        return rawResponse.message();
    }

    public Headers headers() {
        return rawResponse.headers();
    }

    public boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }

    /**
     * body is null for every error response, and it can also be null for a success whose converted
     * body was null.
     */
    public T body() {
        return body;
    }

    public ResponseBody errorBody() {
        return errorBody;
    }

    @Override
    public String toString() {
        return rawResponse.toString();
    }
}
