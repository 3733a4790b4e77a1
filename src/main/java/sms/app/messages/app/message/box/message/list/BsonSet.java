/*
 * Marker interface that combines java.util.Set with LocalBroadcaster and SettingsMarker and
 * declares no members.
 */
package sms.app.messages.app.message.box.message.list;

import java.util.Set;

import sms.app.messages.app.message.box.message.me.core.LocalBroadcaster;
import sms.app.messages.app.message.box.message.me.markers.SettingsMarker;

public interface BsonSet extends Set, LocalBroadcaster, SettingsMarker {
}
