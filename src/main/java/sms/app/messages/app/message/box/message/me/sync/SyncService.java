package sms.app.messages.app.message.box.message.me.sync;

import android.app.Service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A service whose sync runs on one shared background thread; a broadcast meant for it queues a
 * SyncTask there, so syncs never overlap.
 */
public abstract class SyncService extends Service {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** Runs one sync on EXECUTOR's thread; reason tells what asked for it. */
    public abstract void sync(int reason);
}
