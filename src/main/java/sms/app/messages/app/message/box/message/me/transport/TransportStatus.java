package sms.app.messages.app.message.box.message.me.transport;

/**
 * The version of the transport format that this app writes.
 */
public final class TransportStatus {
    public static final int CURRENT = 1;
}
