/*
 * Serializes one object to JSON in memory with the configured Gson adapter and returns it as an
 * OkHttp RequestBody typed application/json with charset UTF-8.
 */
package sms.app.messages.app.message.box.message.me.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.RequestBody;
import okio.ByteString;
import okhttp3.MediaType;
import okio.Buffer;
import sms.app.messages.app.message.box.message.me.http.Converter;
import kotlin.jvm.internal.Intrinsics;

public final class GsonRequestBodyConverter implements Converter {
    private static final MediaType MEDIA_TYPE;
    private static final Charset UTF_8;
    private final TypeAdapter<Object> adapter;
    private final Gson gson;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer bufferSink = new Buffer();
        // Characters are encoded as UTF-8 into the okio buffer, so the bytes match the charset
        // named in MEDIA_TYPE.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(bufferSink.outputStream(), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, obj);
        // Closing flushes the writer chain into the buffer; reading before this could leave
        // characters still held in the OutputStreamWriter.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        // Reading drains the buffer into an immutable ByteString for the body.
        ByteString buffer = bufferSink.readByteString();
        Intrinsics.checkNotNullParameter(buffer, "content");
        return RequestBody.create(mediaType, buffer);
    }
}
