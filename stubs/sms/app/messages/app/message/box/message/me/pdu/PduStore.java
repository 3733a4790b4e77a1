/*
 * Stand-in for the platform's hidden MMS store (PduPersister), which no served package provides:
 * load reads a stored MMS's row from the phone's MMS provider into an MmsPdu, and encodes nothing.
 */
package sms.app.messages.app.message.box.message.me.pdu;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

public final class PduStore {
    private final Context context;

    private PduStore(Context context) {
        this.context = context;
    }

    public static PduStore from(Context context) {
        return new PduStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * The MMS at uri. Throws IllegalStateException when the provider has no such MMS.
     */
    public MmsPdu load(Uri uri) {
        Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            throw new IllegalStateException("No MMS at " + uri);
        }
        try {
            if (!cursor.moveToFirst()) {
                throw new IllegalStateException("No MMS at " + uri);
            }
            ContentValues headers = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, headers);
            return new MmsPdu(headers);
        } finally {
            cursor.close();
        }
    }
}
