package sms.app.messages.app.message.box.message.me.chunk;

import sms.app.messages.app.message.box.message.me.update.Entry;

/**
 * One header: its name and its value.
 */
public final class ChunkItem {
    public final Entry first;
    public final Entry second;

    public ChunkItem(Entry first, Entry second) {
        this.first = first;
        this.second = second;
    }
}
