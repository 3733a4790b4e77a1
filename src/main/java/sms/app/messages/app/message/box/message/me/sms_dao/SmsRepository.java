/*
 * Thin wrapper that forwards conversation listing, limited loading and message search to a DAO.
 * Each call casts the DAO to MessageDaoImpl, so any other SmsDao type fails when a method is
 * called.
 */
package sms.app.messages.app.message.box.message.me.sms_dao;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import kotlin.jvm.internal.Intrinsics;

public final class SmsRepository {
    private final SmsDao smsDao;

    public SmsRepository(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    public final ArrayList getConversations() {
        return ((MessageDaoImpl) smsDao).getSortedConversations();
    }

    public final ArrayList loadConversations(int id) {
        return ((MessageDaoImpl) smsDao).getConversationsLimit(id);
    }

    public final ArrayList searchMessages(String query) {
        // A null query is rejected before the search runs.
        Intrinsics.checkNotNullParameter(query, "query");
        return ((MessageDaoImpl) smsDao).searchMessages(query);
    }

}
