/*
 * Empty root interface with no members, extended by the marker interfaces shown here.
 */
package sms.app.messages.app.message.box.message.me.markers;

public interface BaseMarker {
}
