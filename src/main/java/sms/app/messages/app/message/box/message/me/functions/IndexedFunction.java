package sms.app.messages.app.message.box.message.me.functions;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.eventstore.StoreFunction;

/**
 * A store step chosen by index; index 28 reads the chunks of a payload (column 0 of each row, in
 * row order) and returns them joined into one array.
 */
public final class IndexedFunction implements StoreFunction {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        List<byte[]> chunks = new ArrayList<>();
        int size = 0;
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            chunks.add(chunk);
            size += chunk.length;
        }
        byte[] joined = new byte[size];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, joined, offset, chunk.length);
            offset += chunk.length;
        }
        return joined;
    }
}
