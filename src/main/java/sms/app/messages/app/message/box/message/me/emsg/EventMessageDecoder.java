/*
 * Turns a metadata buffer into exactly one EventMessage by reading two strings, a duration and an
 * id, then keeping the remaining bytes as the payload, in the field order EventMessageEncoder
 * writes.
 */
package sms.app.messages.app.message.box.message.me.emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

import sms.app.messages.app.message.box.message.me.buffer.ByteReader;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

public final class EventMessageDecoder extends SimpleMetadataDecoder {

    @Override
    public final Metadata decode(MetadataInputBuffer metadataInput, ByteBuffer byteBuffer) {
        Metadata.Entry[] entries = new Metadata.Entry[1];
        // Reads the buffer's backing array, so a buffer without an accessible array throws;
        // metadataInput is not consulted.
        ByteReader byteReader = new ByteReader(byteBuffer.array(), byteBuffer.limit());
        String schemeIdUri = byteReader.readString();
        // getClass() throws NullPointerException if readString returned null.
        schemeIdUri.getClass();
        String value = byteReader.readString();
        value.getClass();
        long durationMs = byteReader.readLong();
        long id = byteReader.readLong();
        // The payload is every byte from the current position to the limit, so an event with no
        // trailing bytes gets an empty array.
        entries[0] = new EventMessage(schemeIdUri, value, durationMs, id, Arrays.copyOfRange(byteReader.getData(), byteReader.getPosition(), byteReader.getLimit()));
        return new Metadata(entries);
    }
}
