/*
 * Parses one service interface method, then builds a request for each call. Parsing reads the
 * HTTP-method and @Multipart annotations and takes the response type from a trailing Continuation
 * or a FeedbackCall<T> return type. It also records a kind and a converter for each parameter.
 * invoke runs toRequest over the arguments and wraps the request in an ApiCall, which it either
 * awaits or returns. The three parameter arrays share indices with the method's parameters,
 * excluding a trailing Continuation.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import sms.app.messages.app.message.box.message.me.feedback.ApiCall;

/**
 * One method of a service interface: how its annotations and arguments make a request, and how
 * the response body becomes its return type. A suspend method waits for the body; any other
 * method returns the FeedbackCall.
 */
final class ServiceMethod {
    private final RetrofitConfig retrofit;
    private final Method method;
    /**
     * httpMethod and relativeUrl are set together in setHttpMethod; httpMethod stays null until an
     * HTTP-method annotation is found.
     */
    private String httpMethod;
    private String relativeUrl;
    private boolean isMultipart;
    private boolean isSuspend;
    private Type responseType;
    private Converter responseConverter;
    // For each parameter: the annotation that says what it is, and its converter where one is used.
    private Annotation[] parameterKinds;
    private Type[] parameterTypes;
    private Converter[] parameterConverters;

    private ServiceMethod(RetrofitConfig retrofit, Method method) {
        this.retrofit = retrofit;
        this.method = method;
    }

    static ServiceMethod parse(RetrofitConfig retrofit, Method method) {
        ServiceMethod result = new ServiceMethod(retrofit, method);
        result.parseMethod();
        return result;
    }

    private RuntimeException methodError(String message) {
        return new IllegalArgumentException(message + "\n    for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }

    private void parseMethod() {
        // Other annotations are ignored here; a second GET, POST or Post annotation fails in
        // setHttpMethod, so POST and Post together also fail.
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof GET) {
                setHttpMethod("GET", ((GET) annotation).value());
            } else if (annotation instanceof POST) {
                setHttpMethod("POST", ((POST) annotation).value());
            } else if (annotation instanceof Post) {
                setHttpMethod("POST", ((Post) annotation).value());
            } else if (annotation instanceof Multipart) {
                isMultipart = true;
            }
        }
        if (httpMethod == null) {
            throw methodError("HTTP method annotation is required (e.g., @GET, @POST, etc.).");
        }
        Type[] genericTypes = method.getGenericParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        int count = genericTypes.length;
        // A Kotlin suspend function ends with a Continuation of the declared return type.
        if (count > 0 && TypeUtils.getRawType(genericTypes[count - 1]) == Continuation.class) {
            isSuspend = true;
            count--;
            Type continuationType = genericTypes[count];
            Type argument = ((ParameterizedType) continuationType).getActualTypeArguments()[0];
            if (argument instanceof WildcardType) {
                argument = ((WildcardType) argument).getLowerBounds()[0];
            }
            responseType = argument;
        } else {
            Type returnType = method.getGenericReturnType();
            // A raw FeedbackCall without a type argument is rejected, since there would be no
            // response type to convert to.
            if (TypeUtils.getRawType(returnType) != FeedbackCall.class || !(returnType instanceof ParameterizedType)) {
                throw methodError("Service methods must return FeedbackCall<T> or be suspend functions.");
            }
            responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
        }
        // Looking up the response converter here makes a missing converter fail the first time the
        // method is used, not when a response arrives.
        responseConverter = retrofit.responseBodyConverter(responseType, method.getAnnotations());
        parameterKinds = new Annotation[count];
        parameterTypes = new Type[count];
        parameterConverters = new Converter[count];
        boolean gotUrl = false;
        for (int p = 0; p < count; p++) {
            Annotation kind = null;
            // If a parameter carries more than one of these annotations, the last one in
            // declaration order is used.
            for (Annotation annotation : annotations[p]) {
                if (annotation instanceof Body || annotation instanceof Header || annotation instanceof Url
                        || annotation instanceof Part || annotation instanceof PartMap) {
                    kind = annotation;
                }
            }
            if (kind == null) {
                throw methodError("No annotation found for parameter " + (p + 1));
            }
            parameterKinds[p] = kind;
            parameterTypes[p] = genericTypes[p];
            if (kind instanceof Url) {
                gotUrl = true;
            } else if (kind instanceof Body) {
                // @Body and @Multipart exclude each other, because the multipart builder produces
                // the whole body.
                if (isMultipart) {
                    throw methodError("@Body parameters cannot be used with form or multi-part encoding.");
                }
                parameterConverters[p] = retrofit.requestBodyConverter(genericTypes[p]);
            } else if ((kind instanceof Part || kind instanceof PartMap) && !isMultipart) {
                throw methodError("@Part parameters can only be used with multipart encoding.");
            } else if (kind instanceof PartMap) {
                Type mapType = genericTypes[p];
                if (!(mapType instanceof ParameterizedType) || !Map.class.isAssignableFrom(TypeUtils.getRawType(mapType))) {
                    throw methodError("@PartMap parameter type must be Map.");
                }
                // Only the map's value type gets a converter; toRequest turns the keys into part
                // names with toString.
                parameterConverters[p] = retrofit.requestBodyConverter(TypeUtils.getParameterUpperBound(1, (ParameterizedType) mapType));
            } else if (kind instanceof Part && !((Part) kind).value().isEmpty()
                    && TypeUtils.getRawType(genericTypes[p]) != MultipartBody.Part.class) {
                // A named @Part of any type other than MultipartBody.Part has its value converted
                // to a RequestBody; unnamed parts and MultipartBody.Part values are added as they
                // are.
                parameterConverters[p] = retrofit.requestBodyConverter(genericTypes[p]);
            }
        }
        // Needs the annotation's URL or an @Url parameter; with both, the @Url value replaces the
        // annotation's URL in toRequest.
        if (relativeUrl.isEmpty() && !gotUrl) {
            throw methodError("Missing either @" + httpMethod + " URL or @Url parameter.");
        }
    }

