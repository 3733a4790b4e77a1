package sms.app.messages.app.message.box.message.me.streams;

/**
 * Tells a listener that its stream is ready for more messages (TaskRunner kind 8).
 */
public final class ReadyTask {

    public interface Listener {
        void onReady();
    }

    private final Listener listener;

    public ReadyTask(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(ReadyTask task) {
        return task.listener;
    }
}
