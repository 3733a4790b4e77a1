/*
 * Answers blocking questions about conversations from the DAO, cast to MessageDaoImpl on each
 * call: one method hands out the observable list of blocked conversations, the other reads one
 * conversation's blocked flag.
 */
package sms.app.messages.app.message.box.message.me.blocking;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import androidx.lifecycle.LiveData;

public final class ConversationBlockChecker implements BlockingRepository {
    private final SmsDao smsDao;
    public ConversationBlockChecker(SmsDao smsDao){
        this.smsDao=smsDao;
    }
    @Override
    public final LiveData getConversationSource(){
        return ((MessageDaoImpl) this.smsDao).getBlockedConversationsLive();
    }
    public final boolean isConversationBlocked(long id){
        Conversation conversationById = ((MessageDaoImpl) this.smsDao).getConversationById(id);
        // An id with no stored conversation reads as not blocked.
        return conversationById != null ? conversationById.getBlocked() : false;
    }
}
