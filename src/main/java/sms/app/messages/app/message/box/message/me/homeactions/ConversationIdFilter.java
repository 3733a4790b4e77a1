/*
 * A one-argument predicate that tells whether a conversation's id equals the thread id carried by
 * a captured event. With kind 0 the target is read as a ThreadMessageEvent, and with any other
 * kind as a ThreadIdEvent.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.conversation.ThreadIdEvent;
import sms.app.messages.app.message.box.message.me.conversation.ThreadMessageEvent;
import kotlin.jvm.internal.Lambda;

public final class ConversationIdFilter extends Lambda implements Function1 {
    /**
     * Picks which event type target is cast to. A target of the other type fails with
     * ClassCastException on the first call.
     */
    public final int kind;
    public final DebugLog target;

    public ConversationIdFilter(DebugLog target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Compares the conversation id with the event's thread id as longs. For example, conversation
     * 42 against an event for thread 42 gives true.
     */
    public final Boolean matches(Conversation conversation) {
        switch (this.kind) {
            case 0:
                return conversation.getId() == ((ThreadMessageEvent) this.target).getThreadId();
            default:
                return conversation.getId() == ((ThreadIdEvent) this.target).getThreadId();
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // Both branches do the same thing, because the kind-specific choice is made inside
        // matches.
        switch (this.kind) {
            case 0:
                return matches((Conversation) p0);
            default:
                return matches((Conversation) p0);
        }
    }
}
