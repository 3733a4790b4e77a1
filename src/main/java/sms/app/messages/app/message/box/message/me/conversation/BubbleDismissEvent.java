/*
 * Event wrapping one final boolean, fixed when constructed and read back through
 * getIsBubbleDismiss.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class BubbleDismissEvent extends DebugLog {
    private final boolean isBubbleDismiss;

    public BubbleDismissEvent(boolean isBubbleDismiss) {
        this.isBubbleDismiss = isBubbleDismiss;
    }

    public final boolean getIsBubbleDismiss() {
        return isBubbleDismiss;
    }
}
