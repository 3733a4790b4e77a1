package sms.app.messages.app.message.box.message.me.sync;

/**
 * One queued sync of a SyncService, run on SyncService.EXECUTOR.
 */
public final class SyncTask implements Runnable {
    private final SyncService service;
    private final int reason;

    public SyncTask(SyncService service, int reason) {
        this.service = service;
        this.reason = reason;
    }

    @Override
    public final void run() {
        this.service.sync(this.reason);
    }
}
