/*
 * A thin wrapper over one okhttp Call that wraps each raw response in an HttpResponse and reports
 * outcomes with itself as the call. execute blocks the calling thread. enqueue returns at once,
 * and okhttp later calls back on one of its own threads.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One raw HTTP exchange on the okhttp client, reported to an HttpCallback.
 */
public final class HttpCall {
    private final Call raw;

    public HttpCall(Call raw) {
        this.raw = raw;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(raw.execute());
    }

    public void enqueue(final HttpCallback callback) {
        raw.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The callback receives this HttpCall rather than the raw okhttp call, so handlers
                // can cancel or check the call through the wrapper.
                callback.onFailure(HttpCall.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onResponse(HttpCall.this, new HttpResponse(response));
            }
        });
    }

    public void cancel() {
        raw.cancel();
    }

    public boolean isCanceled() {
        return raw.isCanceled();
    }
}
