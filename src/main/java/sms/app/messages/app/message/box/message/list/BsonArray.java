/*
 * Marker interface that combines java.util.List with LocalBroadcaster and ThreadMarker and
 * declares no members of its own.
 */
package sms.app.messages.app.message.box.message.list;

import java.util.List;

import sms.app.messages.app.message.box.message.me.core.LocalBroadcaster;
import sms.app.messages.app.message.box.message.me.markers.ThreadMarker;

public interface BsonArray extends List, LocalBroadcaster, ThreadMarker {
}
