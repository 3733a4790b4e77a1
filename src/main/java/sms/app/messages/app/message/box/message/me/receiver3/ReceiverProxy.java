package sms.app.messages.app.message.box.message.me.receiver3;

import android.os.IBinder;

/**
 * Client side of a remote IReceiverService: holds the remote binder.
 */
public final class ReceiverProxy implements IReceiverService {
    private final IBinder remote;

    public ReceiverProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
