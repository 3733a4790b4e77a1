/*
 * Reads a single thread from the mms-sms conversations provider and turns its rows into Message
 * objects. queryConversation builds the per-thread URI and runs the sub-id probe once its stored
 * flag allows. It then asks for one row, newest first by normalized_date, using a query Bundle on
 * API 26+ and a sort string otherwise. If that query throws, it retries with a projection that
 * lacks "sim_id". toMessage maps one positioned row using ColumnIndexes resolved for that cursor,
 * with separate branches for SMS, MMS and other transport types.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.lambda.SwitchLambda;
import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import sms.app.messages.app.message.box.message.me.mapper.MessageQueryProvider;
import sms.app.messages.app.message.box.message.me.data.MessageReader;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.encoding.Base64Helper;
import sms.app.messages.app.message.box.message.me.encoding.AddressEntry;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationMessageReader implements MessageQueryProvider, MessageReader {
    private final Context context;
    private final PreferenceStore appPreference;
    private final PermissionManager permissionManager;

    /**
     * A base URI with a trailing slash; queryConversation appends the thread id to it.
     */
    private final Uri uriMessage;

    private final String[] projection;
    private final String[] projectionSim;

    public ConversationMessageReader(Context context, PreferenceStore appPreference, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        
        this.context = context;
        this.appPreference = appPreference;
        this.permissionManager = permissionManager;
        
        this.uriMessage = Uri.parse("content://mms-sms/conversations/");
        
        this.projection = new String[]{
            "transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked",
            "address", "body", "seen", "type", "status", "error_code", "sub", "sub_cs",
            "seen", "m_type", "msg_box", "d_rpt", "rr", "err_type", "st"
        };
        
        // Differs from projection only by the extra "sim_id" column, which some providers may
        // reject.
        this.projectionSim = new String[]{
            "transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked",
            "address", "body", "seen", "type", "status", "error_code", "sim_id", "sub",
            "sub_cs", "seen", "m_type", "msg_box", "d_rpt", "rr", "err_type", "st"
        };
    }
    
    /**
     * Static accessor that lets other classes read the private context of an instance.
     */
    public static final Context getContext(ConversationMessageReader instance) {
        return instance.context;
    }

    
    /**
     * The cursor must already be on a row, and the indexes must be resolved from this same cursor.
     * The cursor is neither moved nor closed here.
     */
    public final Message toMessage(Cursor cursor, ColumnIndexes indexes) {
        String transportType;
        // A transport_type column decides when present. Otherwise a "sub" column means MMS and an
        // "address" column means SMS, with "sub" checked first.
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
        boolean read = cursor.getInt(indexes.readIndex()) != 0;
        boolean locked = cursor.getInt(indexes.lockedIndex()) != 0;
        // Example: sim_id 3 gives 3, and sim_id 0 with sub 1 gives 1. When the sim_id column is
        // missing the result is -1, and the sub column is skipped.
        int sub = indexes.simIdIndex() != -1 ? cursor.getInt(indexes.simIdIndex()) : -1;
        if (sub == 0) {
            sub = indexes.subIndex() != -1 ? cursor.getInt(indexes.subIndex()) : -1;
        }
        
        String address;
        int subCs;
        int errorCode;
        int mmsSub;
        int dRpt;
        int rr;
        boolean seen;
        String subject;
        String subjectCs;
        String contentLocation;
        String body;
        int status;
        
        // A null body or null address becomes "". SMS rows leave the MMS-only fields at 0 or "".
        if (Intrinsics.areEqual(transportType, "sms")) {
            body = cursor.getString(indexes.bodyIndex());
            if (body == null) body = "";
            status = cursor.getInt(indexes.statusIndex());
            seen = cursor.getInt(indexes.seenIndex()) != 0;
            
            Number index = indexes.addressIndex();
            String tempAddress = index.intValue() != -1 ? cursor.getString(index.intValue()) : null;
            address = tempAddress != null ? tempAddress : "";
            
            subCs = cursor.getInt(indexes.subCsIndex());
            errorCode = cursor.getInt(indexes.errorCodeIndex());
            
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
            // The addr cursor is closed whether or not reading it throws, and any throwable is
            // rethrown to the caller. No rows or a null value leave the body "".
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
            
            // MMS status comes from the m_type index rather than a status column.
            status = cursor.getInt(indexes.mmTypeIndex());
            // MMS dates are stored in seconds
            date *= 1000L;
            // For example, a stored 1500 seconds becomes 1500000. SMS dates are left as read.
            dateSent *= 1000L;
            seen = cursor.getInt(indexes.mmSeenIndex()) != 0;
            
            String string4 = cursor.getString(indexes.subjectIndex());
            String tempSubject = "";
            if (string4 != null) {
                tempSubject = string4;
            }
            subject = tempSubject;
            // A missing column falls back to 0, not the -1 used for sub.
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
            // A null or blank value stays "". Otherwise it is decoded by Base64Helper, and
            // together with the err_type value it builds an AddressEntry whose address becomes
            // contentLocation. A null at either the decode step or the address step also gives "".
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
            // MMS rows get an empty address, subCs 0 and errorCode -1.
            address = "";
            subCs = 0;
            errorCode = -1;
            
        } else {
            // Unknown or null transport types fall here, with seen false and every text field
            // empty.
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
        // A null transport_type value throws NullPointerException here instead of yielding a
        // Message.
        Intrinsics.checkNotNull(transportType);
        // The false, zeros, "", nulls and 50331648 are the same for every row.
        return new Message(
            id, threadId, body, status, transportType, date, dateSent, seen, read, locked, sub, false, address,
            subCs, errorCode, subject, subjectCs, mmsSub, 0, dRpt, 0, rr,
            contentLocation, "", null, null, 50331648, null
        );
    }


    
    /**
     * Returns at most one row, the newest in the thread, or null when permission is missing or
     * both attempts throw. The caller owns and closes the cursor.
     */
    public final Cursor queryConversation(long threadId) {
        String[] projectionToUse;
        String[] projectionSimToUse;
        
        // For thread 42, the path ends in /42.
        Uri uri = Uri.withAppendedPath(uriMessage, String.valueOf(threadId));

        
        // The probe runs only while the stored flag is false, and only a true result stops it from
        // running again. The "canUseSubId" key matches the one CompleteConversationMapper uses, so
        // when both share a PreferenceStore, a success recorded by either one covers both.
        if (!appPreference.readBoolean("canUseSubId")) {
            Boolean bool = (Boolean) ConversationsKt.runSafely(true, new SwitchLambda(28, this, uri));
            appPreference.writeBoolean("canUseSubId", bool != null ? bool : false);
        }
        boolean canUseSubId = appPreference.readBoolean("canUseSubId");
        // The flag only picks between ArrayUtils.copyArray of each projection and the projection
        // itself.
        projectionToUse = canUseSubId ? (String[]) ArrayUtils.copyArray(projection) : projection;
        
        boolean canUseSubId2 = appPreference.readBoolean("canUseSubId");
        projectionSimToUse = canUseSubId2 ? (String[]) ArrayUtils.copyArray(projectionSim) : projectionSim;
        
        // Use modern query API for Android 8.0+
        Bundle bundle = new Bundle();
        // These keys are the ContentResolver query-argument names for limit, sort columns and sort
        // direction, where direction 1 means descending. So the provider is asked for the single
        // newest row. The bundle is built on every call but used only on API 26+.
        bundle.putInt("android:query-arg-limit", 1);
        bundle.putStringArray("android:query-arg-sort-columns", new String[] { "normalized_date" });
        bundle.putInt("android:query-arg-sort-direction", 1);
        
        Cursor result;
        // Without permission, null is returned and nothing is queried. Below API 26, the same
        // ordering and one-row limit go into the sort-order string.
        if (((PermissionChecker) permissionManager).hasPermission()) {
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    ContentResolver contentResolver = context.getContentResolver();
                    result = contentResolver.query(uri, projectionSimToUse, bundle, null);
                } else {
                    result = context.getContentResolver().query(uri, projectionSimToUse, null, null, "normalized_date desc LIMIT 1");
                }
            } catch (Exception e) {
                // Any exception from the sim_id query triggers the same request with the shorter
                // projection. A second failure returns null rather than throwing.
                try {
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContentResolver contentResolver2 = context.getContentResolver();
                        result = contentResolver2.query(uri, projectionToUse, bundle, null);
                    } else {
                        result = context.getContentResolver().query(uri, projectionToUse, null, null, "normalized_date desc LIMIT 1");
                    }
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
