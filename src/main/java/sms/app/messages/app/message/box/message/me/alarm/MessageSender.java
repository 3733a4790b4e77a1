/*
 * Sends outgoing SMS and MMS messages and records them in the SMS provider and the app repository.
 * sendMessage resolves the thread id, appends the stored signature and picks an SmsManager. It
 * then either builds MMS parts (a text part plus images shrunk to fit a size budget) for
 * MmsSender, or stores an outbox SMS row through insertSmsMessage and hands it to one of two
 * callbacks, chosen by whether a delay was given. sendSms sends a stored Message in parts with
 * sent and delivery broadcast intents, and records every failure through markFailed; resendMms
 * rebuilds an MMS from its stored PDU and parts. The public appPreference,
 * subscriptionManagerCompat and markFailed fields must be assigned before these paths run, since
 * reading them while unset throws.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.data_module.receiver.SendSmsReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.paywall2.CallbackAdapter;
import kotlin.io.CloseableKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import sms.app.messages.app.message.box.message.me.collections.DefaultValues;
import sms.app.messages.app.message.box.message.me.collections.MapCapacity;
import sms.app.messages.app.message.box.message.me.collections.MapUtils;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.core.SimCardManager;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.cursors.ConversationCursorMapper;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.player2.UnexpectedValueException;
import sms.app.messages.app.message.box.message.me.image.ImageCodec;
import sms.app.messages.app.message.box.message.me.callbacks4.MultiCallback;
import sms.app.messages.app.message.box.message.me.mapper.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.mms.MmsSender;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.parts.MmsPartData;
import sms.app.messages.app.message.box.message.me.pdu.AddressEntry;
import sms.app.messages.app.message.box.message.me.pdu.MmsPdu;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.smsmanager.NewMessageProcessor;
import sms.app.messages.app.message.box.message.me.smsmanager.SendTaskParams;
import kotlin.text.Charsets;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.conversations.MultiTask;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.incoming.CanonicalAddressReader;
import sms.app.messages.app.message.box.message.incoming.ConversationProvider;

/**
 * Instances keep no per-message state; every send path reads only the collaborators below and the
 * three public fields.
 */
public final class MessageSender {
    private final Context context;
    private final MessageRepository conversationRepository;
    /**
     * Used only through a cast to ConversationProvider for queryConversations, and as the source
     * handed to each ConversationCursorMapper.
     */
    private final sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper cursorToConversation;
    /**
     * Cast to CanonicalAddressReader to get one recipient cursor per canonical address id.
     */
    private final CursorToRecipientMapper cursorToRecipient;
    /**
     * Unlike the other collaborators, this one is not null-checked on construction; getRecipients
     * uses its isMatch to pair recipient addresses with contact numbers.
     */
    private final PhoneNumberHelper phoneNumberUtils;
    private final PermissionManager permissionManager;

    /**
     * Assigned from outside after construction and read through getAppPreference. Holds the
     * signature, mmsSize, canUseSubId and message_delivery_confirmations settings used below.
     */
    public PreferenceStore appPreference;
    /**
     * Read directly in sendMessage and sendSms, which throw the uninitialized-property error if it
     * is still null.
     */
    public SimCardManager subscriptionManagerCompat;
    /**
     * Receives every failed SMS send as SendTaskParams; read through getMarkFailed.
     */
    public NewMessageProcessor markFailed;

    public MessageSender(Context context, MessageRepository conversationRepository, sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper cursorToConversation, CursorToRecipientMapper cursorToRecipient, PhoneNumberHelper phoneNumberUtils, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.conversationRepository = conversationRepository;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.phoneNumberUtils = phoneNumberUtils;
        this.permissionManager = permissionManager;
    }

