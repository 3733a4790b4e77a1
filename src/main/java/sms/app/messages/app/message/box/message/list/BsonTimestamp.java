package sms.app.messages.app.message.box.message.list;

import io.realm.kotlin.types.RealmInstant$Companion;

/**
 * Raw Comparable with no type argument, so compareTo accepts any Object.
 */
public interface BsonTimestamp extends Comparable {
    public static final RealmInstant$Companion Companion = RealmInstant$Companion.HISPj7KHQ7;
}
