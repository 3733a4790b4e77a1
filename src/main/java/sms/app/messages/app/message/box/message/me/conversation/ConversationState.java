/*
 * Wraps one Conversation as a DebugLog subtype; the reference is fixed at construction and
 * getConversation returns it unchanged.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationState extends DebugLog {
    private final Conversation conversation;

    public ConversationState(Conversation conversation) {
        // A null argument is rejected here with an exception, so getConversation never returns
        // null.
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        this.conversation = conversation;
    }

    public final Conversation getConversation() {
        return this.conversation;
    }
}
