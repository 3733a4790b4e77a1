package sms.app.messages.app.message.box.message.me.setup;

/**
 * A task that runs its setup steps on a host: the host begins, each step is applied with the
 * task's context, then the host finishes. The state is read from the task's source first.
 */
public class SetupTask {
    /** Receives the steps of a setup task. */
    public interface Host {
        void begin();

        void finish(Object context);
    }

    public final Host host;
    private final Object source;
    private final Object context;
    private Object state;

    public SetupTask(Host host, Object source, Object context) {
        this.host = host;
        this.source = source;
        this.context = context;
    }

    public static Object source(SetupTask task) {
        return task.source;
    }

    public static Object context(SetupTask task) {
        return task.context;
    }

    public static void setState(SetupTask task, Object state) {
        task.state = state;
    }

    public final Object getState() {
        return this.state;
    }
}
