/*
 * Supplies Gson-backed converters to the HTTP layer: objects become JSON request bodies and
 * response bodies become objects, each using the adapter Gson returns for the requested type.
 */
package sms.app.messages.app.message.box.message.me.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import sms.app.messages.app.message.box.message.me.http.ConverterFactory;
import sms.app.messages.app.message.box.message.me.http.Converter;
import sms.app.messages.app.message.box.message.me.http.RetrofitConfig;

public final class GsonConverterFactory extends ConverterFactory {
    private final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        Gson gson = this.gson;
        // The adapter is looked up once when the converter is built and then reused for each
        // conversion it performs.
        return new GsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
        Gson gson = this.gson;
        return new GsonResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
