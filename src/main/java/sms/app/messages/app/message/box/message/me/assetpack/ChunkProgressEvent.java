package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * Progress of a pack download counted in chunks: chunk chunkIndex (from 0) of chunkCount.
 */
public final class ChunkProgressEvent implements ProgressEvent {
    public final int chunkIndex;
    public final int chunkCount;

    public ChunkProgressEvent(int chunkIndex, int chunkCount) {
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
    }
}
