package sms.app.messages.app.message.box.message.me.media;

import sms.app.messages.app.message.box.message.me.player2.RankedItem;

/**
 * A group of items of which one is picked; length is the number of items.
 */
public final class TrackGroupInfo {
    public final int length;
    private final RankedItem[] items;

    public TrackGroupInfo(RankedItem... items) {
        this.items = items.clone();
        this.length = items.length;
    }

    public RankedItem getItem(int index) {
        return items[index];
    }
}
