package sms.app.messages.app.message.box.message.me.task;

import java.util.concurrent.CountDownLatch;

/**
 * Work run on a helper thread while a completion waits (bounded) for it.
 */
public interface PendingTask {
    void execute();

    /**
     * Runs the work, then opens the latch, also when the work throws.
     */
    static void runWithLatch(PendingTask task, CountDownLatch latch) {
        try {
            task.execute();
        } finally {
            latch.countDown();
        }
    }
}
