/*
 * Pulls SMS/MMS data and device contacts out of the Android content providers and hands most of
 * the work to background jobs. The public sync and fetch methods start work by launching a job
 * object on the shared background scope, passing this repository and the caller's callbacks. The
 * static accessors return the injected mappers, resolver, helpers and preferences of a given
 * repository. loadContacts turns the contacts cursor into one Contact per lookup key with a
 * merged, de-duplicated number list, and readMmsPartText reads a single MMS part as text. The
 * repository keeps no mutable state of its own; everything it holds is set once in the
 * constructor.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.coordinator.SortComparator;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import sms.app.messages.app.message.box.message.me.collections.DefaultValues;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.mapper.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.mapper.ConversationDao;
import sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.MessageDao;
import sms.app.messages.app.message.box.message.me.mapper.ContactCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.MessageQueryProvider;
import sms.app.messages.app.message.box.message.incoming.ContactsCursorSource;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;

public final class SyncRepository implements TaskMarker {
    /**
     * All collaborators are final and assigned only in the constructor; the rest of the class
     * reads them but never replaces them.
     */
    private final ContentResolver contentResolver;
    private final MessageRepository conversationRepo;
    private final ConversationDao cursorToMessage;
    private final MessageQueryProvider cursorToSingleMessage;
    private final MessageDao cursorToPart;
    private final ConversationCursorMapper cursorToConversation;
    private final CursorToRecipientMapper cursorToRecipient;
    private final ContactCursorMapper cursorToContact;
    private final PhoneNumberHelper phoneNumberUtils;
    private final PreferenceStore appPreference;
    private final PermissionManager permissionManager;

    public SyncRepository(ContentResolver contentResolver, MessageRepository conversationRepo, ConversationDao cursorToMessage, MessageQueryProvider cursorToSingleMessage, MessageDao cursorToPart, ConversationCursorMapper cursorToConversation, CursorToRecipientMapper cursorToRecipient, ContactCursorMapper cursorToContact, PhoneNumberHelper phoneNumberUtils, PreferenceStore appPreference, PermissionManager permissionManager) {
        // Each checked parameter throws at once with its name if null, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(conversationRepo, "conversationRepo");
        Intrinsics.checkNotNullParameter(cursorToMessage, "cursorToMessage");
        Intrinsics.checkNotNullParameter(cursorToSingleMessage, "cursorToSingleMessage");
        Intrinsics.checkNotNullParameter(cursorToPart, "cursorToPart");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(cursorToContact, "cursorToContact");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");

        this.contentResolver = contentResolver;
        this.conversationRepo = conversationRepo;
        this.cursorToMessage = cursorToMessage;
        this.cursorToSingleMessage = cursorToSingleMessage;
        this.cursorToPart = cursorToPart;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.cursorToContact = cursorToContact;
        this.phoneNumberUtils = phoneNumberUtils;
        this.appPreference = appPreference;
        this.permissionManager = permissionManager;
    }

    /**
     * Static accessors return the injected collaborators of the given repository; they are plain
     * field reads, so a null repository argument throws NullPointerException.
     */
    public static final ContactCursorMapper getCursorToContact(SyncRepository repository) {
        return repository.cursorToContact;
    }

    public static final MessageRepository getConversationRepo(SyncRepository repository) {
        return repository.conversationRepo;
    }

    public static final PreferenceStore getAppPreference(SyncRepository repository) {
        return repository.appPreference;
    }

    public static final MessageQueryProvider getCursorToSingleMessage(SyncRepository repository) {
        return repository.cursorToSingleMessage;
    }

    // Reads the text content of an MMS part; lines are joined with "\n".
    public static final String readMmsPartText(SyncRepository repository, String partId) {
        Uri uri = Uri.parse("content://mms/part/".concat(partId));
        StringBuilder builder = new StringBuilder();
        InputStream stream = null;
        try {
            stream = repository.contentResolver.openInputStream(uri);
            // A null stream from the resolver leaves the builder empty, and the method returns an
            // empty string.
            if (stream != null) {
                // Bytes are decoded as UTF-8 whatever charset the part itself declares.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                String line;
                boolean firstLine = true;
                // readLine drops each line terminator, and the separator is written only before
                // later lines, so a body of "a\r\nb\n" becomes "a\nb" with no trailing newline.
                while ((line = reader.readLine()) != null) {
                    if (!firstLine) {
                        builder.append('\n');
                    }
                    firstLine = false;
                    builder.append(line);
                }
            }
        } catch (IOException e) {
            // a read failure returns whatever text was read so far
        } finally {
            // The stream is closed on every path, and an error while closing is ignored so it
            // cannot replace the text already built.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    public static final PhoneNumberHelper getPhoneNumberUtils(SyncRepository repository) {
        return repository.phoneNumberUtils;
    }

    public static final CursorToRecipientMapper getCursorToRecipient(SyncRepository repository) {
        return repository.cursorToRecipient;
    }

    public static final ConversationCursorMapper getCursorToConversation(SyncRepository repository) {
        return repository.cursorToConversation;
    }

    public static final MessageDao getCursorToPart(SyncRepository repository) {
        return repository.cursorToPart;
    }

    // Loads contacts grouped by lookup key, merging their numbers and dropping
    // numbers from other accounts that match one already kept.
    public static final List loadContacts(SyncRepository repository) {
        // This list is handed to PhoneIdCollector; each merged number is later marked default only
        // when its id appears in it.
        ArrayList defaultNumberIds = new ArrayList<>();
        CoroutineLauncher.launch(new PhoneIdCollector(defaultNumberIds, repository, null));
        Cursor cursor = ((ContactsCursorSource) repository.cursorToContact).getContactsCursor();
        List contacts;
        if (cursor != null) {
            // Rows are mapped to Contact objects by CursorMapper before grouping, so several rows
            // can share one lookup key.
            ArrayList rows = Comparisons.mapRows(cursor, new CursorMapper(repository, 0));
            // LinkedHashMap keeps lookup keys in the order first seen, so the returned list
            // follows the cursor position of each contact's first row, and rows sharing a key land
            // in the same list.
            LinkedHashMap grouped = new LinkedHashMap<>();
            for (Object row : rows) {
                String lookupKey = ((Contact) row).getLookupKey();
                Object group = grouped.get(lookupKey);
                if (group == null) {
                    group = new ArrayList<>();
                    grouped.put(lookupKey, group);
                }
                ((List) group).add(row);
            }
            // Sized to the number of distinct lookup keys, since exactly one Contact is added per
            // group.
            ArrayList result = new ArrayList<>(grouped.size());
            contacts = result;
            for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                ArrayList uniqueNumbers = new ArrayList<>();
                ArrayList allNumbers = new ArrayList<>();
                for (Contact contact : (Iterable<Contact>) entry.getValue()) {
                    DefaultValues.addAll(contact.getNumbers(), allNumbers);
                }
                numbers:
                for (PhoneNumber number : (List<PhoneNumber>) CollectionUtils2.sortedWith(allNumbers, new SortComparator(16))) {
                    boolean isDefault = false;
                    // A linear scan per number; setDefault is also called with false, so any
                    // earlier default flag on the object is overwritten.
                    for (Object id : defaultNumberIds) {
                        if (((Number) id).longValue() == number.getId()) {
                            isDefault = true;
                            break;
                        }
                    }
                    number.setDefault(isDefault);
                    for (PhoneNumber kept : (ArrayList<PhoneNumber>) uniqueNumbers) {
                        // A number is dropped only when it matches a kept number from a different
                        // account type. For example, kept "555 1234" from type x and candidate
                        // "5551234" from type y go to isMatch, and on a match the candidate is
                        // skipped, while the same pair under one account type is kept twice.
                        if (!Intrinsics.areEqual(number.getAccountType(), kept.getAccountType())) {
                            String contactAddress = number.getContactAddress();
                            String otherAddress = "";
                            // An exception while reading the kept address is swallowed and the
                            // comparison uses the initial value, so one bad entry does not stop
                            // the merge.
                            try {
                                otherAddress = kept.getContactAddress();
                            } catch (Exception e) {
                            }
                            if (repository.phoneNumberUtils.isMatch(contactAddress, otherAddress)) {
                                continue numbers;
                            }
                        }
                    }
                    uniqueNumbers.add(number);
                }
                // The first row of each group stands for the whole group; the other rows
                // contribute only their numbers. The merged list goes to a separate save job
                // that runs to its end before the contact is added.
                Contact contact = (Contact) CollectionUtils2.first((List) entry.getValue());
                CoroutineLauncher.launch(new ContactSyncer(uniqueNumbers, contact, repository, null));
                result.add(contact);
            }
        } else {
            // With no cursor, the shared empty list is returned, and no save job is started for
            // any contact.
            contacts = DefaultValues.EMPTY;
        }
        if (cursor != null) {
            cursor.close();
        }
        Cursor openedCursor = ((ContactsCursorSource) repository.cursorToContact).getContactsCursor();
        if (openedCursor != null) {
            openedCursor.close();
        }
        return contacts;
    }

    public static final ConversationDao getCursorToMessage(SyncRepository repository) {
        return repository.cursorToMessage;
    }

    public static final ContentResolver getContentResolver(SyncRepository repository) {
        return repository.contentResolver;
    }

    public final void syncContacts(Function0 successAddDatabase, Function1 onFound) {
        Intrinsics.checkNotNullParameter(successAddDatabase, "successAddDatabase");
        try {
            // Any exception thrown while starting the job is logged under sync_contact_cr_1 with
            // its text and not rethrown; both callbacks are passed to ContactSyncJob unchanged.
            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ContactSyncJob(this, onFound, successAddDatabase, null), 3);
        } catch (Exception e) {
            AppAnalytics.logEventWithDefaults("sync_contact_cr_1", "sync", e.toString(), false, 24);
        }
    }

    public final void syncContactsOnly(Function0 successAddDatabase) {
        Intrinsics.checkNotNullParameter(successAddDatabase, "successAddDatabase");
        // Unlike syncContacts, this launch is not wrapped in a try, so an exception from starting
        // MessageIndexBuilder reaches the caller.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new MessageIndexBuilder(this, successAddDatabase, null), 3);
    }

    public final void syncConversations(boolean refresh, Function1 callback, Function0 onComplete) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // The refresh flag and both callbacks are passed to ConversationSyncJob as given; a
            // launch failure is logged under sync_conv_cr_1 and swallowed.
            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ConversationSyncJob(this, onComplete, callback, refresh, null), 3);
        } catch (Exception e) {
            AppAnalytics.logEventWithDefaults("sync_conv_cr_1", "sync", e.toString(), false, 24);
        }
    }

    public final void fetchThreadMessages(Uri uri, List addresses, Function1 onComplete) {
        String str;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        
        // Without permission, the callback gets null at once on the calling thread and nothing is
        // launched, so callers must handle a synchronous null result.
        if (!((PermissionChecker) this.permissionManager).hasPermission()) {
            onComplete.invoke(null);
        } else {
            String str2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(str2, "toString(...)");
            if (StringUtils.contains(str2, "mms", false)) {
                str = "mms";
            } else {
                String str3 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(str3, "toString(...)");
                if (StringUtils.contains(str3, "sms", false)) {
                    str = "sms";
                } else {
                    // A URI that mentions neither type also ends with a synchronous null callback
                    // and no job.
                    onComplete.invoke(null);
                    return;
                }
            }
            // The chosen type, the URI and the address list go to MessageLoader on the background
            // scope, together with onComplete.
            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new MessageLoader(onComplete, str, this, uri, addresses, null), 3);
        }
    }

    public final void syncAll() {
        // Starts ContactCursorJob with only this repository; there is no callback, so the caller
        // gets no result or completion signal from here.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ContactCursorJob(this, null), 3);
    }
}
