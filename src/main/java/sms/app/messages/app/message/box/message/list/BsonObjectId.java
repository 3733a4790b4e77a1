/*
 * Comparable interface that exposes the realm ObjectId companion as a constant.
 */
package sms.app.messages.app.message.box.message.list;

import io.realm.kotlin.types.ObjectId;

public interface BsonObjectId extends Comparable {
    public static final ObjectId.Companion Companion = ObjectId.Companion;
}
