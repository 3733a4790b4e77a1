package sms.app.messages.app.message.box.message.me.contacts;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;
import sms.app.messages.app.message.box.message.incoming.CompleteConversationMapper;
import sms.app.messages.app.message.box.message.incoming.MmsPartProvider;
import sms.app.messages.app.message.box.message.me.conversations.CursorMapper;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;

/**
 * Run on each row of the phone's complete-conversations cursor: reads the row's message and stores
 * it. A message that was starred before keeps its star and its stored row (known by content id);
 * any other message an earlier sync stored (same content id and type) keeps its row, so a resync
 * stores it once. An MMS carries its parts, read as MessageLoader reads one message's.
 */
public final class ContactLoader extends Lambda implements Function1 {
    public final int kind;
    public final SyncRepository provider;
    public final Cursor cursor;
    public final ColumnIndexes indexes;
    public final Map starredByContentId;
    /** Ids of the messages an earlier sync stored, by type and content id; read on the first row. */
    private Map<String, Long> storedIds;

    public ContactLoader(SyncRepository provider, Cursor cursor, ColumnIndexes indexes, Map starredByContentId, int kind) {
        super(1);
        this.provider = provider;
        this.cursor = cursor;
        this.indexes = indexes;
        this.starredByContentId = starredByContentId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        Message message = (Message) ((CompleteConversationMapper) SyncRepository.getCursorToMessage(this.provider))
                .map(new Pair(this.cursor, this.indexes));
        Message starred = (Message) this.starredByContentId.get(Long.valueOf(message.getContentId()));
        if (starred != null) {
            message.setId(starred.getId());
            message.setStarred(true);
        } else {
            Long stored = storedIds().get(message.getType() + ":" + message.getContentId());
            if (stored != null) {
                message.setId(stored);
            }
        }
        if (message.isMms()) {
            Cursor parts = ((MmsPartProvider) SyncRepository.getCursorToPart(this.provider)).queryParts(message.getContentId());
            if (parts != null) {
                message.setParts(Comparisons.mapAll(parts, new CursorMapper(this.provider, 2)));
            }
        }
        SyncRepository.getConversationRepo(this.provider).insertMessage(message);
        return Unit.INSTANCE;
    }

    /** One read of the stored messages per sync, not one per phone row. */
    private Map<String, Long> storedIds() {
        if (this.storedIds == null) {
            this.storedIds = new HashMap<>();
            MessageDaoImpl dao = (MessageDaoImpl) MessageRepository.getDao(SyncRepository.getConversationRepo(this.provider));
            Cursor stored = MessageDaoImpl.access$getDb(dao).query("SELECT id, type, contentId FROM messages_table", new Object[0]);
            while (stored.moveToNext()) {
                this.storedIds.put(stored.getString(1) + ":" + stored.getLong(2), stored.getLong(0));
            }
            stored.close();
        }
        return this.storedIds;
    }
}
