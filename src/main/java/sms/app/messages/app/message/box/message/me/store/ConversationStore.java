package sms.app.messages.app.message.box.message.me.store;

import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/**
 * The conversation table as the restore's refresher sees it: writing a conversation's last message
 * summary goes to the repository's snippet update.
 */
public final class ConversationStore {
    private final MessageRepository repository;

    public ConversationStore(MessageRepository repository) {
        this.repository = repository;
    }

    public final void updateLastMessage(String summary, long date, int catType, long threadId) {
        this.repository.updateSnippet(summary, date, catType, threadId);
    }

    /** The thread's one-time code, which Home's "Copy code" copies. */
    public final void updateOtpCode(String otpCode, long threadId) {
        MessageDaoImpl.access$getDb((MessageDaoImpl) MessageRepository.getDao(this.repository)).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE conversation_table SET otpCode = ? WHERE id = ?", new Object[]{otpCode, threadId});
    }
}
