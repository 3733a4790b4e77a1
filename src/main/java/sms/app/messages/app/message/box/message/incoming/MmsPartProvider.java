/*
 * Reads MMS message parts from the telephony content provider and maps each row to an MmsPart.
 * queryParts returns a cursor over one message's parts, over all parts when no message ID is
 * given, or null when permission is denied or the query fails; the caller must close a returned
 * cursor. toMmsPart is applied to each row of such a cursor and fills in defaults for a missing
 * content type, sequence and name. For plain-text parts it loads the text either from the part's
 * stored file or from the text column.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import sms.app.messages.app.message.box.message.me.mapper.MessageDao;
import sms.app.messages.app.message.box.message.me.player2.UnexpectedValueException;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;

public final class MmsPartProvider implements MessageDao {
    /**
     * On API 29 and later the platform constant is used; on older versions the provider path is
     * parsed from a string.
     */
    private static final Uri CONTENT_URI = Build.VERSION.SDK_INT >= 29 ? Telephony.Mms.Part.CONTENT_URI : Uri.parse("content://mms/part");
    private final Context context;
    private final PermissionManager permissionManager;

    public MmsPartProvider(Context context, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    public static final Uri getContentUri() {
        return CONTENT_URI;
    }

    public final Cursor queryParts(Long messageId) {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = CONTENT_URI;
            // Both the unfiltered and the per-message query run before the permission check; at
            // most one is kept below and the rest are closed.
            Cursor allParts = contentResolver.query(uri, null, null, null, null);
            // messageId is passed as the selection argument for column mid; this result is kept
            // only when messageId is non-null.
            Cursor messageParts = this.context.getContentResolver().query(uri, null, "mid = ?", new String[]{String.valueOf(messageId)}, null);
            Cursor cursor = null;
            boolean granted = ((PermissionChecker) this.permissionManager).isGranted();
            // Permission decides whether any cursor is returned: without it cursor stays null, so
            // both queries are closed below.
            if (granted) {
                if (messageId != null) {
                    cursor = messageParts;
                } else {
                    cursor = allParts;
                }
            } else if (granted) {
                throw new UnexpectedValueException();
            }
            // Each cursor that is not returned is closed here, so the caller owns only the one it
            // receives, if any.
            if (allParts != null && allParts != cursor) {
                allParts.close();
            }
            if (messageParts != null && messageParts != cursor) {
                messageParts.close();
            }
            return cursor;
        } catch (Exception e) {
            // Exceptions are printed and reported to the caller as null.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final Object toMmsPart(Object o) {
        Cursor cursor = (Cursor) o;
        String text;
        Intrinsics.checkNotNullParameter(cursor, "from");
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        int dataIndex = cursor.getColumnIndexOrThrow("_data");
        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
        long messageId = cursor.getLong(cursor.getColumnIndexOrThrow("mid"));
        int typeIndex = cursor.getColumnIndexOrThrow("ct");
        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
        if (type == null) {
            type = "*/*";
        }
        int seqIndex = cursor.getColumnIndexOrThrow("seq");
        Integer seqValue = cursor.isNull(seqIndex) ? null : Integer.valueOf(cursor.getInt(seqIndex));
        // A null seq becomes -1.
        int seq = seqValue != null ? seqValue.intValue() : -1;
        int nameIndex = cursor.getColumnIndexOrThrow("name");
        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
        // When name is absent it falls back to the first "/"-separated segment of the content
        // location cl: "images/a.jpg" gives "images" and "a.jpg" gives "a.jpg"; with no cl the
        // name stays null.
        if (name == null) {
            int locationIndex = cursor.getColumnIndexOrThrow("cl");
            String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
            if (location != null) {
                name = (String) CollectionUtils2.firstOrNull(StringUtils.split(location, new String[]{"/"}, 0, 6));
            } else {
                name = null;
            }
        }
        // Only text/plain parts get text; every other type gets an empty string, while its data
        // path is still kept.
        if (Intrinsics.areEqual(type, "text/plain")) {
            if (data != null) {
                // The text is stored in a file; read it through the part's own URI.
                String partId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                Intrinsics.checkNotNullExpressionValue(partId, "getString(...)");
                // This URI is built from the literal part path whichever CONTENT_URI was chosen
                // above.
                Uri uri = Uri.parse("content://mms/part/" + partId);
                StringBuilder sb = new StringBuilder();
                InputStream inputStream = null;
                // The stream is decoded as UTF-8; an IOException during reading is swallowed,
                // leaving whatever text was read so far.
                try {
                    inputStream = this.context.getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        boolean firstLine = true;
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            } else {
                                // readLine drops line terminators and lines are joined with no
                                // separator but the "\n" added below, so "a\nb" stays "a\nb".
                                if (!firstLine) {
                                    sb.append('\n');
                                }
                                firstLine = false;
                                sb.append(line);
                            }
                        }
                    }
                } catch (IOException ignored) {
                } finally {
                    // The stream is closed whether reading succeeded or not, and a failure to
                    // close is ignored.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            } else {
                // Without a stored file the text comes from the text column and may be null.
                int textIndex = cursor.getColumnIndexOrThrow("text");
                text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
            }
        } else {
            text = "";
        }
        return new MmsPart(id, messageId, type, seq, name, text, data);
    }
}
