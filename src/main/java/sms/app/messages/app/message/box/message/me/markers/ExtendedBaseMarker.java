/*
 * Empty interface that extends BaseMarker and adds no members.
 */
package sms.app.messages.app.message.box.message.me.markers;

public interface ExtendedBaseMarker extends BaseMarker {
}
