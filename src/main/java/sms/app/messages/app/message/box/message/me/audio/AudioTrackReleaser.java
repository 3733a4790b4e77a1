package sms.app.messages.app.message.box.message.me.audio;

import android.media.AudioTrack;

import sms.app.messages.app.message.box.message.me.common.ReleaseCallback;

/**
 * Releases an audio track away from the playback thread.
 */
public final class AudioTrackReleaser {

    /** Flushes and releases the track; the callback hears of it also when releasing throws. */
    public static void release(AudioTrack track, ReleaseCallback callback) {
        try {
            track.flush();
            track.release();
        } finally {
            callback.onReleased();
        }
    }
}
