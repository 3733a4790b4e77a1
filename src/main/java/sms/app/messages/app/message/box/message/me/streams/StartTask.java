package sms.app.messages.app.message.box.message.me.streams;

/**
 * Tells a listener that its stream started (TaskRunner kind 0).
 */
public final class StartTask {

    public interface Listener {
        void onStart();
    }

    private final Listener listener;

    public StartTask(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(StartTask task) {
        return task.listener;
    }
}
