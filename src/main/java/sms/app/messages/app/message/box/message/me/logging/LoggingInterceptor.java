package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each HTTP exchange of the client: the request line, then the status, URL and time taken,
 * and with the body level the first part of the response body. Before setup or configure it logs
 * nothing.
 */
public final class LoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";
    private static final long MAX_BODY_LOG = 64 * 1024;
    private boolean logBody;
    private boolean enabled;

    /**
     * Logs requests and responses with their bodies.
     */
    public void setup() {
        enabled = true;
        logBody = true;
    }

    /**
     * Same level as setup.
     */
    public void configure() {
        setup();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!enabled) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + request.url() + " (" + tookMs + "ms)");
        if (logBody && response.body() != null) {
            Log.d(TAG, response.peekBody(MAX_BODY_LOG).string());
        }
        return response;
    }
}
