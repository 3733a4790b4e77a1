/*
 * Reads exactly one JSON value from an OkHttp response body with the configured adapter and
 * returns it, closing the body whether reading succeeds or fails.
 */
package sms.app.messages.app.message.box.message.me.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;
import sms.app.messages.app.message.box.message.me.http.Converter;

public final class GsonResponseBodyConverter implements Converter {
    private final TypeAdapter<Object> adapter;
    private final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        JsonReader jsonReader = this.gson.newJsonReader(responseBody.charStream());
        try {
            Object result = this.adapter.read(jsonReader);
            // A value followed by more input, such as two objects back to back, makes the call
            // fail instead of dropping the rest.
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.END_DOCUMENT) {
                return result;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // Runs on both success and failure, so the body is released after every attempt.
            responseBody.close();
        }
    }
}
