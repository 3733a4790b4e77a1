/*
 * Forwards insert, delete and lookup of scheduled messages to the DAO, casting it to
 * MessageDaoImpl on every call, so another SmsDao implementation throws ClassCastException. No
 * state beyond the DAO reference is kept.
 */
package sms.app.messages.app.message.box.message.me.scheduled;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledMessageRepository {
    private final SmsDao smsDAO;

    public ScheduledMessageRepository(SmsDao smsDAO) {
        // The DAO is not null-checked here; a null one fails on the first method call.
        this.smsDAO = smsDAO;
    }

    public final void addScheduledMessage(ScheduledMessage scheduledMessage) {
        // Only insertion checks for null; a null scheduledMessage throws before reaching the DAO.
        Intrinsics.checkNotNullParameter(scheduledMessage, "scheduledMessage");
        ((MessageDaoImpl) smsDAO).insertScheduledMessage(scheduledMessage);
    }

    /**
     * Passes the DAO's LiveData through unchanged. getAllScheduledMessages returns an
     * ArrayList instead.
     */
    public final LiveData getScheduledMessagesPage() {
        return ((MessageDaoImpl) smsDAO).getScheduledMessagesLive();
    }

    public final void deleteScheduledMessage(long id) {
        ((MessageDaoImpl) smsDAO).deleteScheduledMessage(id);
    }

    public final ArrayList getAllScheduledMessages() {
        return ((MessageDaoImpl) smsDAO).getAllScheduledMessages();
    }

    public final ScheduledMessage getScheduledMessage(long id) {
        return ((MessageDaoImpl) smsDAO).getScheduledMessageById(id);
    }
}
