/*
 * Wraps one okhttp request so that it runs at most once, either blocking through execute or queued
 * through enqueue. Both paths start the raw call through startRawCall, which guards the executed
 * flag and the raw call under this object's lock. Both also turn the raw response into an
 * ApiResponse through parseResponse. The canceled flag is shared with cancel, which may run on any
 * thread, and enqueue delivers every outcome through callbackExecutor.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import sms.app.messages.app.message.box.message.me.http.Converter;
import sms.app.messages.app.message.box.message.me.http.FeedbackCall;
import sms.app.messages.app.message.box.message.me.http.FeedbackCallback;
import sms.app.messages.app.message.box.message.me.http.FeedbackResponse2;
import sms.app.messages.app.message.box.message.me.http.HttpResponse;

/**
 * A service method's request sent on the okhttp client. The response body is converted for a 2xx
 * code, kept unread (buffered) otherwise; callbacks run on the callback executor.
 */
public final class ApiCall<T> implements FeedbackCall<T> {
    private final Request request;
    private final Call.Factory callFactory;
    private final Converter responseConverter;
    private final Executor callbackExecutor;
    /**
     * Volatile so that cancel can set it without the lock, and the delivery lambda still sees the
     * new value.
     */
    private volatile boolean canceled;
    /**
     * rawCall and executed are read and written only under this object's lock.
     */
    private Call rawCall;
    private boolean executed;

    public ApiCall(Request request, Call.Factory callFactory, Converter responseConverter, Executor callbackExecutor) {
        this.request = request;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Request request() {
        return request;
    }

    private synchronized Call startRawCall() {
        if (executed) {
            throw new IllegalStateException("Already executed.");
        }
        executed = true;
        rawCall = callFactory.newCall(request);
        // The raw call is assigned before canceled is read, and cancel sets canceled before it
        // reads rawCall, so whichever of the two runs second still cancels the okhttp call.
        if (canceled) {
            rawCall.cancel();
        }
        return rawCall;
    }

    @Override
    public FeedbackResponse2<T> execute() throws IOException {
        return parseResponse(new HttpResponse(startRawCall().execute()));
    }

    @Override
    public void enqueue(final FeedbackCallback callback) {
        Objects.requireNonNull(callback, "callback == null");
        Call call;
        try {
            // A second run throws IllegalStateException here and reaches the callback as onFailure
            // instead of the caller. VirtualMachineError, ThreadDeath and LinkageError are
            // rethrown by throwIfFatal.
            call = startRawCall();
        } catch (Throwable t) {
            CallUtils.throwIfFatal(t);
            callbackExecutor.execute(() -> callback.onFailure(this, t));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callbackExecutor.execute(() -> callback.onFailure(ApiCall.this, e));
            }

            @Override
            public void onResponse(Call call, Response rawResponse) {
                ApiResponse<T> response;
                try {
                    // Parsing runs on the okhttp callback thread, and a converter or read failure
                    // becomes onFailure.
                    response = parseResponse(new HttpResponse(rawResponse));
                } catch (Throwable e) {
                    CallUtils.throwIfFatal(e);
                    callbackExecutor.execute(() -> callback.onFailure(ApiCall.this, e));
                    return;
                }
                callbackExecutor.execute(() -> {
                    // An exception from onResponse is not routed to onFailure.
                    if (canceled) {
                        callback.onFailure(ApiCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(ApiCall.this, response);
                    }
                });
            }
        });
    }

    /**
     * Reads the raw response: a 2xx body is converted, 204 and 205 give no body, any other code
     * keeps the error body.
     */
    @SuppressWarnings("unchecked")
    public ApiResponse<T> parseResponse(HttpResponse response) throws IOException {
        Response rawResponse = response.raw();
        ResponseBody rawBody = rawResponse.body();
        // The body is read separately; the raw response keeps only its type and length.
        MediaType contentType = rawBody != null ? rawBody.contentType() : null;
        long contentLength = rawBody != null ? rawBody.contentLength() : 0;
        // The returned response carries an empty body with the original type and length, so its
        // body cannot be read a second time; the real bytes travel as body or errorBody.
        Response stripped = rawResponse.newBuilder().body(ResponseBody.create(contentType, contentLength, new Buffer())).build();
        int code = stripped.code();
        // Only codes 200 to 299 count as success; a 199 or a 302 goes down this branch.
        if (code < 200 || code >= 300) {
            try {
                Buffer buffer = new Buffer();
                if (rawBody != null) {
                    // The whole error body is read into memory before the raw body closes, so
                    // errorBody stays readable afterwards.
                    rawBody.source().readAll(buffer);
                }
                return new ApiResponse<>(stripped, null, ResponseBody.create(contentType, buffer.size(), buffer));
            } finally {
                if (rawBody != null) {
                    rawBody.close();
                }
            }
        }
        // For example, a 204 gives a response with neither a body nor an error body.
        if (code == 204 || code == 205 || rawBody == null) {
            if (rawBody != null) {
                rawBody.close();
            }
            return new ApiResponse<>(stripped, null, null);
        }
        T body = (T) responseConverter.convert(rawBody);
        return new ApiResponse<>(stripped, body, null);
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
        Call call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
