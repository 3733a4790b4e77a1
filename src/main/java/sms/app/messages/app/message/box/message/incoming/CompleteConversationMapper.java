/*
 * Reads the combined SMS/MMS complete-conversations view and turns each row into a Message.
 * queryCursor makes sure the sub-id probe result is stored in preferences, queries with the fuller
 * projection, and retries with the shorter one if that throws. map then takes a (cursor,
 * ColumnIndexes) pair for each row and branches on transport type. SMS rows take body, address and
 * status from the row. MMS rows look up an address in the MMS addr table, scale their dates to
 * milliseconds and decode a content location. Rows of any other type get empty defaults.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.types.ComputedValue;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.mapper.ConversationDao;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.phonenumber.SqliteWrapper;
import sms.app.messages.app.message.box.message.me.encoding.Base64Helper;
import sms.app.messages.app.message.box.message.me.encoding.AddressEntry;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

public final class CompleteConversationMapper implements ConversationDao {
    private final Context context;
    private final PreferenceStore appPreference;
    private final PermissionManager permissionManager;
    private final Uri uri;

    /**
     * The fallback projection. It omits "_data" and "sim_id", which the fuller projectionSim
     * includes, so it is used when the provider rejects the fuller query.
     */
    private final String[] projection;
    private final String[] projectionSim;

    public CompleteConversationMapper(Context context, PreferenceStore appPreference, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        
        this.context = context;
        this.appPreference = appPreference;
        this.permissionManager = permissionManager;
        
        this.uri = Uri.parse("content://mms-sms/complete-conversations");
        
        this.projection = new String[]{
            "transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked",
            "address", "body", "seen", "type", "status", "error_code", "sub", "sub_cs",
            "seen", "m_type", "msg_box", "d_rpt", "rr", "err_type", "st"
        };
        
        this.projectionSim = new String[]{
            "transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked", "_data",
            "address", "body", "seen", "type", "status", "error_code", "sim_id", "sub",
            "sub_cs", "seen", "m_type", "msg_box", "d_rpt", "rr", "err_type", "st"
        };
    }
    
    /**
     * Static accessors that let other classes read the private context and uri of a given
     * instance.
     */
    public static final Context getContext(CompleteConversationMapper instance) {
        return instance.context;
    }
    
    public static final Uri getUri(CompleteConversationMapper instance) {
        return instance.uri;
    }

    
    /**
     * Expects a Pair whose key is a Cursor already on a row and whose value is the
     * ColumnIndexes resolved for that cursor. Any other input fails the casts.
     */
    public final Object map(Object from) {
        Pair pair = (Pair) from;
        Cursor cursor = (Cursor) pair.getFirst();
        ColumnIndexes indexes = (ColumnIndexes) pair.getSecond();
        String transportType;
        // The transport_type column wins when the cursor has one. Otherwise a "sub" column marks
        // the row as MMS, and an "address" column marks it as SMS. Presence is tested by name on
        // the cursor, but the value is read through indexes, so the ColumnIndexes must come from
        // this same cursor.
        if (cursor.getColumnIndex("transport_type") != -1) {
            transportType = cursor.getString(indexes.transportTypeIndex());
        } else if (cursor.getColumnIndex("sub") != -1) {
            transportType = "mms";
        } else if (cursor.getColumnIndex("address") != -1) {
            transportType = "sms";
        } else {
            transportType = "unknown";
        }
        long id = cursor.getLong(indexes.idIndex());
        long threadId = cursor.getLong(indexes.threadIdIndex());
        long date = cursor.getLong(indexes.dateIndex());
        long dateSent = cursor.getLong(indexes.dateSentIndex());
        // Any non-zero integer counts as true.
        boolean read = cursor.getInt(indexes.readIndex()) != 0;
        boolean locked = cursor.getInt(indexes.lockedIndex()) != 0;
        // sim_id is used unless it reads 0, in which case the sub column is read instead. For
        // example, sim_id 2 gives 2, and sim_id 0 with sub 1 gives 1. A missing sim_id column
        // gives -1, and sub is then never consulted.
        int sub = indexes.simIdIndex() != -1 ? cursor.getInt(indexes.simIdIndex()) : -1;
        if (sub == 0) {
            sub = indexes.subIndex() != -1 ? cursor.getInt(indexes.subIndex()) : -1;
        }
        
        String body;
        int status;
        boolean seen;
        String address;
        int subCs;
        int errorCode;
        String subject;
        String subjectCs;
        int mmsSub;
        int dRpt;
        int rr;
        String contentLocation;
        
        // A null transport_type value matches neither string and falls through to the default
        // branch.
        if (Intrinsics.areEqual(transportType, "sms")) {
            body = cursor.getString(indexes.bodyIndex());
            if (body == null) body = "";
            status = cursor.getInt(indexes.statusIndex());
            seen = cursor.getInt(indexes.seenIndex()) != 0;
            
            Number index = indexes.addressIndex();
            // addressIndex is -1 when the cursor lacks the column. Both a missing column and a
            // null value end up as "".
            String tempAddress = index.intValue() != -1 ? cursor.getString(index.intValue()) : null;
            address = tempAddress != null ? tempAddress : "";
            
            subCs = cursor.getInt(indexes.subCsIndex());
            errorCode = cursor.getInt(indexes.errorCodeIndex());
            
            // Fields that only MMS rows use are zeroed or emptied for SMS rows.
            mmsSub = 0;
            dRpt = 0;
            rr = 0;
            subject = "";
            subjectCs = "";
            contentLocation = "";
            
        } else if (Intrinsics.areEqual(transportType, "mms")) {
            android.net.Uri uri = Telephony.Mms.CONTENT_URI.buildUpon()
                    .appendPath(String.valueOf(threadId))
                    .appendPath("addr")
                    .build();
            String[] projection = {"address", "charset"};
            
            // type 137 selects the sender address of the MMS
            Cursor addrCursor = context.getContentResolver().query(uri, projection, "type = 137", null, null);
            // The first matching address becomes the body. The body is "" when the cursor is null,
            // has no rows, or holds null. The addr cursor is closed on both the normal and the
            // exception path, and the throwable is rethrown.
            if (addrCursor != null) {
                try {
                    if (addrCursor.moveToFirst()) {
                        body = addrCursor.getString(0);
                        if (body == null) {
                            body = "";
                        }
                    } else {
                        body = "";
                    }
                } catch (Throwable e) {
                    ViewFinder.closeFinally(addrCursor, e);
                    throw e;
                }
                ViewFinder.closeFinally(addrCursor, null);
            } else {
                body = "";
            }
            
            // For MMS rows, status holds the value at the m_type index.
            status = cursor.getInt(indexes.mmTypeIndex());
            // MMS dates are stored in seconds
            date *= 1000L;
            // For example, a stored 1500 becomes 1500000. SMS rows keep their dates unscaled.
            dateSent *= 1000L;
            seen = cursor.getInt(indexes.mmSeenIndex()) != 0;
            
            String string4 = cursor.getString(indexes.subjectIndex());
            String tempSubject = "";
            if (string4 != null) {
                tempSubject = string4;
            }
            subject = tempSubject;
            // A missing column gives 0 here, whereas a missing sim_id and sub give -1.
            mmsSub = indexes.mmSubIndex() != -1 ? cursor.getInt(indexes.mmSubIndex()) : 0;
            
            String string5 = cursor.getString(indexes.subjectCsIndex());
            String tempSubjectCs = "";
            if (string5 != null) {
                tempSubjectCs = string5;
            }
            subjectCs = tempSubjectCs;
            dRpt = cursor.getInt(indexes.dRptIndex());
            rr = cursor.getInt(indexes.rrIndex());
            int errType = cursor.getInt(indexes.errTypeIndex());
            
            String decoded;
            // A null or blank value, a null decode result, or a null address from the entry all
            // give "". Otherwise the decoded bytes and the row's err_type value build an
            // AddressEntry, whose address becomes contentLocation.
            String encoded = cursor.getString(indexes.encodedNameIndex());
            if (encoded != null) {
                String encodedString = !StringUtils.isBlank(encoded) ? encoded : null;
                if (encodedString != null) {
                    byte[] rawBytes = Base64Helper.decode(encodedString);
                    AddressEntry entry = rawBytes != null ? new AddressEntry(errType, rawBytes) : null;
                    decoded = entry != null ? entry.getAddress() : null;
                } else {
                    decoded = null;
                }
            } else {
                decoded = null;
            }
            contentLocation = decoded != null ? decoded : "";
            // MMS rows carry no address; subCs is 0 and errorCode is -1.
            subCs = 0;
            errorCode = -1;
            address = "";
            
        } else {
            // The default branch for unknown or null transport types leaves seen false and every
            // text field empty.
            address = "";
            subject = "";
            subjectCs = "";
            contentLocation = "";
            seen = false;
            subCs = 0;
            errorCode = -1;
            mmsSub = 0;
            dRpt = 0;
            rr = 0;
            body = "";
            status = 0;
        }
        // When the transport_type column held null, this throws NullPointerException, so that row
        // never becomes a Message.
        Intrinsics.checkNotNull(transportType);
        // Besides the row values, every Message gets the same fixed constants: false, the zeros,
        // "", the nulls and 50331648.
        return new Message(
            id, threadId, body, status, transportType, date, dateSent, seen, read, locked, sub, false, address,
            subCs, errorCode, subject, subjectCs, mmsSub, 0, dRpt, 0, rr,
            contentLocation, "", null, null, 50331648, null
        );
    }

    
    /**
     * The probe runs only while the stored flag is false. A true result is persisted, so the probe
     * is skipped on later calls. A false or null result stores false, so the probe repeats on the
     * next call.
     */
    public final Cursor queryCursor() {
        String[] projectionToUse;
        String[] projectionSimToUse;
        
        if (!appPreference.readBoolean("canUseSubId")) {
            Boolean bool = (Boolean) ConversationsKt.runSafely(true, new ComputedValue(this, 23));
            appPreference.writeBoolean("canUseSubId", bool != null ? bool : false);
        }
        boolean canUseSubId = appPreference.readBoolean("canUseSubId");
        // The flag only decides whether each projection goes through ArrayUtils.copyArray or is
        // passed as is. It is read once for each projection.
        projectionToUse = canUseSubId ? (String[]) ArrayUtils.copyArray(projection) : projection;
        
        boolean canUseSubId2 = appPreference.readBoolean("canUseSubId");
        projectionSimToUse = canUseSubId2 ? (String[]) ArrayUtils.copyArray(projectionSim) : projectionSim;
        
        Cursor result;
        // Without permission, no query runs and null is returned. Otherwise the fuller projection
        // is tried first, and any exception from it triggers a retry with the shorter projection.
        // A second failure returns null. Results come newest first by normalized_date, and 88 is
        // passed to SqliteWrapper.query2 unchanged.
        if (((PermissionChecker) permissionManager).hasPermission()) {
            try {
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                result = SqliteWrapper.query2(context, uri, projectionSimToUse, "normalized_date desc", 88);
            } catch (Exception e) {
                try {
                    Intrinsics.checkNotNullExpressionValue(uri, "uri");
                    result = SqliteWrapper.query2(context, uri, projectionToUse, "normalized_date desc", 88);
                } catch (Exception exception2) {
                    result = null;
                }
            }
        } else {
            result = null;
        }
        return result;
    }
}
