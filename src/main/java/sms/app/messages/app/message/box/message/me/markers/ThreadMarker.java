/*
 * Empty interface that extends ListMarker and declares no members.
 */
package sms.app.messages.app.message.box.message.me.markers;

public interface ThreadMarker extends ListMarker {
}
