package sms.app.messages.app.message.box.message.me.tasks;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;
import sms.app.messages.app.message.box.message.incoming.CompleteConversationMapper;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;

/**
 * Matches the message at the cursor's current row against the pending conversations: a pending
 * conversation of the same thread takes it as its last message, snippet and date when it is not
 * older than what the conversation shows.
 */
public final class CursorTask extends Lambda implements Function0 {
    public final int kind;
    public final SyncRepository provider;
    public final Cursor cursor;
    public final ColumnIndexes indexes;
    public final ArrayList pending;

    public CursorTask(SyncRepository provider, Cursor cursor, ColumnIndexes indexes, ArrayList pending, int kind) {
        super(0);
        this.provider = provider;
        this.cursor = cursor;
        this.indexes = indexes;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Message message = (Message) ((CompleteConversationMapper) SyncRepository.getCursorToMessage(this.provider))
                .map(new Pair(this.cursor, this.indexes));
        for (Object item : this.pending) {
            Conversation conversation = (Conversation) item;
            if (conversation.getId() == message.getThreadId() && message.getDate() >= conversation.getDate()) {
                conversation.setLastMessage(message);
                conversation.setSnippet(message.getBody());
                conversation.setDate(message.getDate());
            }
        }
        return Unit.INSTANCE;
    }
}
