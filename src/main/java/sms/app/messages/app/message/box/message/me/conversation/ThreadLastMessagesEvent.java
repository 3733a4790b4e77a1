/*
 * Event wrapping a list of kotlin Pair objects.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.Pair;

public final class ThreadLastMessagesEvent extends DebugLog {
    /**
     * The Pairs are raw here, so readers must cast both components themselves.
     */
    private ArrayList<Pair> threadIdWithLastMessage;

    public ThreadLastMessagesEvent(ArrayList threadIdWithLastMessage) {
        this.threadIdWithLastMessage = threadIdWithLastMessage;
    }

    public final ArrayList getThreadIdWithLastMessage() {
        return threadIdWithLastMessage;
    }
}
