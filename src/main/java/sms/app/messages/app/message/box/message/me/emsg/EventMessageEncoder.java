/*
 * Turns an EventMessage into a byte array, reusing one in-memory stream pair across calls, so
 * calls on one shared instance must not overlap.
 */
package sms.app.messages.app.message.box.message.me.emsg;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {
    private final ByteArrayOutputStream byteArrayOutputStream;
    private final DataOutputStream dataOutputStream;

    public EventMessageEncoder() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        this.byteArrayOutputStream = byteArrayOutputStream;
        this.dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    }

    public final byte[] encode(EventMessage eventMessage) {
        // Clearing the buffer first keeps bytes from the previous call out of this result.
        this.byteArrayOutputStream.reset();
        try {
            // Two null-terminated strings, then duration, id and the raw payload.
            DataOutputStream dataOutputStream = this.dataOutputStream;
            // writeBytes keeps only the low 8 bits of each char, so characters outside Latin-1 are
            // altered.
            dataOutputStream.writeBytes(eventMessage.schemeIdUri);
            dataOutputStream.writeByte(0);
            String value = eventMessage.value;
            // A null value is written as the zero terminator alone. Example: scheme "ab", null
            // value and 3 data bytes give 2+1+0+1+8+8+3 = 23 bytes.
            if (value == null) {
                value = "";
            }
            DataOutputStream output = this.dataOutputStream;
            output.writeBytes(value);
            output.writeByte(0);
            this.dataOutputStream.writeLong(eventMessage.durationMs);
            this.dataOutputStream.writeLong(eventMessage.id);
            this.dataOutputStream.write(eventMessage.messageData);
            this.dataOutputStream.flush();
            // toByteArray returns a fresh copy, so the result stays valid after the next reset.
            return this.byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
