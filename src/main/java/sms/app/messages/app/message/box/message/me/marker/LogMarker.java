package sms.app.messages.app.message.box.message.me.marker;

/**
 * Marker interface without members.
 */
public interface LogMarker {
}
