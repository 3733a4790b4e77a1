package sms.app.messages.app.message.box.message.me.streams;

import java.util.Collection;
import java.util.HashSet;

import sms.app.messages.app.message.box.message.me.rpc.Settings2;

/**
 * The calls a channel still runs; once shutdownStatus is set no new call joins, and the pending
 * transport shuts down when the bucket is empty. Guarded by lock.
 */
public final class CallBucket {
    public final Object lock = new Object();
    public final Collection<Object> calls = new HashSet<>();
    public final ChannelManager manager;
    public Settings2 shutdownStatus;

    public CallBucket(ChannelManager manager) {
        this.manager = manager;
    }
}
