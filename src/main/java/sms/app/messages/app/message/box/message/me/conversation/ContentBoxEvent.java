/*
 * Event pairing a long content id with an int box id, both set once in the constructor.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class ContentBoxEvent extends DebugLog {
    private int boxId;
    private long contentId;

    /**
     * The content id comes first; an int passed there still compiles because it widens to long.
     */
    public ContentBoxEvent(long contentId, int boxId) {
        this.contentId = contentId;
        this.boxId = boxId;
    }

    public final int getBoxId() {
        return boxId;
    }

    public final long getContentId() {
        return contentId;
    }
}
