package sms.app.messages.app.message.box.message.me.tasks2;

import java.util.concurrent.CountDownLatch;

/**
 * Simple listener that waits until a task completes.
 */
public final class BlockingWaiter implements OnSuccessListener2, OnFailureListener2 {
    private final CountDownLatch latch;

    public BlockingWaiter() {
        // A count of one means the first callback of either kind releases waiters. Later
        // countDowns have no effect.
        this.latch = new CountDownLatch(1);
    }

    /**
     * Blocks the current thread until the task completes.
     */
    public void await() throws InterruptedException {
        // Returns immediately if the task already finished. Success and failure are not
        // distinguished.
        this.latch.await();
    }

    @Override
    public void onFailure(Exception e) {
        this.latch.countDown();
    }

    @Override
    public void onSuccess(Object result) {
        this.latch.countDown();
    }
}
