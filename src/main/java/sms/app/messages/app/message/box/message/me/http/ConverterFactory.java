package sms.app.messages.app.message.box.message.me.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Hands out converters for the types a service declares; null means this factory does not handle
 * the type and the next one is asked.
 */
public abstract class ConverterFactory {

    public Converter requestBodyConverter(Type type) {
        return null;
    }

    public Converter responseBodyConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
        return null;
    }
}
