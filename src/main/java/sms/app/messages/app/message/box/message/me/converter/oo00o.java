package sms.app.messages.app.message.box.message.me.converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import sms.app.messages.app.message.box.message.me.http.Converter;
import sms.app.messages.app.message.box.message.me.http.ConverterFactory;
import sms.app.messages.app.message.box.message.me.http.RetrofitConfig;

/**
 * GsonConverterFactory as ApiClient names it.
 */
public final class oo00o extends ConverterFactory {
    private final GsonConverterFactory factory;

    public oo00o(Gson gson) {
        this.factory = new GsonConverterFactory(gson);
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        return factory.requestBodyConverter(type);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }
}
