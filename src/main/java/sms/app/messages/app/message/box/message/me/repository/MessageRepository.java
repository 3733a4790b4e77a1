/*
 * Gives the rest of the app one entry point to the message store: each method forwards to the
 * single SmsDao it holds, cast to MessageDaoImpl, so any other SmsDao type fails with
 * ClassCastException on the first call. Reads hand back the DAO's lists, entities and LiveData as
 * they come; writes pass ids, entities and flags straight through. Where a parameter is checked
 * with Intrinsics, null throws NullPointerException before the DAO is touched. Comments below name
 * the DAO query a method runs where its own name does not say so.
 */
package sms.app.messages.app.message.box.message.me.repository;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;

public final class MessageRepository {
    private final SmsDao smsDao;
    public MessageRepository(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    // Lets the coroutine lambdas of this package reach the private DAO.
    public static final SmsDao getDao(MessageRepository repository) {
        return repository.smsDao;
    }

    /**
     * Deletes by message content ids, not thread ids.
     */
    public final void deleteMessages(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDaoImpl) this.smsDao).deleteMessagesByContentIds(ids);
    }

    /**
     * Deletes every message whose thread id is in the list; unlike deleteMessages the list is not
     * null-checked.
     */
    public final void deleteConversations(List list) {
        ((MessageDaoImpl) this.smsDao).deleteMessagesByThreadIds(list);
    }

    /**
     * Finds the message by its content id.
     */
    public final Message getMessage(long id) {
        return ((MessageDaoImpl) this.smsDao).findMessageByContentId(id);
    }

    public final Conversation getConversation(long id) {
        return ((MessageDaoImpl) this.smsDao).getConversationById(id);
    }

    /**
     * The page index goes straight to the DAO query.
     */
    public final ArrayList getConversationsPage(int page) {
        return ((MessageDaoImpl) this.smsDao).getConversationsPage(page);
    }

    /**
     * All conversations, ordered by date.
     */
    public final ArrayList getAllConversations() {
        return ((MessageDaoImpl) this.smsDao).getAllConversationsByDate();
    }

    /**
     * Returns the latest date for the content id, as a nullable Long.
     */
    public final Long getLatestMessageId(long id) {
        return ((MessageDaoImpl) this.smsDao).getLatestDateByContentId(id);
    }

    public final Message getLastMessage(long threadId) {
        return ((MessageDaoImpl) this.smsDao).getLatestMessageByThreadId(threadId);
    }

    /**
     * Returns the DAO's default phone numbers.
     */
    public final ArrayList getAllMessages() {
        return ((MessageDaoImpl) this.smsDao).getDefaultPhoneNumbers();
    }

    /**
     * Observes the media parts of the thread, not its messages.
     */
    public final LiveData getConversationFlow(long threadId) {
        return ((MessageDaoImpl) this.smsDao).getMediaPartsLiveByThreadId(threadId);
    }

    /**
     * The same media parts as a one-off list.
     */
    public final ArrayList getMessagesForConversation(long threadId) {
        return ((MessageDaoImpl) this.smsDao).getMediaPartsByThreadId(threadId);
    }

    /**
     * Looks the id up as an MMS content id.
     */
    public final Message getMessageById(long id) {
        return ((MessageDaoImpl) this.smsDao).getMmsByContentId(id);
    }

    /**
     * Returns every content id in the store.
     */
    public final ArrayList getUnsentMessages() {
        return ((MessageDaoImpl) this.smsDao).getAllContentIds();
    }

    /**
     * Runs the same query as getMessages below.
     */
    public final ArrayList getDrafts() {
        return ((MessageDaoImpl) this.smsDao).getMessagesWithBodyOrMms();
    }

    /** Every SMS with text and every MMS, newest first: what a backup copies. */
    public final ArrayList getMessages() {
        return ((MessageDaoImpl) this.smsDao).getMessagesWithBodyOrMms();
    }

    /**
     * Returns the conversations the DAO marks important.
     */
    public final ArrayList getPendingMessages() {
        return ((MessageDaoImpl) this.smsDao).getImportantConversations();
    }

    public final MmsPart getMmsPart(long id) {
        return ((MessageDaoImpl) this.smsDao).getMmsPartById(id);
    }

    /**
     * Returns every stored recipient.
     */
    public final ArrayList getFailedMessages() {
        return ((MessageDaoImpl) this.smsDao).getAllRecipients();
    }

    /**
     * Looks the ids up as recipients.
     */
    public final ArrayList getMessagesByIds(ArrayList id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return ((MessageDaoImpl) this.smsDao).getRecipientsByIds(id);
    }

    /**
     * Returns starred messages.
     */
    public final ArrayList getArchivedConversations() {
        return ((MessageDaoImpl) this.smsDao).getStarredMessages();
    }

    /**
     * Uses getConversationOrNull, a different DAO query from getConversation above.
     */
    public final Conversation getConversationById(long id) {
        return ((MessageDaoImpl) this.smsDao).getConversationOrNull(id);
    }

    /**
     * Resolves the address through getConversationIdByAddress; getThreadId below uses
     * getThreadIdByAddress and rejects a null address.
     */
    public final long getThreadIdForAddress(String address) {
        return ((MessageDaoImpl) this.smsDao).getConversationIdByAddress(address);
    }

    /**
     * Inserts the list as contacts.
     */
    public final void insertConversations(ArrayList list) {
        ((MessageDaoImpl) this.smsDao).insertContacts(list);
    }

    /**
     * Returns the DAO's full conversation list.
     */
    public final ArrayList getAllConversationIds() {
        return ((MessageDaoImpl) this.smsDao).getAllConversations();
    }

    public final long getThreadId(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((MessageDaoImpl) this.smsDao).getThreadIdByAddress(address);
    }

    /**
     * Returns the ids of unread conversations.
     */
    public final ArrayList getSmsThreadIds() {
        return ((MessageDaoImpl) this.smsDao).getUnreadConversationIds();
    }

    /**
     * Observes the unread conversation count.
     */
    public final LiveData getMessageFlow() {
        return ((MessageDaoImpl) this.smsDao).getUnreadConversationCountLive();
    }

    public final void insertMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageDaoImpl) this.smsDao).insertMessage(message);
    }

    /**
     * Writes through the DAO's insert, not a field update.
     */
    public final void updateConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        ((MessageDaoImpl) this.smsDao).insertConversation(conversation);
    }

    public final void insertMmsPart(MmsPart mmsPart) {
        Intrinsics.checkNotNullParameter(mmsPart, "mmsPart");
        ((MessageDaoImpl) this.smsDao).insertMmsPart(mmsPart);
    }

    /**
     * Stores the numbers with insertPhoneNumbers.
     */
    public final void blockNumbers(List phoneNumberList) {
        Intrinsics.checkNotNullParameter(phoneNumberList, "phoneNumberList");
        ((MessageDaoImpl) this.smsDao).insertPhoneNumbers(phoneNumberList);
    }

    /** The thread's last message is written back (after a resend). */
    public final void updateMessage(long threadId, Message message) {
        // Same effect as calling updateLastMessage directly.
        updateLastMessage(threadId, message);
    }

    /** Saves the text typed in the thread as its draft. */
    public final void updateTitle(long threadId, String draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        ((MessageDaoImpl) this.smsDao).saveDraft(threadId, draft);
    }

    public final void updateLastMessage(long threadId, Message lastMessage) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        ((MessageDaoImpl) this.smsDao).insertOrUpdateConversation(threadId, lastMessage);
    }

    /**
     * Inserts the list as recipients.
     */
    public final void updateConversations(ArrayList list) {
        ((MessageDaoImpl) this.smsDao).insertRecipients(list);
    }

    /**
     * Sets the archived flag on the given conversations to value.
     */
    public final void markMessagesRead(List ids, boolean value) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDaoImpl) this.smsDao).setArchivedForConversations(ids, value);
    }

    /**
     * Seen and read are written together in one DAO call.
     */
    public final void setConversationFlags(long threadId, boolean seen, boolean read) {
        ((MessageDaoImpl) this.smsDao).updateSeenAndReadByThreadId(threadId, seen, read);
    }

    /** Puts the message back in the outbox (type 4) before it is sent again. */
    public final void clearDraft(long contentId) {
        ((MessageDaoImpl) this.smsDao).markSent(contentId);
    }

    /**
     * Value comes before id here, matching the argument order of updateConversationCatType.
     */
    public final void updateMessageStatus(int value, long id) {
        ((MessageDaoImpl) this.smsDao).updateConversationCatType(value, id);
    }

    /**
     * Sets the blocked flag of each listed conversation to value.
     */
    public final void setConversationsArchived(List conversationIds, boolean value) {
        Intrinsics.checkNotNullParameter(conversationIds, "conversationIds");
        ((MessageDaoImpl) this.smsDao).setBlockedForConversations(conversationIds, value);
    }

    /**
     * All four arguments go to updateConversation in the same order.
     */
    public final void updateConversationSnapshot(long id, Message lastMessage, long number, int value) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        ((MessageDaoImpl) this.smsDao).updateConversation(id, lastMessage, number, value);
    }

    public final void updateSnippet(String snippet, long number, int value, long id) {
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        ((MessageDaoImpl) this.smsDao).updateConversationSnippet(snippet, number, value, id);
    }

    public final void updateThreadMessages(ArrayList list, long id) {
        ((MessageDaoImpl) this.smsDao).updateConversationForContact(list, id);
    }

    /**
     * Calls the DAO's updateMessage; nothing here marks the message as a draft.
     */
    public final void saveDraftMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageDaoImpl) this.smsDao).updateMessage(message);
    }

    /**
     * Sets the pinned flag of each listed conversation to value.
     */
    public final void setMessagesLocked(List ids, boolean value) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDaoImpl) this.smsDao).setPinnedForConversations(ids, value);
    }

    /**
     * Both strings are null-checked; the DAO stores them with updateMessageRegex.
     */
    public final void saveOtpCode(long id, String otpCode, String messageLangCode, int value) {
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(messageLangCode, "messageLangCode");
        ((MessageDaoImpl) this.smsDao).updateMessageRegex(id, otpCode, messageLangCode, value);
    }

    /**
     * Writes value with the DAO's updateReadStatus.
     */
    public final void setConversationPinned(long id, boolean value) {
        ((MessageDaoImpl) this.smsDao).updateReadStatus(id, value);
    }

    /**
     * Runs markRegExCheck for the id.
     */
    public final void deleteConversation(long id) {
        ((MessageDaoImpl) this.smsDao).markRegExCheck(id);
    }

    /**
     * Returns the contact count.
     */
    public final int getMessageCount() {
        return ((MessageDaoImpl) this.smsDao).getContactCount();
    }

    /**
     * Observes the archived conversation count.
     */
    public final LiveData getConversationCursor() {
        return ((MessageDaoImpl) this.smsDao).getArchivedConversationCountLive();
    }

    /**
     * Returns a page of contacts.
     */
    public final ArrayList getMessagesPage(int page) {
        return ((MessageDaoImpl) this.smsDao).getContactsPage(page);
    }

    /**
     * Clears all contacts.
     */
    public final void deleteAllConversations() {
        ((MessageDaoImpl) this.smsDao).deleteAllContacts();
    }

    /**
     * The address is matched as a number; a null address throws before the lookup.
     */
    public final Contact getContactByAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((MessageDaoImpl) this.smsDao).getContactByNumber(address);
    }

    /**
     * Removes the conversations whose ids are listed.
     */
    public final void deleteConversationsByIds(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((MessageDaoImpl) this.smsDao).deleteConversationsByIds(ids);
    }

    /**
     * Room reads always see what was last committed, so there is nothing to reload before a count.
     */
    public final void refresh() {
    }
}