    private void setHttpMethod(String httpMethod, String value) {
        if (this.httpMethod != null) {
            throw methodError("Only one HTTP method is allowed. Found: " + this.httpMethod + " and " + httpMethod + ".");
        }
        this.httpMethod = httpMethod;
        this.relativeUrl = value;
    }

    Object invoke(Object[] args) throws IOException {
        Request request = toRequest(args);
        // A new ApiCall is built for every invocation, while the parsed state and the response
        // converter are shared.
        ApiCall<Object> call = new ApiCall<>(request, retrofit.callFactory(), responseConverter, retrofit.callbackExecutor());
        if (isSuspend) {
            // For a suspend method the proxy's last argument is the caller's Continuation; passing
            // it to await makes this call suspend until the response arrives.
            return KotlinExtensions.await(call, (Continuation) args[args.length - 1]);
        }
        return call;
    }

    private Request toRequest(Object[] args) throws IOException {
        String url = relativeUrl;
        Headers.Builder headers = new Headers.Builder();
        RequestBody body = null;
        MultipartBody.Builder multipart = isMultipart ? new MultipartBody.Builder().setType(MultipartBody.FORM) : null;
        for (int p = 0; p < parameterKinds.length; p++) {
            Annotation kind = parameterKinds[p];
            Object value = args[p];
            if (kind instanceof Url) {
                if (value == null) {
                    throw methodError("@Url parameter is null.");
                }
                url = value.toString();
            } else if (kind instanceof Header) {
                // A null @Header value is skipped, so the header is simply left off the request.
                if (value != null) {
                    headers.add(((Header) kind).value(), value.toString());
                }
            } else if (kind instanceof Body) {
                if (value == null) {
                    throw methodError("Body parameter value must not be null.");
                }
                body = (RequestBody) parameterConverters[p].convert(value);
            } else if (kind instanceof PartMap) {
                if (value == null) {
                    throw methodError("Part map was null.");
                }
                String encoding = ((PartMap) kind).encoding();
                // Each entry becomes one part named by its key's toString; for example {"title":
                // "hi"} gives Content-Disposition form-data; name="title", with the value
                // converted to a body.
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (entry.getKey() == null || entry.getValue() == null) {
                        throw methodError("Part map contained null key or value.");
                    }
                    RequestBody partBody = (RequestBody) parameterConverters[p].convert(entry.getValue());
                    multipart.addPart(partHeaders(entry.getKey().toString(), encoding), partBody);
                }
            } else if (value != null) {
                Part part = (Part) kind;
                if (part.value().isEmpty()) {
                    addParts(multipart, value);
                } else if (value instanceof MultipartBody.Part) {
                    multipart.addPart((MultipartBody.Part) value);
                } else {
                    multipart.addPart(partHeaders(part.value(), part.encoding()), (RequestBody) parameterConverters[p].convert(value));
                }
            }
        }
        HttpUrl baseUrl = retrofit.baseUrl();
        HttpUrl resolved = baseUrl.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + url);
        }
        // A multipart method always gets the built multipart body; okhttp refuses to build one
        // with no parts, so a call whose parts are all null fails here.
        if (multipart != null) {
            body = multipart.build();
        } else if (body == null && "POST".equals(httpMethod)) {
            // A POST always carries a body, an empty one when the method declares none.
            body = RequestBody.create(null, new byte[0]);
        }
        // A GET keeps a null body, which okhttp requires for GET.
        return new Request.Builder().url(resolved).headers(headers.build()).method(httpMethod, body).build();
    }

    private void addParts(MultipartBody.Builder multipart, Object value) {
        // Flattens an unnamed @Part value: a MultipartBody.Part is added, and lists and arrays are
        // walked recursively, skipping null items; anything else fails.
        if (value instanceof MultipartBody.Part) {
            multipart.addPart((MultipartBody.Part) value);
        } else if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                if (item != null) {
                    addParts(multipart, item);
                }
            }
        } else if (value instanceof Object[]) {
            for (Object item : (Object[]) value) {
                if (item != null) {
                    addParts(multipart, item);
                }
            }
        } else {
            throw methodError("@Part annotation must supply a name or use MultipartBody.Part parameter type.");
        }
    }

    private static Headers partHeaders(String name, String encoding) {
        // Example: partHeaders("file", "binary") yields Content-Disposition: form-data;
        // name="file" and Content-Transfer-Encoding: binary.
        return Headers.of("Content-Disposition", "form-data; name=\"" + name + "\"", "Content-Transfer-Encoding", encoding);
    }
}
