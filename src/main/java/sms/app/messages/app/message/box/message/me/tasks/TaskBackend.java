package sms.app.messages.app.message.box.message.me.tasks;

/**
 * Where a TaskScheduler runs its worker: each execute call runs the runnable on some thread.
 */
public interface TaskBackend {
    void execute(Runnable runnable);
}
