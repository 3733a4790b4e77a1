/*
 * Packs chunk items into one encoded result by turning each item's two parts into bytes in list
 * order. The interleaved arrays are then passed to ArrayEncoder.encodeAll.
 */
package sms.app.messages.app.message.box.message.me.codec;

import java.util.ArrayList;
import java.util.logging.Logger;

import sms.app.messages.app.message.box.message.me.chunk.ChunkItem;
import sms.app.messages.app.message.box.message.me.stream.ArrayEncoder;

public abstract class ChunkPacker {

    private static final Logger log = Logger.getLogger(ChunkPacker.class.getName());

    // Each item contributes two consecutive arrays: its first part, then its second.
    public static byte[][] toByteArrays(ArrayList<ChunkItem> chunkItems) {
        // Twice the item count holds both parts, e.g. 3 items give 6 slots, with item i at 2i and
        // 2i+1.
        byte[][] bBuffer = new byte[chunkItems.size() * 2][];
        int bufferPos = 0;
        for (ChunkItem chunkItem : chunkItems) {
            bBuffer[bufferPos++] = chunkItem.first.toBytes();
            bBuffer[bufferPos++] = chunkItem.second.toBytes();
        }
        return ArrayEncoder.encodeAll(bBuffer);
    }
}
