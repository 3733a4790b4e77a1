package sms.app.messages.app.message.box.message.me.tasks;

/**
 * A unit of work of a TaskQueue. runOnce returns the delay in nanoseconds before the task runs
 * again, or -1 when it is done.
 */
public abstract class Task {
    private final String name;
    TaskQueue queue;
    long nextExecuteNanoTime = -1L;

    protected Task(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final TaskQueue getQueue() {
        return queue;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
