/*
 * Comparable interface that exposes the realm RealmInstant companion as a constant.
 */
package sms.app.messages.app.message.box.message.list;

import io.realm.kotlin.types.RealmInstant;

public interface BsonTimestamp extends Comparable {
    public static final RealmInstant.Companion Companion = RealmInstant.Companion;
}
