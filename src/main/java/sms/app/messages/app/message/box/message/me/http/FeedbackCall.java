package sms.app.messages.app.message.box.message.me.http;

import java.io.IOException;

import okhttp3.Request;

/**
 * One HTTP request of a service method, sent once with execute or enqueue.
 */
public interface FeedbackCall<T> extends ServiceCall {

    FeedbackResponse2<T> execute() throws IOException;

    /**
     * Sends the request in the background; the callback runs on the main thread.
     */
    void enqueue(FeedbackCallback callback);

    boolean isExecuted();

    boolean isCanceled();

    Request request();
}
