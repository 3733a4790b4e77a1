package sms.app.messages.app.message.box.message.me.backup;

import sms.app.messages.app.message.box.message.me.data.MessageReader;
import sms.app.messages.app.message.box.message.me.store.ConversationStore;

/**
 * The backup manager seen as the one that refreshes a conversation's last message after a restore:
 * its conversation store, its message reader and the system thread snippet.
 */
public abstract class ConversationRefresher {
    public static final int FLAGS = 0;

    public static final ConversationStore getConversationStore(ConversationRefresher refresher) {
        return new ConversationStore(BackupRestoreManager.getConversationRepository((BackupRestoreManager) refresher));
    }

    public static final MessageReader getMessageReader(ConversationRefresher refresher) {
        return (MessageReader) (Object) BackupRestoreManager.getCursorToSingleMessage((BackupRestoreManager) refresher);
    }

    public static final void updateSnippet(ConversationRefresher refresher, String text, long timestamp, long threadId) {
        BackupRestoreManager.updateThreadSnippet((BackupRestoreManager) refresher, text, timestamp, threadId);
    }
}
