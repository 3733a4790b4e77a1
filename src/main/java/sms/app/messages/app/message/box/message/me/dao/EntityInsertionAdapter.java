/*
 * Writes each database entity type through an INSERT OR REPLACE statement for its table, with one
 * class serving eight entity kinds chosen by the kind field. createQuery returns the SQL for the
 * kind, and bind fills its placeholders from the object's getters. The parameter positions in bind
 * must therefore stay in step with the column order in the matching query. Lists and nested
 * objects are stored as JSON text through Converters, reached via MessageDaoImpl.getConverters on
 * the held DAO, and booleans are stored as 1 or 0. Because of INSERT OR REPLACE, writing an entity
 * whose key already exists replaces the stored row instead of failing.
 */
package sms.app.messages.app.message.box.message.me.dao;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import sms.app.messages.app.message.box.message.dao.EntityWriter;
import kotlin.jvm.internal.Intrinsics;

// kind selects the entity type and table this adapter writes.
public final class EntityInsertionAdapter extends EntityWriter {
    /**
     * The DAO whose converter instance bind fetches for each JSON column; it is set once in the
     * constructor.
     */
    public final MessageDaoImpl converters;
    /**
     * 0 is messages, 1 MMS parts, 2 conversations, 3 recipients, 4 phone numbers, 5 contacts and 6
     * starred items; any other value selects scheduled messages in both createQuery and bind.
     */
    public final int kind;

