/*
 * Builds FeedbackApi instances over one OkHttpClient and one lenient Gson, both created once by
 * the static initializer. The initializer sets up a LoggingInterceptor, puts 120-second connect
 * and read timeouts on an OkHttpClientBuilder, adds the interceptor and builds the client.
 * createService then gives an o00oOoo builder an oo00o converter wrapping that Gson, the caller's
 * base URL and the shared client, and asks the built result for a FeedbackApi implementation.
 */
package sms.app.messages.app.message.box.message.me.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.http.OkHttpClient;
import sms.app.messages.app.message.box.message.me.http.OkHttpClientBuilder;
import sms.app.messages.app.message.box.message.me.logging.LoggingInterceptor;
import sms.app.messages.app.message.box.message.me.http.o00oOoo;
import sms.app.messages.app.message.box.message.me.converter.oo00o;

public abstract class ApiClient {
    private static final Gson gson;
    private static final OkHttpClient okHttpClient;
    private static LoggingInterceptor logging;
    /**
     * Seconds, used for both the connect and the read timeout.
     */
    private static final long TIME_OUT = 120;

    public static FeedbackApi createService(String baseUrl) {
        o00oOoo retrofitBuilder = new o00oOoo();
        Gson converterGson = ApiClient.gson;
        if (converterGson == null) {
            throw new NullPointerException("gson == null");
        }
        retrofitBuilder.HISPj7KHQ7(new oo00o(converterGson));
        retrofitBuilder.Wja3o2vx62(baseUrl);
        retrofitBuilder.DxDJysLV5r(okHttpClient);
        // The built object's Wja3o2vx62 receives the FeedbackApi interface and its result is cast;
        // the Kotlin check throws if that result is null.
        Object create = retrofitBuilder.eyd3OXAZgV().Wja3o2vx62(FeedbackApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (FeedbackApi) create;
    }

    static {

        LoggingInterceptor logging2 = new LoggingInterceptor();
        logging2.setup();
        logging = logging2;
        // Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted
        // names or single-quoted strings.
        gson = new GsonBuilder().setLenient().create();
        OkHttpClientBuilder clientBuilder = new OkHttpClientBuilder();
        clientBuilder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        clientBuilder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(logging);
        okHttpClient = new OkHttpClient(clientBuilder);
    }
}
