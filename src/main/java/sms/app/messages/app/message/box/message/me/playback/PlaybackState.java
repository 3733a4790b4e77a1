package sms.app.messages.app.message.box.message.me.playback;

/**
 * A player state change, with the state's code.
 */
public class PlaybackState {
    public final int code;

    public PlaybackState(int code) {
        this.code = code;
    }
}
