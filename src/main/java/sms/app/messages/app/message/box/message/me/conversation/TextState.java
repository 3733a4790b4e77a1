/*
 * A DebugLog subtype that keeps one string exactly as passed in, null included.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class TextState extends DebugLog {
    private String state;

    public TextState(String state) {
        this.state = state;
    }
}
