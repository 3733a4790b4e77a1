/*
 * Event carrying a single final long content id.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class ContentDeleteEvent extends DebugLog {
    private final long contentId;

    /**
     * Any long, including zero or a negative value, is stored as given with no check.
     */
    public ContentDeleteEvent(long contentId) {
        this.contentId = contentId;
    }

    public final long getContentId() {
        return contentId;
    }
}