    /**
     * The third argument becomes kind, which must match the type of objects later passed to bind,
     * or the cast there fails with ClassCastException.
     */
    public EntityInsertionAdapter(MessageDaoImpl messageDaoImpl, RoomDatabase database, int i) {
        super(database);
        this.kind = i;
        this.converters = messageDaoImpl;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public final String createQuery() {
        // Each case lists its columns in the same order that bind uses for the numbered
        // parameters.
        switch (this.kind) {
            case 0:
                // The id is the last placeholder and passes through nullif, so an id of 0 is
                // inserted as NULL rather than 0; every other column is bound directly.
                return "INSERT OR REPLACE INTO `messages_table` (`threadId`,`contentId`,`address`,`boxId`,`type`,`date`,`dateSent`,`seen`,`read`,`locked`,`subId`,`starred`,`body`,`errorCode`,`deliveryStatus`,`mmsDeliveryStatusString`,`readReportString`,`errorType`,`messageSize`,`messageType`,`messageCatType`,`mmsStatus`,`subject`,`otpCode`,`parts`,`messageLanguage`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 1:
                // MMS parts bind their id without nullif, so an id of 0 is written as 0.
                return "INSERT OR REPLACE INTO `mms_part` (`id`,`messageId`,`type`,`seq`,`name`,`text`,`data`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `conversation_table` (`id`,`archived`,`blocked`,`pinned`,`recipientsIds`,`recipients`,`date`,`snippet`,`unReadMessageCount`,`regExCheck`,`lastMessage`,`unread`,`draft`,`messageCatType`,`messageCount`,`otpCode`,`blockReason`,`name`,`shortCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `recipient_table` (`id`,`address`,`contact`,`lastUpdate`) VALUES (?,?,?,?)";
            case 4:
                // The column set matches phone_number_table as rebuilt by MigrationOneToTwo, with
                // contactAddress in place of address.
                return "INSERT OR REPLACE INTO `phone_number_table` (`id`,`accountType`,`contactAddress`,`type`,`isSelected`,`isDefault`) VALUES (?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `contact_table` (`lookupKey`,`numbers`,`name`,`photoUri`,`starred`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
            case 6:
                // Here the id comes first, again wrapped in nullif so that 0 becomes NULL.
                return "INSERT OR REPLACE INTO `starred_table` (`id`,`threadId`,`contentId`,`address`,`recipientIds`,`date`,`starredTime`,`type`,`body`,`subject`,`parts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for every kind above 6 and for negative kinds. The column list includes
                // name, which MigrationTwoToThree added to this table.
                return "INSERT OR REPLACE INTO `schedule_message_table` (`id`,`date`,`subId`,`recipientsListIds`,`address`,`recipientsNameList`,`name`,`sendAsGroup`,`body`,`attachmentsList`,`threadId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Casts obj to the entity type selected by kind and fills parameters by 1-based index. Each
     * case returns right after its last bind, so no later case runs.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String listToJson;
        switch (this.kind) {
            case 0:
                Message message = (Message) obj;
                statement.bindLong(1, message.getThreadId());
                statement.bindLong(2, message.getContentId());
                statement.bindString(3, message.getAddress());
                statement.bindLong(4, message.getBoxId());
                statement.bindString(5, message.getType());
                statement.bindLong(6, message.getDate());
                statement.bindLong(7, message.getDateSent());
                // Booleans become 1L for true and 0L for false, the same form the other cases use.
                statement.bindLong(8, message.getSeen() ? 1L : 0L);
                statement.bindLong(9, message.getRead() ? 1L : 0L);
                statement.bindLong(10, message.getLocked() ? 1L : 0L);
                statement.bindLong(11, message.getSubId());
                statement.bindLong(12, message.getStarred() ? 1L : 0L);
                statement.bindString(13, message.getBody());
                statement.bindLong(14, message.getErrorCode());
                statement.bindLong(15, message.getDeliveryStatus());
                statement.bindString(16, message.getMmsDeliveryStatusString());
                statement.bindString(17, message.getReadReportString());
                statement.bindLong(18, message.getErrorType());
                statement.bindLong(19, message.getMessageSize());
                statement.bindLong(20, message.getMessageType());
                statement.bindLong(21, message.getMessageCatType());
                statement.bindLong(22, message.getMmsStatus());
                statement.bindString(23, message.getSubject());
                statement.bindString(24, message.getOtpCode());
                // The instance is fetched only so that getClass() dereferences it, throwing
                // NullPointerException if getConverters returned null. The conversion itself goes
                // through the static Converters method, and the same pattern repeats for every
                // JSON column below.
                Converters converters8 = MessageDaoImpl.getConverters(this.converters);
                List<MmsPart> parts2 = message.getParts();
                converters8.getClass();
                // The parts list becomes a JSON array in the form Converters.parseParts reads
                // back.
                statement.bindString(25, Converters.mmsPartsToJson(parts2));
                statement.bindString(26, message.getMessageLanguage());
                // The id goes to position 27, the last placeholder, which the query wraps in
                // nullif.
                statement.bindLong(27, message.getId());
                return;
            case 1:
                MmsPart mmsPart = (MmsPart) obj;
                statement.bindLong(1, mmsPart.getId());
                statement.bindLong(2, mmsPart.getMessageId());
                statement.bindString(3, mmsPart.getType());
                statement.bindLong(4, mmsPart.getSeq());
                // Name, text and data may be null and are bound as SQL NULL; the other part
                // columns are bound without a null check.
                if (mmsPart.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, mmsPart.getName());
                }
                if (mmsPart.getText() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, mmsPart.getText());
                }
                if (mmsPart.getData() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, mmsPart.getData());
                }
                return;
            case 2:
                Conversation conversation = (Conversation) obj;
                statement.bindLong(1, conversation.getId());
                statement.bindLong(2, conversation.getArchived() ? 1L : 0L);
                statement.bindLong(3, conversation.getBlocked() ? 1L : 0L);
                statement.bindLong(4, conversation.getPinned() ? 1L : 0L);
                Converters converters = MessageDaoImpl.getConverters(this.converters);
                ArrayList<Long> recipientsIds = conversation.getRecipientsIds();
                converters.getClass();
                // Recipient ids are stored as a JSON array, the form parseRecipientIds reads.
                statement.bindString(5, Converters.recipientIdsToJson(recipientsIds));
                Converters converters2 = MessageDaoImpl.getConverters(this.converters);
                ArrayList<Recipient> recipients = conversation.getRecipients();
                converters2.getClass();
                // Recipients are serialised inline with Gson, giving a JSON array in the same form
                // that Converters.parseRecipients reads back.
                Intrinsics.checkNotNullParameter(recipients, "recipientList");
                String json = new Gson().toJson(recipients);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                statement.bindString(6, json);
                statement.bindLong(7, conversation.getDate());
                statement.bindString(8, conversation.getSnippet());
                statement.bindLong(9, conversation.getUnReadMessageCount());
                statement.bindLong(10, conversation.getRegExCheck() ? 1L : 0L);
                Converters converters3 = MessageDaoImpl.getConverters(this.converters);
                Message lastMessage = conversation.getLastMessage();
                converters3.getClass();
                // A null last message is stored as "", which parseMessage turns back into null.
                statement.bindString(11, Converters.messageToJson(lastMessage));
                statement.bindLong(12, conversation.getUnread() ? 1L : 0L);
                statement.bindString(13, conversation.getDraft());
                statement.bindLong(14, conversation.getMessageCatType());
                statement.bindLong(15, conversation.getMessageCount());
                statement.bindString(16, conversation.getOtpCode());
                // blockReason is the only column in this case that is bound as NULL when absent.
                if (conversation.getBlockReason() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, conversation.getBlockReason());
                }
                statement.bindString(18, conversation.getName());
                statement.bindLong(19, conversation.getShortCode() ? 1L : 0L);
                return;
            case 3:
                Recipient recipient = (Recipient) obj;
                statement.bindLong(1, recipient.getId());
                statement.bindString(2, recipient.getAddress());
                Converters converters5 = MessageDaoImpl.getConverters(this.converters);
                Contact contact2 = recipient.getContact();
                converters5.getClass();
                // A missing contact is stored as "", which parseContact returns as null; otherwise
                // the contact is written as a Gson JSON object.
                if (contact2 != null) {
                    listToJson = new Gson().toJson(contact2);
                    Intrinsics.checkNotNullExpressionValue(listToJson, "toJson(...)");
                } else {
                    listToJson = "";
                }
                statement.bindString(3, listToJson);
                statement.bindLong(4, recipient.getLastUpdate());
                return;
            case 4:
                PhoneNumber phoneNumber = (PhoneNumber) obj;
                statement.bindLong(1, phoneNumber.getId());
                // accountType may be null, matching the column that MigrationOneToTwo creates
                // without NOT NULL.
                if (phoneNumber.getAccountType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, phoneNumber.getAccountType());
                }
                statement.bindString(3, phoneNumber.getContactAddress());
                statement.bindString(4, phoneNumber.getType());
                statement.bindLong(5, phoneNumber.isSelected() ? 1L : 0L);
                statement.bindLong(6, phoneNumber.isDefault() ? 1L : 0L);
                return;
            case 5:
                Contact contact = (Contact) obj;
                statement.bindString(1, contact.getLookupKey());
                Converters converters4 = MessageDaoImpl.getConverters(this.converters);
                ArrayList<PhoneNumber> numbers = contact.getNumbers();
                converters4.getClass();
                // The phone numbers are stored inline as a JSON array built directly with Gson.
                Intrinsics.checkNotNullParameter(numbers, "numbers");
                String json2 = new Gson().toJson(numbers);
                Intrinsics.checkNotNullExpressionValue(json2, "toJson(...)");
                statement.bindString(2, json2);
                statement.bindString(3, contact.getName());
                // A null photo URI is bound as SQL NULL.
                if (contact.getPhotoUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contact.getPhotoUri());
                }
                statement.bindLong(5, contact.getStarred() ? 1L : 0L);
                statement.bindLong(6, contact.getLastUpdate());
                return;
            case 6:
                Starred starred = (Starred) obj;
                // An id of 0 becomes NULL through the nullif in this kind's query.
                statement.bindLong(1, starred.getId());
                statement.bindLong(2, starred.getThreadId());
                statement.bindLong(3, starred.getContentId());
                statement.bindString(4, starred.getAddress());
                Converters converters6 = MessageDaoImpl.getConverters(this.converters);
                ArrayList<Long> recipientIds = starred.getRecipientIds();
                converters6.getClass();
                statement.bindString(5, Converters.recipientIdsToJson(recipientIds));
                statement.bindLong(6, starred.getDate());
                statement.bindLong(7, starred.getStarredTime());
                statement.bindString(8, starred.getType());
                statement.bindString(9, starred.getBody());
                statement.bindString(10, starred.getSubject());
                Converters converters7 = MessageDaoImpl.getConverters(this.converters);
                List<MmsPart> parts = starred.getParts();
                converters7.getClass();
                // Starred items keep their own copy of the MMS parts as JSON, in the same form as
                // the parts column of messages_table.
                statement.bindString(11, Converters.mmsPartsToJson(parts));
                return;
            default:
                // Every kind not matched above lands here, so obj must be a ScheduledMessage.
                ScheduledMessage scheduledMessage = (ScheduledMessage) obj;
                statement.bindLong(1, scheduledMessage.getId());
                statement.bindLong(2, scheduledMessage.getDate());
                statement.bindLong(3, scheduledMessage.getSubId());
                Converters converters9 = MessageDaoImpl.getConverters(this.converters);
                ArrayList<Long> recipientsListIds = scheduledMessage.getRecipientsListIds();
                converters9.getClass();
                // Recipient ids use the same JSON array form as conversations and starred items.
                statement.bindString(4, Converters.recipientIdsToJson(recipientsListIds));
                Converters converters10 = MessageDaoImpl.getConverters(this.converters);
                List<String> address = scheduledMessage.getAddress();
                converters10.getClass();
                // Addresses, recipient names and attachments are each stored as a JSON array of
                // strings through listToJson.
                statement.bindString(5, Converters.listToJson(address));
                Converters converters11 = MessageDaoImpl.getConverters(this.converters);
                List<String> recipientsNameList = scheduledMessage.getRecipientsNameList();
                converters11.getClass();
                statement.bindString(6, Converters.listToJson(recipientsNameList));
                // name fills the column that MigrationTwoToThree added with a default of ''.
                statement.bindString(7, scheduledMessage.getName());
                statement.bindLong(8, scheduledMessage.getSendAsGroup() ? 1L : 0L);
                statement.bindString(9, scheduledMessage.getBody());
                Converters converters12 = MessageDaoImpl.getConverters(this.converters);
                List<String> attachmentsList = scheduledMessage.getAttachmentsList();
                converters12.getClass();
                statement.bindString(10, Converters.listToJson(attachmentsList));
                statement.bindLong(11, scheduledMessage.getThreadId());
                return;
        }
    }
}
