package sms.app.messages.app.message.box.message.me.http;

import java.io.IOException;

/**
 * Gets the outcome of an HttpCall sent with enqueue.
 */
public interface HttpCallback {

    void onFailure(HttpCall call, IOException exception);

    void onResponse(HttpCall call, HttpResponse response);
}
