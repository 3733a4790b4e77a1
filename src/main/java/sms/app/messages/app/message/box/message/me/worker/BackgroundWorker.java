package sms.app.messages.app.message.box.message.me.worker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * A worker of background work, as far as running it in the foreground needs: its id and the
 * foreground information it asks for.
 */
public interface BackgroundWorker {
    UUID getId();

    ListenableFuture getForegroundInfoAsync();
}
