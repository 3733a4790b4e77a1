/*
 * Validates and gathers the settings of a RetrofitConfig; build supplies a default okhttp client
 * when none was set and a main-thread callback executor, and passes on a copy of the converter
 * factory list.
 */
package sms.app.messages.app.message.box.message.me.http;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * Collects the base URL, the client and the converter factories of a RetrofitConfig.
 */
public class RetrofitBuilder {
    private HttpUrl baseUrl;
    private Call.Factory callFactory;
    private final List<ConverterFactory> converterFactories = new ArrayList<>();

    public RetrofitBuilder baseUrl(String baseUrl) {
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl url = HttpUrl.get(baseUrl);
        // Relative URLs resolve against the last path segment, so it must end in '/'.
        List<String> pathSegments = url.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        this.baseUrl = url;
        return this;
    }

    public RetrofitBuilder client(okhttp3.OkHttpClient client) {
        this.callFactory = Objects.requireNonNull(client, "client == null");
        return this;
    }

    public RetrofitBuilder addConverterFactory(ConverterFactory factory) {
        // Order matters: RetrofitConfig asks the factories in the order added and uses the first
        // converter that is not null.
        converterFactories.add(Objects.requireNonNull(factory, "factory == null"));
        return this;
    }

    public RetrofitConfig build() {
        if (baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Call.Factory factory = callFactory != null ? callFactory : new okhttp3.OkHttpClient();
        // Callbacks of enqueued calls run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        Executor callbackExecutor = handler::post;
        // The list is copied, so factories added to this builder afterwards do not change the
        // built config.
        return new RetrofitConfig(baseUrl, factory, new ArrayList<>(converterFactories), callbackExecutor);
    }
}
