/*
 * Thin wrapper over a message DAO that offers recipient lookup by ids and a live starred list. The
 * DAO must be a MessageDaoImpl, since every method casts it to that type before calling.
 */
package sms.app.messages.app.message.box.message.me.mms_dao;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

public final class MmsRepository {
    private final SmsDao smsDao;

    public MmsRepository(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    public final ArrayList getSmsByIds(ArrayList id) {
        // A null id list is rejected here, before the DAO is reached.
        Intrinsics.checkNotNullParameter(id, "id");
        return ((MessageDaoImpl) smsDao).getRecipientsByIds(id);
    }

    /** getSmsByIds under the name the starred list's recipient step uses. */
    public final ArrayList getRecipients(ArrayList ids) {
        return getSmsByIds(ids);
    }

    public final LiveData getMmsQuery() {
        return ((MessageDaoImpl) smsDao).getStarredLive();
    }

}
