package sms.app.messages.app.message.box.message.me.slots;

/**
 * A candidate slot compared in two steps: first by its non-quality preferences (compareA), then
 * by its quality (compareB).
 */
public interface ContentSlot {
    int compareNonQuality(ContentSlot other);

    int compareQuality(ContentSlot other);

    static int compareA(ContentSlot first, ContentSlot second) {
        return first.compareNonQuality(second);
    }

    static int compareB(ContentSlot first, ContentSlot second) {
        return first.compareQuality(second);
    }
}
