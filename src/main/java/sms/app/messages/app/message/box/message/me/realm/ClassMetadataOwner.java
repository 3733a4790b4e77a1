package sms.app.messages.app.message.box.message.me.realm;

import sms.app.messages.app.message.box.message.me.metadata.ClassInfo;

/**
 * Something that belongs to one class of an open legacy realm (a query, a result, a list).
 */
public interface ClassMetadataOwner {
    ClassInfo metadata();

    static ClassInfo getMetadata(ClassMetadataOwner owner) {
        return owner.metadata();
    }
}
