/*
 * Thread-safe map from a name to the fraction of chunks completed, where a name never scored reads
 * as zero.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.HashMap;
import java.util.Map;

public final class FrequencyTable {

    private final Map scores = new HashMap();

    public final synchronized double get(String str) {
        Double d = (Double) scores.get(str);
        return d == null ? 0.0 : d;
    }

    public final synchronized double updateScore(String str, ProgressEvent event) {
        // The score counts the current chunk as done, so chunk 2 of 4 gives (2+1)/4 = 0.75; the
        // event must be a ChunkProgressEvent or the cast throws.
        double score = (((ChunkProgressEvent) event).chunkIndex + 1.0) / ((ChunkProgressEvent) event).chunkCount;
        scores.put(str, score);
        return score;
    }

    public final synchronized void resetScore(String str) {
        scores.put(str, 0.0);
    }
}
