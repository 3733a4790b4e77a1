/*
 * Queries the phone rows of the contacts provider and turns them into Contact objects.
 * getContactsCursor returns the cursor or null, and queryContacts only forwards to it. map reads
 * whatever row the cursor currently points at, so callers move the cursor and call map once per
 * row. Rows of one person come out as separate Contacts sharing a lookup key; nothing here merges
 * them.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.mapper.ContactCursorMapper;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;

/**
 * Reads the phone's contacts, one row a phone number, and maps each row to a Contact holding that
 * one number. Rows of one contact share its lookup key.
 */
public final class ContactsCursorSource implements ContactCursorMapper {
    /**
     * map reads these columns by position, 0 to 9. Reordering or inserting an entry means changing
     * every getter index in map.
     */
    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.RawContacts.ACCOUNT_TYPE,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.STARRED,
            ContactsContract.CommonDataKinds.Phone.CONTACT_LAST_UPDATED_TIMESTAMP
    };

    private final Context context;
    private final PermissionManager permissionManager;

    public ContactsCursorSource(Context context, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    /**
     * Null without the contacts permission or when the query throws.
     */
    public final Cursor getContactsCursor() {
        try {
            if (!((PermissionChecker) this.permissionManager).hasContactsPermission()) {
                return null;
            }
            // No selection or sort order is given, so every phone row comes back in provider
            // order. The query itself may also return null.
            return this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    PROJECTION, null, null, null);
        } catch (Exception e) {
            return null;
        }
    }

    public final Cursor queryContacts() {
        return getContactsCursor();
    }

    /**
     * The contact of the cursor's current row, with the row's number as its only number.
     */
    public final Object map(Object from) {
        Cursor cursor = (Cursor) from;
        Intrinsics.checkNotNullParameter(cursor, "from");
        String lookupKey = cursor.getString(1);
        String number = cursor.getString(2);
        // The label comes from TYPE, and LABEL is used for a custom type. For example, TYPE 2
        // gives the localized "Mobile" text.
        CharSequence typeLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(this.context.getResources(),
                cursor.getInt(3), cursor.getString(4));
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        // A null number or label becomes an empty string. The account type (column 5) may stay
        // null, and the two false flags are passed as given.
        numbers.add(new PhoneNumber(cursor.getLong(0), cursor.getString(5), number != null ? number : "",
                typeLabel != null ? typeLabel.toString() : "", false, false));
        String name = cursor.getString(6);
        // The lookup key and name fall back to empty strings, and the photo URI may be null. Any
        // non-zero STARRED value maps to true, and the last-updated timestamp is copied as a long.
        return new Contact(lookupKey != null ? lookupKey : "", numbers, name != null ? name : "", cursor.getString(7),
                cursor.getInt(8) != 0, cursor.getLong(9));
    }
}
