/*
 * Rebuilds one conversation's summary after a message arrives and hands it to a callback.
 * invokeSuspend reads all conversations through the manager's conversation provider and keeps the
 * one whose id matches. It then loads the contact list in pages and turns each recipient id into
 * recipient rows. Each recipient gets the first contact whose number matches its address. Next it
 * derives the snippet from the message (the last MMS part for MMS, the body otherwise) and sets
 * unread, date, last message, recipients and the short-code flag. Finally it saves the
 * conversation and the recipients through the repository, reaching every collaborator through
 * ConversationSyncManager's static accessors.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.cursors.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder;
import sms.app.messages.app.message.box.message.incoming.CanonicalAddressReader;
import sms.app.messages.app.message.box.message.incoming.ConversationProvider;
import sms.app.messages.app.message.box.message.me.callbacks4.MultiCallback;
import kotlin.io.CloseableKt;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that keeps its inputs in final fields; create copies them into a fresh instance,
 * so each run starts from the same manager, conversation id, message and callback.
 */
public final class ConversationRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationSyncManager manager;
    public final long conversationId;
    public final Message message;
    /**
     * Receives the updated Conversation. It is called only when a conversation with conversationId
     * is found, so a missing conversation or a null cursor ends the run without calling it.
     */
    public final Function1 callback;

    public ConversationRefreshCoroutine(ConversationSyncManager manager, long conversationId, Message message, Function1 callback, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.conversationId = conversationId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConversationSyncManager syncManager = manager;
        // All conversations are read and the match is searched in memory; if the provider returns
        // a null cursor, nothing else runs and the coroutine just returns Unit.
        Cursor queryConversations = ((ConversationProvider) ConversationSyncManager.getCursorToConversation(syncManager)).queryConversations();
        Conversation conversation = null;
        if (queryConversations != null) {
            // The cursor is closed right after mapping, before the loop walks the mapped result.
            Iterator it = Comparisons.map(queryConversations, new ConversationCursorMapper(ConversationSyncManager.getCursorToConversation(syncManager), 5)).iterator();
            queryConversations.close();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Conversation next = (Conversation) it.next();
                // The first conversation whose id equals conversationId wins; later rows are not
                // examined.
                if (next.getId() == this.conversationId) {
                    conversation = next;
                    break;
                }
            }
            Conversation conversation2 = conversation;
            if (conversation2 != null) {
                // Load all contacts, 300 per page
                ArrayList<Contact> arrayList = new ArrayList<>();
                int i = 0;
                boolean z = false;
                while (true) {
                    try {
                        // The argument is a row offset, not a page index: it goes 0, 300, 600.
                        // Example: 650 contacts come back in pages of 300, 300 and 50, and the
                        // short third page ends the loop without a fourth query. Exactly 600
                        // contacts need a third, empty query before the loop stops.
                        ArrayList contacts = ConversationSyncManager.getConversationRepository(syncManager).getMessagesPage(i);
                        if (contacts.isEmpty()) {
                            break;
                        }
                        arrayList.addAll(new ArrayList(contacts));
                        i += 300;
                        if (contacts.size() < 300) {
                            break;
                        }
                    } catch (Exception e) {
                        // A failure while paging stops loading but keeps the contacts gathered so
                        // far, so the matching below works on a partial list rather than aborting
                        // the refresh.
                        break;
                    }
                }
                Iterable<Long> recipientsIds = conversation2.getRecipientsIds();
                // There is one lookup per recipient id, each giving a cursor or null, in the order
                // of getRecipientsIds.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(recipientsIds, 10));
                Iterator iterator = recipientsIds.iterator();
                while (iterator.hasNext()) {
                    arrayList2.add(((CanonicalAddressReader) ConversationSyncManager.getCursorToRecipient(syncManager)).queryById(((Number) iterator.next()).longValue()));
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator iterator2 = arrayList2.iterator();
                while (iterator2.hasNext()) {
                    Cursor cursor = (Cursor) iterator2.next();
                    ArrayList recipients;
                    // A null cursor for an id is skipped, so that recipient is left out of the
                    // result and the refresh goes on.
                    if (cursor != null) {
                        try {
                            recipients = Comparisons.map(cursor, new MultiCallback(23, syncManager, cursor));
                        } catch (Throwable e) {
                            try {
                                // closeFinally closes the cursor while the mapping failure is
                                // rethrown, so the cursor is released on both the failing and the
                                // normal path.
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(cursor, e);
                            }
                        }
                        CloseableKt.closeFinally(cursor, null);
                    } else {
                        recipients = null;
                    }
                    if (recipients != null) {
                        arrayList3.add(recipients);
                    }
                }
                // One cursor may map to several recipients; flattening gives a single list in
                // lookup order.
                ArrayList allRecipients = CollectionUtils.flatten(arrayList3);
                ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(allRecipients, 10));
                Iterator iterator3 = allRecipients.iterator();
                while (iterator3.hasNext()) {
                    Recipient recipient2 = (Recipient) iterator3.next();
                    // Attach the first contact having a number that matches the recipient's address
                    Iterator it2 = arrayList.iterator();
                    Contact matchedContact;
                    while (true) {
                        if (!it2.hasNext()) {
                            matchedContact = null;
                            break;
                        }
                        Contact contact = (Contact) it2.next();
                        ArrayList<PhoneNumber> numbers = contact.getNumbers();
                        // A contact with no numbers cannot match and is passed over.
                        if ((numbers instanceof Collection) && numbers.isEmpty()) {
                            z = false;
                        } else {
                            // Matching goes through the phone number helper's isMatch rather than
                            // string equality, and the scan stops at the first number that
                            // matches.
                            Iterator<PhoneNumber> it3 = numbers.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    z = false;
                                    break;
                                } else if (ConversationSyncManager.getPhoneNumberUtils(syncManager).isMatch(recipient2.getAddress(), it3.next().getContactAddress())) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                        if (z) {
                            matchedContact = contact;
                            break;
                        }
                    }
                    // A recipient with no matching contact gets null here, which clears any
                    // contact set on it before.
                    recipient2.setContact(matchedContact);
                    arrayList4.add(recipient2);
                }
                Message message2 = this.message;
                // For MMS the snippet comes from the last part row of the message; for other
                // messages it is the body as it stands.
                if (message2.isMms()) {
                    try {
                        ContentResolver contentResolver = ConversationSyncManager.getContext(syncManager).getContentResolver();
                        Uri parse = Uri.parse("content://mms/part");
                        Cursor query = contentResolver.query(parse, null, "mid = " + message2.getContentId(), null, null);
                        if (query != null) {
                            Cursor cursor2 = query;
                            // Only the last part is inspected, and its content type picks the
                            // label. text/plain gives the part's text, text/x-vCard keeps "Contact
                            // card", image/jpeg gives "Photo", and an unrecognised type keeps the
                            // conversation's current snippet.
                            if (cursor2.moveToLast()) {
                                String string = cursor2.getString(cursor2.getColumnIndexOrThrow("ct"));
                                String string2 = cursor2.getString(cursor2.getColumnIndexOrThrow("_data"));
                                String str = "Contact card";
                                String str2 = null;
                                if (Intrinsics.areEqual(string, "text/plain")) {
                                    // A text part with a _data value is read through the part URI
                                    // by its _id; otherwise the inline "text" column holds the
                                    // text.
                                    if (string2 != null) {
                                        String string3 = cursor2.getString(cursor2.getColumnIndexOrThrow("_id"));
                                        str2 = ConversationSyncManager.readMmsPartText(syncManager, string3);
                                    } else {
                                        str2 = cursor2.getString(cursor2.getColumnIndexOrThrow("text"));
                                    }
                                    // A null text makes this throw; the catch below then prints
                                    // the message and the snippet stays as it was.
                                    Intrinsics.checkNotNull(str2);
                                    str = str2;
                                } else if (!Intrinsics.areEqual(string, "text/x-vCard")) {
                                    Intrinsics.checkNotNull(string);
                                    if (StringUtils.startsWith(string, "image")) {
                                        str = "Photo";
                                    } else if (StringUtils.startsWith(string, "video")) {
                                        str = "Video";
                                    } else if (StringUtils.startsWith(string, "audio")) {
                                        str = "Audio clip";
                                    } else if (StringUtils.startsWith(string, "application/text")) {
                                        // application/text parts are read like stored text parts,
                                        // through readMmsPartText with the part id.
                                        String string4 = cursor2.getString(cursor2.getColumnIndexOrThrow("_id"));
                                        str = ConversationSyncManager.readMmsPartText(syncManager, string4);
                                    } else if (StringUtils.startsWith(string, "application/pdf")) {
                                        str = "Pdf";
                                    } else if (StringUtils.startsWith(string, "application/msword") || StringUtils.startsWith(string, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                                        str = "Doc";
                                    } else if (StringUtils.startsWith(string, "application/vnd.ms-powerpoint") || StringUtils.startsWith(string, "application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                                        str = "Presentation";
                                    } else if (StringUtils.startsWith(string, "application/vnd.ms-excel") || StringUtils.startsWith(string, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                                        str = "Sheet";
                                    } else if (Intrinsics.areEqual(string, "binary/octet-stream")) {
                                        str = "APK";
                                    } else if (Intrinsics.areEqual(string, "application/html")) {
                                        str = "HTML";
                                    } else {
                                        str = conversation2.getSnippet();
                                    }
                                }
                                conversation2.setSnippet(str);
                            }
                            query.close();
                        }
                    } catch (Exception e2) {
                        // A failure in the MMS lookup only prints its message; the rest of the
                        // refresh still runs with the old snippet.
                        System.out.print(e2.getMessage());
                    }
                } else {
                    conversation2.setSnippet(message2.getBody());
                }
                Long threadIdHolder = ((ThreadIdHolder) ConversationSyncManager.getActiveConversationManager(syncManager)).getThreadId();
                boolean z2 = false;
                // The conversation counts as read only while its thread is the active one.
                // Example: active thread 42 and message thread 42 give unread false; no active
                // thread (null), or active thread 7, gives unread true.
                if (threadIdHolder != null && threadIdHolder.longValue() == message2.getThreadId()) {
                    z2 = true;
                }
                conversation2.setUnread(!z2);
                conversation2.setLastMessage(message2);
                conversation2.setDate(message2.getDate());
                // The conversation is given a new list built from the matched recipients.
                conversation2.setRecipients(new ArrayList(arrayList4));
                conversation2.setShortCode(CommonUtils.isAlphaMessageSender(message2));
                // The conversation is saved first, then the recipients with their attached
                // contacts, and the callback runs only after both writes.
                ConversationSyncManager.getConversationRepository(syncManager).updateConversation(conversation2);
                ConversationSyncManager.getConversationRepository(syncManager).updateConversations(arrayList4);
                this.callback.invoke(conversation2);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConversationRefreshCoroutine(this.manager, this.conversationId, this.message, this.callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs the body at once; the
        // body has no suspension point, so the whole refresh finishes inside this call.
        return ((ConversationRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
