package sms.app.messages.app.message.box.message.me.blocking;

import androidx.lifecycle.LiveData;

/**
 * The source of blocked conversations the block list observes.
 */
public interface BlockingRepository {
    LiveData getConversationSource();
}
