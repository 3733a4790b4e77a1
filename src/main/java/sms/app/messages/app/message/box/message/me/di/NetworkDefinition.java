/*
 * Builder functions for the three bindings that ModuleInitializer declares, each called with a
 * Scope and a ParametersHolder. Kind 0 makes the OkHttpClient. Kind 1 makes FeedbackApi through
 * Retrofit, using that client taken from the scope. Any other kind makes a FeedbackViewModel from
 * the FeedbackApi in the scope. Together they resolve as a chain from view model down to HTTP
 * client.
 */
package sms.app.messages.app.message.box.message.me.di;

import com.google.gson.Gson;
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.config2.LibConfig;
import sms.app.messages.app.message.box.message.me.converter.GsonConverterFactory;
import sms.app.messages.app.message.box.message.me.feedback3.FeedbackApi;
import sms.app.messages.app.message.box.message.me.http.OkHttpClient;
import sms.app.messages.app.message.box.message.me.http.OkHttpClientBuilder;
import sms.app.messages.app.message.box.message.me.logging.LoggingInterceptor;
import sms.app.messages.app.message.box.message.me.parameter.ParametersHolder;
import sms.app.messages.app.message.box.message.me.http.RetrofitBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkDefinition extends Lambda implements Function2 {

    public static final NetworkDefinition CLIENT_DEF = new NetworkDefinition(0);
    public static final NetworkDefinition API_DEF = new NetworkDefinition(1);
    public static final NetworkDefinition VIEW_MODEL_DEF = new NetworkDefinition(2);
    /**
     * Set once by the constructor and fixed for each shared instance: CLIENT_DEF is 0, API_DEF is
     * 1, VIEW_MODEL_DEF is 2.
     */
    public final int kind;

    public NetworkDefinition(int i) {
        // Arity 2 for the Lambda base, matching the Scope and ParametersHolder arguments.
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {

        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) param1;
                ParametersHolder parametersHolder = (ParametersHolder) param2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Reading MODULE_ID also makes sure LibNetworkModules is initialized.
                int i = LibNetworkModules.MODULE_ID;
                new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                loggingInterceptor.configure();
                // Connect and read timeouts are each one minute, and the configured logging
                // interceptor is the only interceptor added here.
                OkHttpClientBuilder clientBuilder = new OkHttpClientBuilder();
                TimeUnit unit = TimeUnit.MINUTES;
                clientBuilder.connectTimeout(1L, unit);
                clientBuilder.readTimeout(1L, unit);
                clientBuilder.addInterceptor(loggingInterceptor);
                return new OkHttpClient(clientBuilder);
            }

            case 1: {
                Scope scope = (Scope) param1;
                ParametersHolder parametersHolder = (ParametersHolder) param2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");

                // Relies on the scope resolving OkHttpClient, which the same network module binds
                // to CLIENT_DEF.
                OkHttpClient okHttpClient =
                        (OkHttpClient) scope.get(null, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null);
                int i = LibNetworkModules.MODULE_ID;
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                // The base URL is read at this moment, so a later LibConfig.setBaseUrl leaves an
                // already built FeedbackApi on the old value.
                retrofitBuilder.baseUrl(LibConfig.getBaseUrl());
                retrofitBuilder.client(okHttpClient);
                Gson gson = new Gson();
                // A fresh Gson with default settings is handed to the converter factory.
                retrofitBuilder.addConverterFactory(new GsonConverterFactory(gson));
                Object create = retrofitBuilder.build().create(FeedbackApi.class);
                // Throws if create returned null, so no caller receives a null FeedbackApi from
                // this branch.
                Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(FeedbackApis::class.java)");
                return (FeedbackApi) create;
            }

            default: {
                Scope scope = (Scope) param1;
                ParametersHolder parametersHolder = (ParametersHolder) param2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The view model gets its FeedbackApi from the scope, which the network module
                // builds through the kind 1 branch on top of the OkHttpClient.
                return new FeedbackViewModel((FeedbackApi) scope.get(null, Reflection.getOrCreateKotlinClass(FeedbackApi.class), null));
            }
        }
    }
}
