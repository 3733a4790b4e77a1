package sms.app.messages.app.message.box.message.me.http;

import okhttp3.Response;

/**
 * The raw HTTP response of an HttpCall.
 */
public final class HttpResponse {
    private final Response raw;

    public HttpResponse(Response raw) {
        this.raw = raw;
    }

    public Response raw() {
        return raw;
    }

    public int code() {
        return raw.code();
    }
}
