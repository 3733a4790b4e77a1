package sms.app.messages.app.message.box.message.me.cursors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps one row of the conversations cursor to a Conversation through the injected mapper. The
 * index only tells the call sites apart; every index maps the same way.
 */
public final class ConversationCursorMapper extends Lambda implements Function1 {
    public final sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper mapper;
    public final int index;

    public ConversationCursorMapper(sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper mapper, int index) {
        super(1);
        this.mapper = mapper;
        this.index = index;
    }

    @Override
    public final Object invoke(Object cursor) {
        return this.mapper.toConversation(cursor);
    }
}
