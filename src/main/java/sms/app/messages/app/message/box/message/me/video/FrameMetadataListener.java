package sms.app.messages.app.message.box.message.me.video;

import android.media.MediaFormat;

import com.google.android.exoplayer2.Format;

/**
 * Told of each video frame just before it is shown.
 */
public interface FrameMetadataListener {

    void onVideoFrameMetadata(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}
