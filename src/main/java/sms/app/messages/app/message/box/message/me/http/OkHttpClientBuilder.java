/*
 * Wraps an okhttp builder behind chainable setters; each setter only forwards to that builder and
 * returns this, and OkHttpClient reads the builder field directly.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

/**
 * Collects the settings of an OkHttpClient: timeouts and interceptors.
 */
public final class OkHttpClientBuilder {
    /**
     * Package-private so OkHttpClient in this package can hand it to the okhttp superclass
     * constructor.
     */
    final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

    public OkHttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public OkHttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public OkHttpClientBuilder addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }
}