    /**
     * Creates a send pending intent for the given message and sub ID.
     */
    public static final PendingIntent createSendIntent(MessageSender messageSender, long j, int i) {
        // The row id travels as the "id" extra and the subscription as "sub_id" for
        // SendSmsReceiver to read.
        Intent putExtra = new Intent(messageSender.context, (Class<?>) SendSmsReceiver.class).putExtra("id", j).putExtra("sub_id", i);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");

        // The request code is the id narrowed to int, so ids that differ only above the low 32
        // bits, e.g. 1 and 4294967297, give the same request code and the same PendingIntent.
        PendingIntent broadcast = PendingIntent.getBroadcast(messageSender.context, (int) j, putExtra, PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");

        return broadcast;
    }

    /**
     * These static accessors expose the instance's private collaborators unchanged.
     */
    public static final CursorToRecipientMapper getCursorToRecipient(MessageSender messageSender) {
        return messageSender.cursorToRecipient;
    }

    public static final Context getContext(MessageSender messageSender) {
        return messageSender.context;
    }

    public static final PermissionManager getPermissionManager(MessageSender messageSender) {
        return messageSender.permissionManager;
    }

    /**
     * Returns the recipient ids of conversation j as Longs, or an empty list when the query gives
     * no cursor or no conversation has that id.
     */
    public static final ArrayList getRecipientIds(MessageSender messageSender, long j) {
        ArrayList arrayList = new ArrayList();
        Cursor queryConversations = ((ConversationProvider) messageSender.cursorToConversation).queryConversations();
        if (queryConversations != null) {
            // The cursor is closed before the iterator is walked, so the mapped conversations must
            // already be held in the list that mapCursor returns.
            Iterator it = Comparisons.mapCursor(queryConversations, new ConversationCursorMapper(messageSender.cursorToConversation, 4)).iterator();
            queryConversations.close();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                // The first conversation whose id equals j ends the scan; later ones with the same
                // id are never seen.
                if (((Conversation) next).getId() == j) {
                    break;
                }
            }
            Conversation conversation = (Conversation) next;
            if (conversation != null) {
                Iterable recipientsIds = conversation.getRecipientsIds();
                // The size argument is only a capacity hint, with 10 as the fallback.
                arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(recipientsIds, 10));
                for (Number number : (Iterable<Number>) recipientsIds) {
                    arrayList.add(Long.valueOf(number.longValue()));
                }
            }
        }
        return arrayList;
    }

    /**
     * Makes a linear scan over every conversation and returns the first whose id equals j, or null
     * when none matches or the query returns no cursor.
     */
    public static final Conversation findConversation(MessageSender messageSender, long j) {
        Cursor queryConversations = ((ConversationProvider) messageSender.cursorToConversation).queryConversations();
        Object obj = null;
        if (queryConversations != null) {
            Iterator it = Comparisons.mapCursor(queryConversations, new ConversationCursorMapper(messageSender.cursorToConversation, 2)).iterator();
            queryConversations.close();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((Conversation) next).getId() == j) {
                    obj = next;
                    break;
                }
            }
        }
        return (Conversation) obj;
    }

    /**
     * Loads the recipients of the given conversation and links each one to a matching contact.
     */
    public static final ArrayList getRecipients(MessageSender messageSender, long j) {
        ArrayList arrayList = new ArrayList();
        Cursor queryConversations = ((ConversationProvider) messageSender.cursorToConversation).queryConversations();

        if (queryConversations != null) {
            // As in getRecipientIds, the cursor is closed right after mapping, before the matching
            // scan.
            Iterator it = Comparisons.mapCursor(queryConversations, new ConversationCursorMapper(messageSender.cursorToConversation, 3)).iterator();
            queryConversations.close();
            Object obj = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((Conversation) next).getId() == j) {
                    obj = next;
                    break;
                }
            }
            Conversation conversation = (Conversation) obj;
            if (conversation != null) {
                // Collects every page from the repository; each item is later read as a Contact
                // and its phone numbers.
                ArrayList arrayList1 = new ArrayList();
                int offset = 0;
                // Any exception ends paging quietly, keeping the pages already collected, so
                // matching continues against a partial list.
                try {
                    ArrayList messagesPage;
                    // Pages hold 300 items. The loop stops at an empty page or at a page shorter
                    // than 300, so 650 items are read as pages of 300, 300 and 50 at offsets 0,
                    // 300 and 600.
                    do {
                        messagesPage = messageSender.conversationRepository.getMessagesPage(offset);
                        if (messagesPage.isEmpty()) {
                            break;
                        }
                        arrayList1.addAll(new ArrayList(messagesPage));
                        offset += 300;
                    } while (messagesPage.size() >= 300);
                } catch (Exception e) {
                }
                Iterable recipientsIds = conversation.getRecipientsIds();
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(recipientsIds, 10));

                // Yields one cursor per recipient id, in id order; a null cursor is carried along
                // and skipped below.
                Iterator itu = recipientsIds.iterator();
                while (itu.hasNext()) {
                    long longValue = ((Number) itu.next()).longValue();
                    arrayList2.add(((CanonicalAddressReader) messageSender.cursorToRecipient).queryById(longValue));
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    Cursor cursor = (Cursor) it3.next();
                    List mapCursor;
                    if (cursor != null) {
                        // The cursor is closed whether mapping succeeds or throws; a throw is
                        // rethrown after the close.
                        try {
                            mapCursor = Comparisons.mapCursor(cursor, new MultiCallback(21, messageSender, cursor));
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(cursor, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(cursor, null);
                    } else {
                        mapCursor = null;
                    }
                    if (mapCursor != null) {
                        arrayList3.add(mapCursor);
                    }
                }
                // Each id may map to several recipients; flattening gives a single list in id
                // order.
                ArrayList arrayList4 = CollectionUtils.flatten(arrayList3);
                ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList4, 10));

                Iterator it4 = arrayList4.iterator();
                while (it4.hasNext()) {
                    // Attaches to each recipient the first contact, in page order, that has any
                    // number isMatch pairs with the recipient's address; when none matches,
                    // setContact receives null.
                    Recipient recipient = (Recipient) it4.next();
                    Iterator it5 = arrayList1.iterator();
                    contacts:
                    while (true) {
                        if (!it5.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it5.next();
                        ArrayList<PhoneNumber> numbers = ((Contact) obj).getNumbers();
                        // Contacts with no numbers are passed over without a comparison.
                        if (numbers.isEmpty()) {
                            continue;
                        }
                        Iterator<PhoneNumber> it6 = numbers.iterator();
                        PhoneNumber phoneNumber;
                        do {
                            if (!it6.hasNext()) {
                                continue contacts;
                            }
                            phoneNumber = it6.next();
                        } while (!messageSender.phoneNumberUtils.isMatch(recipient.getAddress(), phoneNumber.getContactAddress()));
                        break;
                    }
                    recipient.setContact((Contact) obj);
                    arrayList5.add(recipient);
                }

                arrayList.addAll(arrayList5);
            }
        }

        return arrayList;
    }

    public static final MessageRepository getConversationRepository(MessageSender messageSender) {
        return messageSender.conversationRepository;
    }

    /**
     * Returns at once; ConversationUpdateJob runs on the background scope with the thread id,
     * message, optional contact and callback, so when function1 runs depends on that job.
     */
    public final void dispatchMessage(long j, Message message, Contact contact, Function1 function1) {
        Intrinsics.checkNotNullParameter(message, "message");
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ConversationUpdateJob(this, j, message, contact, function1, null), 3);
    }

    /**
     * Works as a lateinit getter: throwUninitializedPropertyAccessException throws, so the null
     * return is never reached.
     */
    public final NewMessageProcessor getMarkFailed() {
        NewMessageProcessor newMessageProcessor = this.markFailed;
        if (newMessageProcessor != null) {
            return newMessageProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("markFailed");
        return null;
    }

    /**
     * Same lateinit pattern as getMarkFailed; every preference read in this class goes through
     * here.
     */
    public final PreferenceStore getAppPreference() {
        PreferenceStore preferenceStore = this.appPreference;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreference");
        return null;
    }

    /**
     * Stores an outgoing SMS as an outbox row, mirrors it in the repository, updates or creates
     * its conversation and passes the stored message to function1. Here i is the subscription id,
     * j the thread id and j2 the date kept on the in-memory message.
     */
    public final void insertSmsMessage(int i, long j, String str, String str2, long j2, Function1 function1) {
        // Starts from an all-default Message; the setters below fill in the outgoing fields.
        Message message = new Message(0L, 0L, null, 0, null, 0L, 0L, false, false, false, 0, false, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, 67108863, null);
        message.setThreadId(j);
        message.setAddress(str);
        message.setBody(str2);
        message.setDate(j2);
        message.setSubId(i);
        // Box 4 matches the type 4 written to the provider, which Telephony.Sms defines as the
        // outbox type.
        message.setBoxId(4);
        message.setType("sms");
        message.setRead(true);
        message.setSeen(true);
        Pair[] keyValuePairArr = new Pair[7];
        keyValuePairArr[0] = new Pair("address", str);
        keyValuePairArr[1] = new Pair("body", str2);
        // The provider row takes the current time while the Message keeps j2, so a scheduled
        // message is dated now in the provider and at its send time in the repository.
        keyValuePairArr[2] = new Pair("date", Long.valueOf(System.currentTimeMillis()));
        Boolean valueOf = Boolean.TRUE;
        keyValuePairArr[3] = new Pair("read", valueOf);
        keyValuePairArr[4] = new Pair("seen", valueOf);
        keyValuePairArr[5] = new Pair("type", Integer.valueOf(4));
        keyValuePairArr[6] = new Pair("thread_id", Long.valueOf(j));
        ContentValues contentValues = DebugLog.toContentValues(keyValuePairArr);
        // sub_id is written only when canUseSubId is true; otherwise the provider row carries no
        // subscription.
        if (getAppPreference().readBoolean("canUseSubId")) {
            contentValues.put("sub_id", Integer.valueOf(message.getSubId()));
        }
        Uri insert = this.context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, contentValues);
        if (insert != null) {
            String lastPathSegment = insert.getLastPathSegment();
            if (lastPathSegment != null) {
                message.setContentId(Long.parseLong(lastPathSegment));
            }
        }
        this.conversationRepository.insertMessage(message);
        // NewThreadEvent is posted for every insert, before it is known whether the conversation
        // exists.
        EventBus.getDefault().post(new NewThreadEvent(message.getThreadId(), true));
        Conversation conversation = this.conversationRepository.getConversation(message.getThreadId());
        // Only an existing conversation with a matching id is updated in place. Otherwise
        // dispatchMessage builds the update on the background scope and calls the wrapped callback
        // from there.
        if (conversation != null && conversation.getId() == message.getThreadId()) {
            if (message.isMms()) {
                try {
                    Cursor query = this.context.getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + message.getContentId(), null, null);

                    if (query != null) {
                        if (query.moveToLast()) {
                            String string = query.getString(query.getColumnIndexOrThrow("ct"));
                            str = Intrinsics.areEqual(string, "text/plain") ? message.getBody() : Intrinsics.areEqual(string, "text/x-vCard") ? "Contact card" : StringUtils.startsWith(string, "image") ? "Photo" : StringUtils.startsWith(string, "video") ? "Video" : "";
                            conversation.setSnippet(str);
                        }
                        query.close();
                    }
                } catch (Exception e) {
                    // A query failure is only printed; the snippet keeps its old value and the
                    // conversation update still goes on.
                    String message2 = e.getMessage();
                    System.out.print((Object) message2);
                }
            } else {
                conversation.setSnippet(message.getBody());
            }
            conversation.setDate(message.getDate());
            conversation.setLastMessage(message);
            // The sender's own message leaves the conversation read.
            conversation.setUnread(false);
            conversation.setMessageCatType(message.getMessageCatType());
            this.conversationRepository.updateConversation(conversation);
            ConversationsKt.refreshReceiveConversations(conversation);
            // function1 runs synchronously here, after the conversation is saved and before the
            // list refresh.
            function1.invoke(message);
            ConversationsKt.refreshConversations();
        } else {
            dispatchMessage(message.getThreadId(), message, null, new MultiCallback(22, function1, message));
        }
    }

    /**
     * Rebuilds and resends an MMS from its stored PDU and parts; str is the messageFrom tag passed
     * through to MmsSender.
     */
    public final void resendMms(Message message, String str) {
        Intrinsics.checkNotNullParameter(str, "messageFrom");
        int subId = message.getSubId();
        long threadId = message.getThreadId();

        MmsPdu response;
        try {
            // The PDU is loaded through runSafely. A thrown exception is recorded as a user
            // property, and a null result also aborts; in both cases nothing is sent.
            response = (MmsPdu) ConversationsKt.runSafely(true, new MultiTask(3, this, message));
        } catch (Exception e) {
            AppAnalytics.setUserProperty("resend_mms ", e.toString());
            return;
        }
        if (response == null) {
            return;
        }
        // Recipient addresses come from the PDU. Blank ones are dropped, and a null array gives an
        // empty list, which is still passed to MmsSender.
        AddressEntry[] addresses = AddressEntry.fromPdu(this.context, response, 151);
        List list;
        if (addresses != null) {
            ArrayList addressList = new ArrayList(addresses.length);
            for (AddressEntry address : addresses) {
                addressList.add(address.getString());
            }
            ArrayList filtered = new ArrayList();
            for (Object obj : addressList) {
                String address = (String) obj;
                if (!StringUtils.isBlank(address)) {
                    filtered.add(obj);
                }
            }
            list = filtered;
        } else {
            list = DefaultValues.emptyList;
        }

        Iterable<MmsPart> parts = (Iterable<MmsPart>) message.getParts();
        ArrayList arrayList = new ArrayList();
        // Each part's bytes come from runSafely. Parts whose bytes are null are left out, and a
        // missing name becomes an empty string.
        for (MmsPart part : parts) {
            byte[] data = (byte[]) ConversationsKt.runSafely(true, new MultiTask(2, this, part));
            MmsPartData mmsPartData = null;
            if (data != null) {
                String name = part.getName();
                if (name == null) {
                    name = "";
                }
                mmsPartData = new MmsPartData(name, data, part.getType());
            }
            if (mmsPartData != null) {
                arrayList.add(mmsPartData);
            }
        }
        // The argument after the URI is the body's character count, not its byte size.
        new MmsSender(this.context).send(subId, threadId, list, arrayList, message.getSubject(), message.getUri(), message.getBody().length(), str);
    }

    /**
     * Entry point for a new outgoing message. The parameters are: i, the subscription id (-1 for
     * the default); j, the thread id (0 to resolve it from the addresses); list, the addresses;
     * str, the body; list2, the attachments; i2, the delay in milliseconds; and str2, the
     * messageFrom tag. function1 is wrapped in callbackAdapter.
     */
    public final void sendMessage(int i, long j, List list, String str, List list2, int i2, String str2, Function1 function1) {
        try {
            Intrinsics.checkNotNullParameter(list, "addresses");
            Intrinsics.checkNotNullParameter(str, "body");
            Intrinsics.checkNotNullParameter(list2, "attachments");
            Intrinsics.checkNotNullParameter(str2, "messageFrom");
            long threadId = 0L;
            // The thread lookup uses the distinct addresses; if getOrCreateThreadId throws,
            // threadId stays 0 and the send goes on with it.
            if (j == 0L) {
                Context context = this.context;
                Collection collection = (Collection) CollectionUtils2.toSet((Iterable) list);
                try {
                    threadId = Telephony.Threads.getOrCreateThreadId(context, CollectionUtils2.toSet((Iterable) collection));
                } catch (Exception e) {
                }
            } else {
                threadId = j;
            }
            CallbackAdapter callbackAdapter = new CallbackAdapter(6, function1);
            // A non-empty signature is appended: body "Hi" with signature "S" becomes "Hi\n - S",
            // and an empty body becomes " - S". readString must not return null, or checkNotNull
            // throws.
            String readString = getAppPreference().readString("signature");
            Intrinsics.checkNotNull(readString);
            String body = readString.length() != 0
                    ? str.length() > 0 ? StringConcat.concat3Plain(str, "\n - ", getAppPreference().readString("signature")) : StringConcat.appendString(" - ", getAppPreference().readString("signature"))
                    : str;

            // With a subscription id other than -1, that subscription's SmsManager is used,
            // falling back to the system service if the lookup fails; -1 goes straight to the
            // system service.
            Integer valueOf = i != -1 ? Integer.valueOf(i) : null;
            SmsManager smsManager;
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                if (intValue != -1) {
                    try {
                        smsManager = SmsManager.getSmsManagerForSubscriptionId(intValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                        smsManager = null;
                    }
                } else {
                    smsManager = null;
                }
                if (smsManager == null) {
                    Object systemService = this.context.getSystemService(SmsManager.class);
                    Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
                    smsManager = (SmsManager) systemService;
                }
            } else {
                smsManager = this.context.getSystemService(SmsManager.class);
            }

            SimCardManager simCardManager = this.subscriptionManagerCompat;
            if (simCardManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionManagerCompat");
                simCardManager = null;
            }
            List activeSubscriptions = simCardManager.getActiveSubscriptions();
            // Fallback used only when no manager was obtained. With several active SIMs the first
            // one's id is used, with exactly one SIM its id, and with none the id stays 1; that id
            // then goes through the same per-subscription lookup.
            if (smsManager == null) {
                int subscriptionId;
                if (activeSubscriptions.size() > 1) {
                    subscriptionId = ((SubscriptionInfoCompat) activeSubscriptions.get(0)).getSubscriptionId();
                    for (SubscriptionInfoCompat subscriptionInfoCompat : (List<SubscriptionInfoCompat>) activeSubscriptions) {
                        subscriptionId = ((SubscriptionInfoCompat) activeSubscriptions.get(0)).getSubscriptionId();
                    }
                } else {
                    subscriptionId = 1;
                    for (SubscriptionInfoCompat subscriptionInfoCompat : (List<SubscriptionInfoCompat>) activeSubscriptions) {
                        subscriptionId = subscriptionInfoCompat.getSubscriptionId();
                    }
                }
                Integer valueOf2 = subscriptionId != -1 ? Integer.valueOf(subscriptionId) : null;
                if (valueOf2 != null) {
                    int intValue = valueOf2.intValue();
                    if (intValue != -1) {
                        try {
                            smsManager = SmsManager.getSmsManagerForSubscriptionId(intValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                            smsManager = null;
                        }
                    } else {
                        smsManager = null;
                    }
                    if (smsManager == null) {
                        Object systemService = this.context.getSystemService(SmsManager.class);
                        Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
                        smsManager = (SmsManager) systemService;
                    }
                } else {
                    smsManager = this.context.getSystemService(SmsManager.class);
                }
            }

            long millis;
            String address;
            Function1 sendCallback;
            // Routing works as follows. One address with no attachments goes out as a single SMS.
            // Several addresses with no attachments go out as one SMS row with comma-joined
            // addresses. Every other case, including any attachments or an empty address list,
            // goes out as MMS.
            if (list.size() == 1 && list2.isEmpty()) {
                if (i2 > 0) {
                    // i2 is added to the current time in milliseconds: i2 = 60000 schedules one
                    // minute ahead. That time is both the message date and the time passed to
                    // AlarmScheduleAction.
                    long scheduledAt = System.currentTimeMillis() + i2;
                    address = (String) CollectionUtils2.single(list);
                    millis = scheduledAt;
                    sendCallback = new AlarmScheduleAction(callbackAdapter, threadId, this, i, scheduledAt, 0);
                } else {
                    address = (String) CollectionUtils2.single(list);
                    millis = System.currentTimeMillis();
                    // With no delay, the message date is now and MessageCallback also receives the
                    // messageFrom tag.
                    sendCallback = new MessageCallback(callbackAdapter, threadId, this, i, str2, 0);
                }
            } else {
                // The MMS path builds an optional text part followed by one part per image
                // attachment.
                if (list.size() <= 1 || !list2.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    // Carrier image bounds apply only when the mmsSize preference (default 300) is
                    // -1; any other value drops them. A missing bound means Integer.MAX_VALUE.
                    BaseBundle carrierConfigValues = smsManager.getCarrierConfigValues();
                    Integer maxWidth;
                    if (carrierConfigValues != null) {
                        maxWidth = carrierConfigValues.getInt("maxImageWidth");
                    } else {
                        maxWidth = null;
                    }
                    if (getAppPreference().readIntWithDefault(300, "mmsSize") != -1) {
                        maxWidth = null;
                    }
                    int width;
                    if (maxWidth != null) {
                        width = maxWidth;
                    } else {
                        width = Integer.MAX_VALUE;
                    }
                    BaseBundle carrierConfigValues1 = smsManager.getCarrierConfigValues();
                    Integer maxHeight;
                    if (carrierConfigValues1 != null) {
                        maxHeight = carrierConfigValues1.getInt("maxImageHeight");
                    } else {
                        maxHeight = null;
                    }
                    if (getAppPreference().readIntWithDefault(300, "mmsSize") != -1) {
                        maxHeight = null;
                    }
                    int height;
                    if (maxHeight != null) {
                        height = maxHeight;
                    } else {
                        height = Integer.MAX_VALUE;
                    }
                    // Sets the message size limit. mmsSize -1 takes the carrier's maxMessageSize,
                    // 0 means Integer.MAX_VALUE, and any other value counts in KB, e.g. the
                    // default 300 gives 307200 bytes.
                    int readIntWithDefault = getAppPreference().readIntWithDefault(300, "mmsSize");
                    Integer maxMessageSize;
                    if (readIntWithDefault != -1) {
                        maxMessageSize = readIntWithDefault != 0 ? getAppPreference().readIntWithDefault(300, "mmsSize") * 1024 : Integer.MAX_VALUE;
                    } else {
                        BaseBundle carrierConfigValues2 = smsManager.getCarrierConfigValues();
                        maxMessageSize = carrierConfigValues2 != null ? carrierConfigValues2.getInt("maxMessageSize") : null;
                    }
                    // Without carrier values there is no carrier limit, as for the image bounds.
                    if (maxMessageSize == null) {
                        maxMessageSize = Integer.MAX_VALUE;
                    }
                    // The image budget is 90% of the limit minus the UTF-8 text bytes: 307200 ×
                    // 0.9 = 276480, and a 480-byte body leaves 276000.
                    double d = maxMessageSize * 0.9d;
                    String str5;
                    // An empty body adds no text part and takes nothing from the budget.
                    if (body.length() > 0) {
                        str5 = body;
                    } else {
                        str5 = null;
                    }
                    if (str5 != null) {
                        byte[] bytes = str5.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        d -= (double) bytes.length;
                        arrayList.add(new MmsPartData("text", bytes, "text/plain"));
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // Only image attachments become parts; other attachment kinds are ignored on
                    // this path.
                    for (Attachment attachment : (Iterable<Attachment>) list2) {
                        if (attachment instanceof Attachment.Image) {
                            arrayList2.add(attachment);
                        }
                    }
                    int capacity = MapCapacity.capacityFor(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
                    // The linked map's insertion order keeps the image parts in attachment order,
                    // with a starting capacity of at least 16.
                    Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object obj2 : arrayList2) {
                        Attachment.Image image = (Attachment.Image) obj2;
                        Uri uri = image.getUri();
                        byte[] imageBytes;
                        // An image without a URI keeps zero bytes. It is never recompressed and is
                        // still sent as an empty image part.
                        if (uri == null) {
                            imageBytes = new byte[0];
                        } else {
                            // In the first pass, GIFs go through loadGifAsPngBytes and other
                            // images through loadAsJpegBytes, both bounded by width × height with
                            // 90 as the last argument.
                            boolean gif = image.isGif(this.context);
                            if (gif) {
                                imageBytes = ImageCodec.loadGifAsPngBytes(this.context, uri, width, height, 90);
                            } else {
                                if (gif) {
                                    throw new UnexpectedValueException();
                                }
                                imageBytes = ImageCodec.loadAsJpegBytes(this.context, uri, width, height, 90);
                            }
                        }
                        linkedHashMap.put(obj2, imageBytes);
                    }
                    LinkedHashMap linkedMap = MapUtils.toLinkedMap(linkedHashMap);
                    int i5 = 0;
                    // i5 sums the first-pass sizes of all images.
                    for (byte[] bytes : (Collection<byte[]>) linkedMap.values()) {
                        i5 += bytes.length;
                    }
                    // Recompression runs only when the images together exceed the budget; each
                    // image then gets a share in proportion to its first-pass size.
                    if (i5 > d) {
                        for (Map.Entry entry : (Set<Map.Entry>) linkedMap.entrySet()) {
                            Attachment.Image image2 = (Attachment.Image) entry.getKey();
                            byte[] bArr2 = (byte[]) entry.getValue();
                            Uri uri2 = image2.getUri();
                            if (uri2 != null) {
                                // For example, images of 400000 and 200000 bytes against a 276000
                                // budget give the first one 400000 / 600000 × 276000 = 184000
                                // bytes.
                                double d3 = (float) bArr2.length / i5 * d;
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // A bounds-only decode reads the source's pixel size without
                                // loading its pixels; f is its width-to-height ratio.
                                options.inJustDecodeBounds = true;
                                try (InputStream boundsStream = this.context.getContentResolver().openInputStream(uri2)) {
                                    BitmapFactory.decodeStream(boundsStream, null, options);
                                }
                                int i6 = options.outWidth;
                                int i7 = options.outHeight;
                                float f = (float) i6 / i7;
                                byte[] bArr3 = bArr2;
                                int i8 = 0;
                                while (true) {
                                    // bArr3 always holds the latest encoding. Once it fits its
                                    // share it replaces the map value; that changes no key, so the
                                    // entrySet iteration is not disturbed.
                                    if (!(bArr3.length > d3)) {
                                        linkedMap.put(image2, bArr3);
                                        break;
                                    }
                                    // Each try scales the area by (0.9 − 0.2 × tries) × share /
                                    // first-pass size, giving factors 0.9, 0.7, 0.5, 0.3 and 0.1
                                    // of that ratio. The sixth value is negative, so after five
                                    // misses a warning is logged and the first-pass bytes stay in
                                    // the map.
                                    double d4 = (0.9d - i8 * 0.2d) * (d3 / bArr2.length);
                                    if (d4 <= 0.0d) {
                                        Log.w("SendMessage", "Failed to compress " + bArr2.length / 1024 + "Kb to " + (int) d3 / 1024 + "Kb");
                                        break;
                                    }
                                    // Since f = w / h, the new width is sqrt(d4 × w × h × f) = w ×
                                    // sqrt(d4). A 4000 × 3000 source with d4 = 0.9 × 184000 /
                                    // 400000 = 0.414 becomes about 2573 × 1929, re-encoded with 80
                                    // as the last argument.
                                    int sqrt = (int) Math.sqrt(d4 * i6 * i7 * f);
                                    int i9 = (int) (sqrt / f);
                                    i8++;
                                    boolean gif = image2.isGif(this.context);
                                    if (gif) {
                                        bArr3 = ImageCodec.loadGifAsPngBytes(this.context, uri2, sqrt, i9, 80);
                                    } else {
                                        if (gif) {
                                            throw new UnexpectedValueException();
                                        }
                                        bArr3 = ImageCodec.loadAsJpegBytes(this.context, uri2, sqrt, i9, 80);
                                    }
                                }
                            }
                        }
                    }
                    // GIF images are labelled image/gif and all others image/jpeg; every image
                    // part is named "image".
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedMap.entrySet()) {
                        Attachment.Image image3 = (Attachment.Image) entry2.getKey();
                        byte[] bArr4 = (byte[]) entry2.getValue();
                        boolean gif = image3.isGif(this.context);
                        MmsPartData mmsPartData;
                        if (gif) {
                            mmsPartData = new MmsPartData("image", bArr4, "image/gif");
                        } else {
                            if (gif) {
                                throw new UnexpectedValueException();
                            }
                            mmsPartData = new MmsPartData("image", bArr4, "image/jpeg");
                        }
                        arrayList.add(mmsPartData);
                    }
                    // The MMS goes straight to MmsSender with no subject or URI and with the
                    // body's character count. The thread id is reported at once, and no SMS row is
                    // inserted.
                    new MmsSender(this.context).send(i, threadId, list, arrayList, null, null, body.length(), str2);
                    callbackAdapter.invoke(Long.valueOf(threadId));
                    return;
                }
                // For a group SMS, one row holds the comma-joined addresses, e.g. [a, b] becomes
                // "a,b"; sendSms splits such an address on commas and sends to each.
                if (i2 > 0) {
                    long currentTimeMillis = System.currentTimeMillis() + i2;
                    String join = TextUtils.join(",", (Iterable) list);
                    Intrinsics.checkNotNullExpressionValue(join, "join(...)");
                    address = join;
                    millis = currentTimeMillis;
                    sendCallback = new AlarmScheduleAction(callbackAdapter, threadId, this, i, currentTimeMillis, 1);
                } else {
                    String join2 = TextUtils.join(",", (Iterable) list);
                    Intrinsics.checkNotNullExpressionValue(join2, "join(...)");
                    address = join2;
                    millis = System.currentTimeMillis();
                    sendCallback = new MessageCallback(callbackAdapter, threadId, this, i, str2, 1);
                }
            }
            // Both SMS routes end here: the row is stored with the scheduled or current time and
            // handed to the chosen callback.
            insertSmsMessage(i, threadId, address, body, millis, sendCallback);
        } catch (Throwable th) {
            // Nothing is handled here; the same throwable reaches the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends a stored SMS Message through SmsManager, with i as the subscription id and str as the
     * messageFrom tag. Every failure path ends in markFailed.storeMessage with a
     * SendFailureReporter whose last argument marks where it failed.
     */
    public final void sendSms(Message message, int i, String str) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(str, "messageFrom");
        SimCardManager simCardManager = this.subscriptionManagerCompat;
        if (simCardManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionManagerCompat");
            simCardManager = null;
        }
        int size = simCardManager.getActiveSubscriptions().size();
        // Builds the tag for failure reports: "st_" plus the active SIM count, e.g. "st_2", when
        // the SIM is reported ready, else "sf".
        String appendInt = AppAnalytics.isSimReady(this.context) ? StringConcat.appendInt("st_", size) : "sf";
        NewMessageProcessor markFailed;
        SendTaskParams sendTaskParams;
        // Without SMS permission nothing is sent, and the failure is recorded with 4.
        if (new PermissionChecker(this.context).hasSmsPermission()) {
            Integer valueOf = i != -1 ? Integer.valueOf(i) : null;
            SmsManager smsManager;
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                if (intValue != -1) {
                    try {
                        smsManager = SmsManager.getSmsManagerForSubscriptionId(intValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                        smsManager = null;
                    }
                } else {
                    smsManager = null;
                }
                if (smsManager == null) {
                    Object systemService = this.context.getSystemService(SmsManager.class);
                    Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
                    smsManager = (SmsManager) systemService;
                }
            } else {
                smsManager = this.context.getSystemService(SmsManager.class);
            }
            SimCardManager simCardManager2 = this.subscriptionManagerCompat;
            if (simCardManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionManagerCompat");
                simCardManager2 = null;
            }
            List activeSubscriptions = simCardManager2.getActiveSubscriptions();
            if (smsManager == null) {
                int subscriptionId;
                if (activeSubscriptions.size() > 1) {
                    subscriptionId = ((SubscriptionInfoCompat) activeSubscriptions.get(0)).getSubscriptionId();
                    for (SubscriptionInfoCompat subscriptionInfoCompat : (List<SubscriptionInfoCompat>) activeSubscriptions) {
                        subscriptionId = ((SubscriptionInfoCompat) activeSubscriptions.get(0)).getSubscriptionId();
                    }
                } else {
                    subscriptionId = 1;
                    for (SubscriptionInfoCompat subscriptionInfoCompat : (List<SubscriptionInfoCompat>) activeSubscriptions) {
                        subscriptionId = subscriptionInfoCompat.getSubscriptionId();
                    }
                }
                Integer valueOf2 = subscriptionId != -1 ? Integer.valueOf(subscriptionId) : null;
                if (valueOf2 != null) {
                    int intValue = valueOf2.intValue();
                    if (intValue != -1) {
                        try {
                            smsManager = SmsManager.getSmsManagerForSubscriptionId(intValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                            smsManager = null;
                        }
                    } else {
                        smsManager = null;
                    }
                    if (smsManager == null) {
                        Object systemService = this.context.getSystemService(SmsManager.class);
                        Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
                        smsManager = (SmsManager) systemService;
                    }
                } else {
                    smsManager = this.context.getSystemService(SmsManager.class);
                }
            }
            // With no active subscription nothing is sent, and the failure is recorded with 3.
            if (!activeSubscriptions.isEmpty()) {
                // divideMessage splits the body into the parts to send; a null result becomes an
                // empty list.
                ArrayList<String> dividedMessage = smsManager.divideMessage(message.getBody());
                ArrayList<String> divideMessage = dividedMessage == null ? new ArrayList<>() : dividedMessage;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(divideMessage, 10));
                // Creates one sent intent per part. All of them share the request code (the
                // content id narrowed to int) and identical extras; msg_count carries the body's
                // character count, not the part count.
                for (String part : divideMessage) {
                    Intent putExtra = new Intent(this.context, (Class<?>) SmsSentReceiver.class).putExtra("id", message.getContentId()).putExtra("threadId", message.getThreadId()).putExtra("msg_uri", message.getUri().toString()).putExtra("msg_count", message.getBody().length()).putExtra("messageFrom", str);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    arrayList.add(PendingIntent.getBroadcast(this.context, (int) message.getContentId(), putExtra, PendingIntent.FLAG_IMMUTABLE));
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(divideMessage, 10));
                for (String part : divideMessage) {
                    Intent putExtra2 = new Intent(this.context, (Class<?>) SmsDeliveredReceiver.class).putExtra("id", message.getContentId()).putExtra("threadId", message.getThreadId()).putExtra("msg_uri", message.getUri().toString());
                    Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                    PendingIntent broadcast = PendingIntent.getBroadcast(this.context, (int) message.getContentId(), putExtra2, PendingIntent.FLAG_IMMUTABLE);
                    // A delivery intent is built for each part but replaced with null unless
                    // message_delivery_confirmations is on (default off), so delivery reports are
                    // requested only then.
                    if (!getAppPreference().readBooleanWithDefault("message_delivery_confirmations", false)) {
                        broadcast = null;
                    }
                    arrayList2.add(broadcast);
                }
                try {
                    // A comma in the address marks a group SMS. Each address is sent the same
                    // parts separately; a failure for one is logged and recorded with 0 while the
                    // remaining addresses are still tried.
                    if (StringUtils.contains(message.getAddress(), ",", false)) {
                        for (Object address : StringUtils.split(message.getAddress(), new String[]{","}, 0, 6)) {
                            try {
                                smsManager.sendMultipartTextMessage((String) address, null, divideMessage, new ArrayList<PendingIntent>(arrayList), new ArrayList<PendingIntent>(arrayList2));
                            } catch (Exception e) {
                                AppAnalytics.logEventWithDefaults("send_sms_cr_1", "send", e.toString(), false, 24);
                                getMarkFailed().storeMessage(new SendTaskParams(message.getContentId(), 1, message.getThreadId(), message.getUri(), "sms", new SendFailureReporter(str, message, this, appendInt, 0)));
                            }
                        }
                        return;
                    }
                    try {
                        // For a single address, a failure is logged and recorded with 1.
                        smsManager.sendMultipartTextMessage(message.getAddress(), null, divideMessage, new ArrayList<PendingIntent>(arrayList), new ArrayList<PendingIntent>(arrayList2));
                    } catch (Exception e) {
                        AppAnalytics.logEventWithDefaults("send_sms_cr_2", "send", e.toString(), false, 24);
                        getMarkFailed().storeMessage(new SendTaskParams(message.getContentId(), 1, message.getThreadId(), message.getUri(), "sms", new SendFailureReporter(str, message, this, appendInt, 1)));
                    }
                    return;
                } catch (IllegalArgumentException unused) {
                    // An IllegalArgumentException raised outside the per-send catches is recorded
                    // with 2.
                    markFailed = getMarkFailed();
                    sendTaskParams = new SendTaskParams(message.getContentId(), 1, message.getThreadId(), message.getUri(), "sms", new SendFailureReporter(str, message, this, appendInt, 2));
                }
            } else {
                markFailed = getMarkFailed();
                sendTaskParams = new SendTaskParams(message.getContentId(), 1, message.getThreadId(), message.getUri(), "sms", new SendFailureReporter(str, message, this, appendInt, 3));
            }
        } else {
            markFailed = getMarkFailed();
            sendTaskParams = new SendTaskParams(message.getContentId(), 1, message.getThreadId(), message.getUri(), "sms", new SendFailureReporter(str, message, this, appendInt, 4));
        }
        // Shared by the failure paths marked 2, 3 and 4; successful sends and the per-send
        // failures return before this.
        markFailed.storeMessage(sendTaskParams);
    }

    // Rethrows checked exceptions (e.g. from openInputStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
