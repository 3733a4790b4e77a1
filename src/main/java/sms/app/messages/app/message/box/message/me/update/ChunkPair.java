/*
 * Holds a single Entry in the final public first field, as an Encodable value.
 */
package sms.app.messages.app.message.box.message.me.update;

import sms.app.messages.app.message.box.message.me.model.Encodable;

public final class ChunkPair implements Encodable {

    public final Entry first;

    public ChunkPair(Entry first) {
        this.first = first;
    }

}
