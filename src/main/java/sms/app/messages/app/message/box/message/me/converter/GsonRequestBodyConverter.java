package sms.app.messages.app.message.box.message.me.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import sms.app.messages.app.message.box.message.me.common.AdManager;
import sms.app.messages.app.message.box.message.me.transport.FileRequestBody;
import sms.app.messages.app.message.box.message.me.transport.MediaType;
import sms.app.messages.app.message.box.message.me.buffer.Buffer;
import sms.app.messages.app.message.box.message.me.buffer.BufferOutputStream;
import sms.app.messages.app.message.box.message.me.buffer.BufferSink;
import sms.app.messages.app.message.box.message.me.http.Converter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes a value with the given adapter and wraps the bytes as a request body typed as UTF-8
 * JSON.
 */
public final class GsonRequestBodyConverter implements Converter {
    private static final MediaType MEDIA_TYPE;
    private static final Charset UTF_8;
    private final TypeAdapter<Object> adapter;
    private final Gson gson;

    static {
        // Reading the field makes sure MediaType is initialised before parsing.
        int initMarker = MediaType.INIT_MARKER;
        MEDIA_TYPE = AdManager.parse("application/json; charset=UTF-8");
        // The writer's charset must stay in step with the charset declared in MEDIA_TYPE.
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        BufferSink bufferSink = new BufferSink();
        // Text is encoded as UTF-8 straight into the sink's buffer, with no intermediate String.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(bufferSink), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, obj);
        // Closing the JsonWriter flushes the OutputStreamWriter into the sink. Taking the buffer
        // before this could miss buffered characters.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        Buffer buffer = bufferSink.takeBuffer();
        Intrinsics.checkNotNullParameter(buffer, "content");
        return new FileRequestBody(mediaType, buffer, 1);
    }
}
