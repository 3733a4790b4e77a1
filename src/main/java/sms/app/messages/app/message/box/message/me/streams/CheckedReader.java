package sms.app.messages.app.message.box.message.me.streams;

public final class CheckedReader {
    public final StreamState state;

    public CheckedReader(StreamState state) {
        this.state = state;
    }

    public final int available() {
        StreamState s = state;
        // Bytes still buffered between position and limit count as readable, in addition to those
        // the source reports.
        int inProgressBytes = StreamState.getLimit(s) - StreamState.getPosition(s);
        return StreamState.getSource(s).available() + inProgressBytes;
    }

    public static void discardBytes(CheckedReader reader, int byteCount) {
        StreamState s = reader.state;
        int remaining = byteCount;

        // Consume from in-progress block first
        int inProgress = StreamState.getLimit(s) - StreamState.getPosition(s);
        if (inProgress > 0) {
            int toConsume = Math.min(inProgress, remaining);
            StreamState.getChecksum(s).update(StreamState.getBuffer(s), StreamState.getPosition(s), toConsume);
            StreamState.advancePosition(s, toConsume);
            remaining -= toConsume;
        }

        // Consume remaining from source
        if (remaining > 0) {
            // Skipped bytes must still reach the checksum, so they are read through a 512-byte
            // scratch buffer instead of skipped; for example, 1200 bytes go as chunks of 512, 512
            // and 176.
            byte[] skipBuffer = new byte[512];
            int offset = 0;
            while (offset < remaining) {
                int chunk = Math.min(remaining - offset, 512);
                StreamState.getSource(s).read(0, skipBuffer, chunk);
                StreamState.getChecksum(s).update(skipBuffer, 0, chunk);
                offset += chunk;
            }
        }

        StreamState.countBytes(s, byteCount);
    }

    public final int readUnsignedByte() {
        StreamState s = state;
        int result;
        int inProgress = StreamState.getLimit(s) - StreamState.getPosition(s);
        if (inProgress > 0) {
            result = StreamState.getBuffer(s)[StreamState.getPosition(s)] & 0xFF;
            StreamState.advancePosition(s, 1);
        } else {
            result = StreamState.getSource(s).readUnsignedByte();
        }
        // Every byte updates the checksum, whether it came from the buffer or the source.
        StreamState.getChecksum(s).update(result);
        StreamState.countBytes(s, 1);
        return result;
    }

    public final int readUnsignedShort() {
        int low = readUnsignedByte();
        int high = readUnsignedByte();
        // Little-endian: reading 0x34 then 0x12 returns 0x1234.
        return low | (high << 8);
    }
}
