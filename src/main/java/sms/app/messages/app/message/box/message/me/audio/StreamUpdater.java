package sms.app.messages.app.message.box.message.me.audio;

/**
 * Told the name of the stream it now plays.
 */
public interface StreamUpdater {
    void onStreamChanged(String name);

    static void updateStream(StreamUpdater updater, String name) {
        updater.onStreamChanged(name);
    }
}
