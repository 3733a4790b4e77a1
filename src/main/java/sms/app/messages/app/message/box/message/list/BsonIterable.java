/*
 * Marker interface that joins LocalBroadcaster and RealmEntity and adds no members.
 */
package sms.app.messages.app.message.box.message.list;

import sms.app.messages.app.message.box.message.me.core.LocalBroadcaster;
import sms.app.messages.app.message.box.message.me.list.RealmEntity;

public interface BsonIterable extends LocalBroadcaster, RealmEntity {
}
