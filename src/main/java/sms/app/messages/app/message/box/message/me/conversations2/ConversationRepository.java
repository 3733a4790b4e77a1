/*
 * Thin layer that forwards conversation reads and writes to the DAO given at construction. Every
 * method casts that DAO to MessageDaoImpl, so another SmsDao implementation fails with
 * ClassCastException on the first call. It keeps no state besides the DAO reference and runs on
 * whatever thread calls it.
 */
package sms.app.messages.app.message.box.message.me.conversations2;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;

public final class ConversationRepository {
    private final SmsDao smsDAO;

    public ConversationRepository(SmsDao smsDAO) {
        // A null DAO is refused here, so later calls never dereference a null field.
        Intrinsics.checkNotNullParameter(smsDAO, "smsDAO");
        this.smsDAO = smsDAO;
    }

    public final ArrayList getRecipients(List ids) {
        return ((MessageDaoImpl) smsDAO).getRecipientsByIds(ids);
    }

    public final Conversation getConversation(long conversationId) {
        return ((MessageDaoImpl) smsDAO).getConversationById(conversationId);
    }

    public final void deleteConversations(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDaoImpl) smsDAO).deleteConversationsByIds(ids);
    }

    public final void renameConversation(long conversationId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ((MessageDaoImpl) smsDAO).setConversationName(conversationId, name);
    }

    public final void setArchived(List conversationIds, boolean archived) {
        Intrinsics.checkNotNullParameter(conversationIds, "conversationIds");
        ((MessageDaoImpl) smsDAO).setBlockedForConversations(conversationIds, archived);
    }

    /**
     * Each element must be a Number and its longValue is used, so an Integer 7 becomes 7L; a
     * non-Number element throws ClassCastException after earlier ids were already updated. An
     * empty list does nothing.
     */
    public final void markRead(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // One update a conversation: unread cleared and its unread count reset.
        for (Object id : ids) {
            ((MessageDaoImpl) smsDAO).updateReadStatus(((Number) id).longValue(), false);
        }
    }

    public final void setBlocked(List conversationIds, boolean blocked) {
        ((MessageDaoImpl) smsDAO).setArchivedForConversations(conversationIds, blocked);
    }

    public final void deleteThreadMessages(long threadId) {
        SmsDao smsDAO = this.smsDAO;
        // Wraps the single thread id in a one-element list because the DAO call takes a list.
        List list = CommonUtils.singletonListOf(threadId);
        ((MessageDaoImpl) smsDAO).deleteStarredByThreadIds(list);
    }
}
