package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * A progress report of a pack download; ChunkProgressEvent is the one FrequencyTable scores.
 */
public interface ProgressEvent {
}
