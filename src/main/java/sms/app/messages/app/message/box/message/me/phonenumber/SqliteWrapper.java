package sms.app.messages.app.message.box.message.me.phonenumber;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper over ContentResolver.query.
 */
public final class SqliteWrapper {

    private static final String TAG = "SqliteWrapper";

    // Bits set in i mark omitted arguments, which then fall back to null.
    public static Cursor query2(Context context, Uri uri, String[] strArr, String str, int i) {
        // Bit 4 drops the projection and bit 32 drops the sort order. For example, i = 36 drops
        // both; selection and its arguments are always null.
        String[] strArr2 = (i & 4) != 0 ? null : strArr;
        String str2 = (i & 32) != 0 ? null : str;
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getContentResolver().query(uri, strArr2, null, null, str2);
    }
}
