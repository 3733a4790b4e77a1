/*
 * Turns a service interface into a dynamic proxy whose calls become HTTP requests. create builds
 * the proxy; each interface method is parsed by ServiceMethod, cached by its Method, and invoked
 * with the call's arguments. ServiceMethod calls back into baseUrl, callFactory, callbackExecutor
 * and the two converter lookups, which ask the converter factories in list order.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Makes service interfaces into working clients: each interface method becomes an HTTP request on
 * the client, its parameters and result converted by the converter factories.
 */
public final class RetrofitConfig {
    private final HttpUrl baseUrl;
    private final Call.Factory callFactory;
    private final List<ConverterFactory> converterFactories;
    private final Executor callbackExecutor;
    private final Map<Method, ServiceMethod> serviceMethodCache = new ConcurrentHashMap<>();

    RetrofitConfig(HttpUrl baseUrl, Call.Factory callFactory, List<ConverterFactory> converterFactories, Executor callbackExecutor) {
        this.baseUrl = baseUrl;
        this.callFactory = callFactory;
        this.converterFactories = converterFactories;
        this.callbackExecutor = callbackExecutor;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            // Methods declared on Object, such as toString or hashCode, run on this config rather
            // than being parsed as requests.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            // A no-argument method gets an empty array, since the proxy passes null when there are
            // no arguments.
            return loadServiceMethod(method).invoke(args != null ? args : new Object[0]);
        });
    }

    /**
     * Same as create.
     */
    public <T> T Wja3o2vx62(Class<T> service) {
        return create(service);
    }

    ServiceMethod loadServiceMethod(Method method) {
        // Parsing happens on a cache miss; a Method seen before reuses its ServiceMethod and skips
        // the reflection.
        ServiceMethod result = serviceMethodCache.get(method);
        if (result == null) {
            result = ServiceMethod.parse(this, method);
            serviceMethodCache.put(method, result);
        }
        return result;
    }

    public HttpUrl baseUrl() {
        return baseUrl;
    }

    public Call.Factory callFactory() {
        return callFactory;
    }

    public Executor callbackExecutor() {
        return callbackExecutor;
    }

    public Converter requestBodyConverter(Type type) {
        // A parameter already typed as RequestBody is passed through unchanged, ahead of any
        // factory.
        if (TypeUtils.getRawType(type) == RequestBody.class) {
            return value -> (RequestBody) value;
        }
        // The first factory that returns a non-null converter wins; if none does, parsing of the
        // service method fails.
        for (ConverterFactory factory : converterFactories) {
            Converter converter = factory.requestBodyConverter(type);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate RequestBody converter for " + type);
    }

    public Converter responseBodyConverter(Type type, Annotation[] annotations) {
        // Only the exact ResponseBody class is passed through; a subtype or parameterized type
        // goes to the factories.
        if (type == ResponseBody.class) {
            return value -> value;
        }
        for (ConverterFactory factory : converterFactories) {
            Converter converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }
}
