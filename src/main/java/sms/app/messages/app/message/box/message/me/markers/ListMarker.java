/*
 * Empty interface extending BaseMarker; SettingsMarker and ThreadMarker extend it.
 */
package sms.app.messages.app.message.box.message.me.markers;

public interface ListMarker extends BaseMarker {
}
