/*
 * Marker interface that combines java.util.Map with ActionMarker and adds nothing.
 */
package sms.app.messages.app.message.box.message.list;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.markers.ActionMarker;

public interface BsonMap extends Map, ActionMarker {
}
