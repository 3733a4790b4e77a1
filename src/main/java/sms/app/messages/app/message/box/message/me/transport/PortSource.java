package sms.app.messages.app.message.box.message.me.transport;

/** Gives the port a connection uses by default. */
public interface PortSource {
    int getPort();
}
