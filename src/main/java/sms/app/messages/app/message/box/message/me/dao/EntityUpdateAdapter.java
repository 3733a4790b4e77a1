/*
 * Writes an already stored contact or message back to its table through Room. createQuery gives
 * the UPDATE statement and bind fills its placeholders for one entity, so the two must name the
 * columns in the same order: a column added to one and not the other shifts every later value into
 * the wrong slot. The dao supplies the converters that turn list fields into JSON text, and kind,
 * fixed at construction, picks the table for the adapter's whole life.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.dao.SingleEntityWriter;

// kind selects the entity this update adapter writes: 0 a contact, any other value a message.
public final class EntityUpdateAdapter extends SingleEntityWriter {
    public final MessageDaoImpl converters;
    public final int kind;

    /**
     * The database goes to the base writer. kind is stored as given, with no range check, because
     * every non-zero value takes the message branch.
     */
    public EntityUpdateAdapter(MessageDaoImpl messageDaoImpl, RoomDatabase database, int i) {
        super(database);
        this.kind = i;
        this.converters = messageDaoImpl;
    }

    /**
     * Rewrites every column of the row with the entity's primary key, which is bound last.
     */
    @Override
    public final String createQuery() {
        // With UPDATE OR ABORT, a constraint failure aborts this statement and undoes its changes
        // instead of replacing or skipping rows. A key that matches no row simply updates nothing.
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `contact_table` SET `lookupKey` = ?,`numbers` = ?,`name` = ?,`photoUri` = ?,`starred` = ?,`lastUpdate` = ? WHERE `lookupKey` = ?";
            default:
                return "UPDATE OR ABORT `messages_table` SET `threadId` = ?,`contentId` = ?,`address` = ?,`boxId` = ?,`type` = ?,`date` = ?,`dateSent` = ?,`seen` = ?,`read` = ?,`locked` = ?,`subId` = ?,`starred` = ?,`body` = ?,`errorCode` = ?,`deliveryStatus` = ?,`mmsDeliveryStatusString` = ?,`readReportString` = ?,`errorType` = ?,`messageSize` = ?,`messageType` = ?,`messageCatType` = ?,`mmsStatus` = ?,`subject` = ?,`otpCode` = ?,`parts` = ?,`messageLanguage` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    /**
     * Fills the placeholders of createQuery by position, starting at 1. obj must be a Contact when
     * kind is 0 and a Message otherwise, or the cast throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                Contact contact = (Contact) obj;
                statement.bindString(1, contact.getLookupKey());
                ArrayList<PhoneNumber> numbers = contact.getNumbers();
                MessageDaoImpl.getConverters(this.converters).getClass();
                // The phone numbers become one JSON text column. QueryCallable reads them back
                // with Converters.jsonToNumbers.
                statement.bindString(2, Converters.listToJson(numbers));
                statement.bindString(3, contact.getName());
                // A missing photo URI is written as SQL NULL. The contact's other strings are
                // bound as they come.
                if (contact.getPhotoUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contact.getPhotoUri());
                }
                // SQLite has no boolean type, so flags are stored as 1 or 0, and QueryCallable
                // reads any non-zero value back as true.
                statement.bindLong(5, contact.getStarred() ? 1L : 0L);
                statement.bindLong(6, contact.getLastUpdate());
                // The lookup key is bound twice, at 1 as the column's new value and at 7 as the
                // WHERE key, so the matched row keeps its own key.
                statement.bindString(7, contact.getLookupKey());
                return;
            }
            default: {
                Message message = (Message) obj;
                statement.bindLong(1, message.getThreadId());
                statement.bindLong(2, message.getContentId());
                statement.bindString(3, message.getAddress());
                statement.bindLong(4, message.getBoxId());
                statement.bindString(5, message.getType());
                statement.bindLong(6, message.getDate());
                statement.bindLong(7, message.getDateSent());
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
                List<MmsPart> parts = message.getParts();
                MessageDaoImpl.getConverters(this.converters).getClass();
                // The MMS parts list is flattened to JSON text in placeholder 25.
                statement.bindString(25, Converters.mmsPartsToJson(parts));
                statement.bindString(26, message.getMessageLanguage());
                // Placeholders 27 and 28 both carry the id: 27 rewrites the column with its own
                // value and 28 selects the row. A message with id 42 therefore updates only the
                // row whose id is 42, and that row keeps 42.
                statement.bindLong(27, message.getId());
                statement.bindLong(28, message.getId());
                return;
            }
        }
    }
}
