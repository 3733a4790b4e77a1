/*
 * Empty interface that extends BaseMarker and declares no members.
 */
package sms.app.messages.app.message.box.message.me.markers;

public interface ActionMarker extends BaseMarker {
}
