package sms.app.messages.app.message.box.message.me.channel;

import sms.app.messages.app.message.box.message.me.payload.EventPayload;

/**
 * Hands each event it is sent to its receiver.
 */
public interface EventChannel {
    void send(EventPayload payload);

    static void deliver(EventChannel channel, EventPayload payload) {
        channel.send(payload);
    }
}
