package sms.app.messages.app.message.box.message.me.scheduling;

import java.util.concurrent.Executor;

/**
 * Runs the tasks of background work.
 */
public interface TaskScheduler {

    Executor getExecutor();
}
