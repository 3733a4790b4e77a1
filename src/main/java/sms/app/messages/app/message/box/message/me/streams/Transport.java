package sms.app.messages.app.message.box.message.me.streams;

import sms.app.messages.app.message.box.message.me.rpc.Settings2;

/**
 * A connection that streams run on; shutdown lets running streams finish and takes no new ones.
 */
public interface Transport {
    void shutdown(Settings2 status);
}
