/*
 * Wraps the DAO, plus an Android Context for the system SMS provider, behind message-level
 * operations. Most methods are one-line forwards that cast the DAO to MessageDaoImpl, so another
 * SmsDao implementation throws ClassCastException; deleteOldMessages alone also uses the Context,
 * combining a batched DAO delete loop with a direct delete on Telephony.Sms.CONTENT_URI. Neither
 * constructor argument is null-checked, so a null DAO or Context surfaces only on first use.
 */
package sms.app.messages.app.message.box.message.me.messages;

import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public class MessageRepository {
    private final Context context;
    private final SmsDao smsDAO;

    public MessageRepository(Context context, SmsDao smsDAO) {
        this.context = context;
        this.smsDAO = smsDAO;
    }

    /**
     * Per thread, the number of messages dated more than periodMs before latestDate (what
     * auto-delete would remove).
     */
    public final ArrayList<MessageAutoDelete> gotoAutoDelete(long latestDate, long periodMs) {
        return ((MessageDaoImpl) smsDAO).getMessageCountsPerThreadOlderThan(latestDate, periodMs);
    }

    /** gotoAutoDelete under the name that the settings' load block (LoadConversationsAction) calls. */
    public final ArrayList<MessageAutoDelete> loadRange(long latestDate, long periodMs) {
        return gotoAutoDelete(latestDate, periodMs);
    }

    /**
     * Unlike restoreMessages, the list-taking methods deleteStarred, clearThreads and deleteIds do
     * not null-check their list, so null goes straight to the DAO.
     */
    public final void deleteStarred(List threadIds) {
        ((MessageDaoImpl) smsDAO).deleteStarredByThreadIds(threadIds);
    }

    public final void deleteMessage(long contentId) {
        ((MessageDaoImpl) smsDAO).deleteStarredMessage(contentId);
    }

    public final void clearThreads(List threadIds) {
        ((MessageDaoImpl) smsDAO).deleteConversationsByIds(threadIds);
    }

    public final void markAsSent(long contentId) {
        ((MessageDaoImpl) smsDAO).updateMessageStatus(2, contentId);
    }

    public final ArrayList getMessagesInBox(int box, long threadId) {
        return ((MessageDaoImpl) smsDAO).getMessagesPageByThreadId(box, threadId);
    }

    public final ArrayList getMessagesInRange(long start, long end) {
        return ((MessageDaoImpl) smsDAO).getMessageCountsPerThreadOlderThan(start, end);
    }

    public final ArrayList getMessagesForThread(long threadId) {
        return ((MessageDaoImpl) smsDAO).getUnreadMessagesLatestTwo(threadId);
    }

    public final ArrayList getDraftMessages(long threadId) {
        return ((MessageDaoImpl) smsDAO).getUnreadContentIds(threadId);
    }

    public final void starMessage(Starred starredMessage) {
        // A null Starred throws here before the DAO is touched.
        Intrinsics.checkNotNullParameter(starredMessage, "starredMessage");
        ((MessageDaoImpl) smsDAO).insertStarred(starredMessage);
    }

    public final ArrayList searchMessages(long threadId, String query) {
        // A null query throws; an empty query is passed through to the DAO unchanged.
        Intrinsics.checkNotNullParameter(query, "query");
        return ((MessageDaoImpl) smsDAO).searchMessagesInThread(threadId, query);
    }

    public final void markAsSeen(long contentId) {
        SmsDao smsDAO = this.smsDAO;
        // The timestamp comes from System.currentTimeMillis at call time, so the stored time
        // depends on the device clock.
        long currentTimeMillis = System.currentTimeMillis();
        ((MessageDaoImpl) smsDAO).markDelivered(contentId, 0, currentTimeMillis, true);
    }

    public final void markAsFailed(int errorCode, long contentId) {
        ((MessageDaoImpl) smsDAO).markFailed(errorCode, 5, contentId);
    }

    public final void updateMessageType(int type, long contentId) {
        SmsDao smsDAO = this.smsDAO;
        // The timestamp is taken at call time from the device clock; the type argument is
        // forwarded as given.
        long currentTimeMillis = System.currentTimeMillis();
        ((MessageDaoImpl) smsDAO).markDeliveryFailed(contentId, type, 64, currentTimeMillis, true);
    }

    public final void clearDraft(long contentId) {
        ((MessageDaoImpl) smsDAO).markSent(contentId);
    }

    /** Deletes the messages with these content ids. */
    public final void deleteIds(List ids) {
        ((MessageDaoImpl) smsDAO).deleteMessagesByContentIds(ids);
    }

    public final void saveDraft(long threadId, String draftMessage) {
        // A null draft throws; an empty string is forwarded as is.
        Intrinsics.checkNotNullParameter(draftMessage, "draftMessage");
        ((MessageDaoImpl) smsDAO).saveDraft(threadId, draftMessage);
    }

    public final void unstarMessage(long contentId) {
        ((MessageDaoImpl) smsDAO).markMessageStarred(contentId);
    }

    public final void deleteScheduled(long id) {
        ((MessageDaoImpl) smsDAO).clearLastMessage(id);
    }

    public final void setMessagesRead(List contentIds, boolean read) {
        Intrinsics.checkNotNullParameter(contentIds, "contentId");
        ((MessageDaoImpl) smsDAO).setStarredForMessages(contentIds, read);
    }

    public final ArrayList getThreadMessages(long threadId) {
        return ((MessageDaoImpl) smsDAO).getMessagesByThreadIdAsc(threadId);
    }

    public final String getDraft(long threadId) {
        return ((MessageDaoImpl) smsDAO).getAddressByThreadId(threadId);
    }

    public final Message getMessage(long contentId) {
        return ((MessageDaoImpl) smsDAO).getMessageByContentId(contentId);
    }

    public final void restoreMessages(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDaoImpl) smsDAO).deleteMessagesByContentIds(ids);
    }

    public final String getMessageBody(long contentId) {
        return ((MessageDaoImpl) smsDAO).getDraftByConversationId(contentId);
    }

    /**
     * Removes messages older than now minus window in two stages: first the app database through
     * repeated DAO batches, then the system SMS provider through a date selection. Example: now
     * 1,000,000 and window 600,000 delete provider rows with date < 400000.
     */
    public final void deleteOldMessages(long now, long window) {
        // Delete in batches; a batch of 200 or more means more may remain.
        ArrayList list;
        // The do-while runs the DAO query and delete at least once, even when nothing is old.
        do {
            list = ((MessageDaoImpl) smsDAO).getOldContentIds(now, window);
            ((MessageDaoImpl) smsDAO).deleteMessagesByContentIdList(list);
        } while (list.size() >= 200);
        Uri uri = Telephony.Sms.CONTENT_URI;
        // Builds the cutoff clause from the same now minus window difference; a window larger than
        // now gives a negative cutoff that matches no rows with positive dates.
        String selection = StringConcat.concatLong("date < ", now - window);
        // Any exception from the provider, such as a SecurityException, is caught and dropped, so
        // the method returns normally after the database stage even if the provider delete failed.
        try {
            context.getContentResolver().delete(uri, selection, null);
        } catch (Exception e) {
        }
    }
}
