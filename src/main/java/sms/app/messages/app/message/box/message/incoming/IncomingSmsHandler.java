/*
 * Handles an incoming SMS from start to finish: receiveSms takes the PDUs of one IncomingSms
 * event, derives a sender address and a joined body, resolves the system thread id and builds a
 * Message. It then writes the message to the system SMS inbox provider and to the local
 * MessageRepository, updates the matching Conversation's snippet, date, unread state and count,
 * and finally raises a notification and reloads the badge. The conversation that is currently
 * open, read through ActiveConversationManager, decides the read, seen and unread flags and
 * whether a notification is shown. Blocked threads stop early: before any storage when the "drop"
 * preference is set, and otherwise after the conversation has been updated. readMmsPartText is a
 * helper that reads the text of a stored MMS part.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.callback3.SendCallback;
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationLoader;
import sms.app.messages.app.message.box.message.me.blocking.ConversationBlockChecker;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.dispatch.EventDispatcher;
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.feedback.MessageTask;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.reflection.CaptureLambda;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;

/**
 * Holds the collaborators that receiveSms needs; the constructor injects each of them except the
 * preference store.
 */
public final class IncomingSmsHandler {
    private final Context context;
    private final MessageRepository convRepo;
    private final ConversationBlockChecker blockingConversationRepository;
    private final ActiveConversationManager activeConversationManager;
    private final ConversationCursorMapper cursorToConversation;
    private final CursorToRecipientMapper cursorToRecipient;
    /**
     * Typed as Listener, but receiveSms casts it to NotificationHelper, so the injected object
     * must be one or the cast fails with ClassCastException.
     */
    private final Listener notificationManager;
    /**
     * Not final: receiveSms replaces it with a new PreferenceStore on every call.
     */
    private PreferenceStore appPreference;
    private final PhoneNumberHelper phoneNumberUtils;
    /**
     * Typed as SendCallback, but receiveSms casts it to ConversationLoader, so the injected object
     * must be one or the cast throws ClassCastException.
     */
    private final SendCallback updateBadge;

    public IncomingSmsHandler(Context context, MessageRepository convRepo,
                              ConversationBlockChecker blockingConversationRepository,
                              ActiveConversationManager activeConversationManager,
                              ConversationCursorMapper cursorToConversation,
                              CursorToRecipientMapper cursorToRecipient,
                              Listener notificationManager,
                              PhoneNumberHelper textHelper,
                              SendCallback updateBadge) {
        this.context = context;
        this.convRepo = convRepo;
        this.blockingConversationRepository = blockingConversationRepository;
        this.activeConversationManager = activeConversationManager;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.notificationManager = notificationManager;
        // The helper arrives as textHelper and is stored as phoneNumberUtils; receiveSms uses it
        // only to normalize sender numbers made of digits alone.
        this.phoneNumberUtils = textHelper;
        this.updateBadge = updateBadge;
    }

    /**
     * These static accessors return a handler's private collaborators, so code that holds only a
     * handler reference can reach them.
     */
    public static final CursorToRecipientMapper getCursorToRecipient(IncomingSmsHandler handler) {
        return handler.cursorToRecipient;
    }

    public static final ConversationCursorMapper getCursorToConversation(IncomingSmsHandler handler) {
        return handler.cursorToConversation;
    }

    public static final ActiveConversationManager getActiveConversationManager(IncomingSmsHandler handler) {
        return handler.activeConversationManager;
    }

    public static final Listener getNotificationManager(IncomingSmsHandler handler) {
        return handler.notificationManager;
    }

    public static final SendCallback getUpdateBadge(IncomingSmsHandler handler) {
        return handler.updateBadge;
    }

    public static final Context getContext(IncomingSmsHandler handler) {
        return handler.context;
    }

    public static final PhoneNumberHelper getPhoneNumberUtils(IncomingSmsHandler handler) {
        return handler.phoneNumberUtils;
    }

    public static final MessageRepository getConvRepo(IncomingSmsHandler handler) {
        return handler.convRepo;
    }

    /**
     * Processes one received SMS event, and does nothing when the first PDU has no display
     * address. The event must carry at least one PDU, because messages[0] is read before any
     * check. Order matters: the thread id is resolved before the read and seen flags, the block
     * check and the repository calls, since all of them key on it.
     */
    public final void receiveSms(IncomingSms event) {
        appPreference = new PreferenceStore(context);
        SmsMessage[] messages = event.getMessages();
        if (messages[0].getDisplayOriginatingAddress() != null && !messages[0].getDisplayOriginatingAddress().isEmpty()) {
            String body;
            AdHolder ad_sender = new AdHolder();
            String originatingAddress = messages[0].getDisplayOriginatingAddress();
            ad_sender.value = originatingAddress;
            // Local numbers without a leading "+" are normalized to their international form
            if (!StringUtils.startsWith(originatingAddress, "+") && TextUtils.isDigitsOnly((CharSequence) ad_sender.value)) {
                String formattedPhoneNumber = phoneNumberUtils.normalize((String) ad_sender.value);
                // The remainder is the raw digits with the normalized form removed, then trimmed,
                // and it is compared with "0". For raw "05551234" and a normalized "5551234", the
                // remainder is "0", so the normalized form is used. For any other remainder, the
                // raw string is kept when it already equals the normalized form and is otherwise
                // prefixed with "+".
                if (!Objects.equals(StringUtils.trim(StringUtils.replace((String) ad_sender.value,
                        formattedPhoneNumber, "")).toString(), "0")) {
                    if (Objects.equals(ad_sender.value, formattedPhoneNumber)) {
                        formattedPhoneNumber = (String) ad_sender.value;
                    } else {
                        formattedPhoneNumber = "+" + ad_sender.value;
                    }
                }

                ad_sender.value = formattedPhoneNumber;
            }

            // date_sent takes the first PDU's service-centre timestamp, while the message date set
            // below is the local receive time.
            long timeOrParseFailure = messages[0].getTimestampMillis();
            ArrayList<String> messageBodies = new ArrayList<>();
            // Null bodies are dropped here and empty ones in the next loop, so the parts "Hel",
            // null, "" and "lo" join to "Hello"; with no usable part, the body is "".
            for (SmsMessage smsMessage : messages) {
                String displayMessageBody = smsMessage.getDisplayMessageBody();
                if (displayMessageBody != null) {
                    messageBodies.add(displayMessageBody);
                }
            }

            ArrayList<String> nonEmptyBodies = new ArrayList<>();
            for (String part : messageBodies) {
                if (part.length() > 0) {
                    nonEmptyBodies.add(part);
                }
            }

            // Join the parts of a multipart SMS into a single body
            if (!nonEmptyBodies.isEmpty()) {
                Iterator<String> origIterator = nonEmptyBodies.iterator();
                if (!origIterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }

                String accumulator = origIterator.next();

                while (origIterator.hasNext()) {
                    String part = origIterator.next();
                    accumulator = accumulator.concat(part);
                }

                body = accumulator;
            } else {
                body = "";
            }

            // The property is set to true when the joined body came out empty.
            AppAnalytics.setBooleanUserProperty("receive_sms", body.length() == 0);

            Message message = new Message();
            String recipientId = (String) ad_sender.value;
            message.setAddress(recipientId);
            message.setBody(body);
            message.setDateSent(timeOrParseFailure);
            message.setDate(System.currentTimeMillis());
            message.setSubId(event.getSubId());
            recipientId = (String) ad_sender.value;
            long threadId = 0L;
            try {
                // getOrCreateThreadId can create a provider thread for a new sender, so a thread
                // may exist even when the message is later dropped as blocked.
                threadId = Telephony.Threads.getOrCreateThreadId(context, recipientId);
            } catch (Exception e) {
                // keep thread id 0 when the thread can't be resolved
            }
            message.setThreadId(threadId);
            message.setBoxId(1);
            message.setType("sms");
            // read and seen are true only when the open conversation is this thread; otherwise
            // both stay false.
            Long readThreadId = activeConversationManager.getThreadId();
            message.setRead(readThreadId != null && readThreadId == message.getThreadId());
            Long seenThreadId = activeConversationManager.getThreadId();
            message.setSeen(seenThreadId != null && seenThreadId == message.getThreadId());

            if (message.getRead()) {
                // The local repository is updated first and the provider second; the provider
                // update touches only rows with read = 0, so rows already read are left alone.
                convRepo.setConversationFlags(message.getThreadId(), message.getSeen(), message.getRead());
                ConversationsKt.refreshConversations();
                // Mark the open conversation as seen and read in the system provider
                ContentValues readValues = new ContentValues();
                readValues.put("seen", Boolean.TRUE);
                readValues.put("read", Boolean.TRUE);
                try {
                    Uri conversationUri = ContentUris.withAppendedId(Telephony.MmsSms.CONTENT_CONVERSATIONS_URI,
                            message.getThreadId());
                    context.getContentResolver().update(conversationUri, readValues, "read = 0", null);
                } catch (Exception e) {
                    // updating the read state is best effort
                }
            }

            ConversationsKt.runSafely(true, new CaptureLambda(body, ad_sender, message, 4));

            boolean isBlocked = blockingConversationRepository.isConversationBlocked(message.getThreadId());
            // A blocked thread with "drop" enabled returns here, and nothing reaches the inbox
            // provider or the repository. Without "drop", the message is stored and the
            // conversation updated, but the notification and badge steps at the end are skipped.
            boolean dropBlocked = appPreference.readBoolean("drop");
            if (isBlocked && dropBlocked) {
                return;
            }

            ContentValues store_msg = DebugLog.toContentValues(
                    new Pair[]{new Pair("address", ad_sender.value),
                            new Pair("body", body),
                            new Pair("date_sent", timeOrParseFailure)});

            // sub_id is added only when the canUseSubId preference is set.
            if (appPreference.readBoolean("canUseSubId")) {
                store_msg.put("sub_id", message.getSubId());
            }

            Uri uri;
            try {
                uri = context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, store_msg);
                if (uri != null) {
                    // The last path segment of the returned URI is the provider's row id and
                    // becomes the message's content id; a null URI leaves the content id unset.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        message.setContentId(Long.parseLong(lastPathSegment));
                    }
                }
            } catch (Exception insertError) {
                // Retry without the subscription id, which some devices reject
                try {
                    // Removing sub_id has no effect when it was never added, so the retry differs
                    // from the first attempt only in the canUseSubId case.
                    store_msg.remove("sub_id");
                    uri = context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, store_msg);
                    if (uri != null) {
                        String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment != null) {
                            message.setContentId(Long.parseLong(lastPathSegment));
                        }
                    }
                } catch (Exception retryError) {
                    // the message is still kept in the local repository
                }
            }

            // Runs whether or not either provider insert succeeded.
            convRepo.insertMessage(message);

            Long openThreadId = activeConversationManager.getThreadId();
            if (openThreadId != null && openThreadId == message.getThreadId()) {
                // Posted only for the open thread, carrying the thread id and a true flag.
                EventDispatcher.getInstance().post(new NewThreadEvent(message.getThreadId(), true));
            }

            Conversation conversation = convRepo.getConversation(message.getThreadId());
            // A missing conversation, or one whose id differs from the thread id, means there is
            // no local conversation yet. The work then goes to a background
            // ReceivedMessageHandler, given the message and a PaywallLauncher built from the block
            // state, and receiveSms returns before the snippet, unread, notification and badge
            // steps. Without the permission checked here, nothing more happens for this message.
            if (conversation == null || conversation.getId() != message.getThreadId()) {

                if (new PermissionChecker(context).hasPermission()) {
                    final long threadId1 = message.getThreadId();
                    final PaywallLauncher paywallLauncher = new PaywallLauncher(isBlocked, this, message);

                    CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null,
                            new ReceivedMessageHandler(this, threadId1, message, paywallLauncher, null), 3);
                }

                return;
            }

            // For MMS, the snippet comes from the last part row of the message, queried by mid =
            // content id; that row's ct content type chooses between text read from the part and a
            // fixed label.
            if (message.isMms()) {
                try {
                    Cursor cursor = context.getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + message.getContentId(), null, null);
                    if (cursor != null) {
                        if (cursor.moveToLast()) {
                            String ct = cursor.getString(cursor.getColumnIndexOrThrow("ct"));
                            String _data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            String snippet;
                            // text/plain yields real text: from the part file when _data is set,
                            // else from the text column. requireNonNull throws on null text, and
                            // the catch below reports it.
                            if (Objects.equals(ct, "text/plain")) {
                                if (_data != null) {
                                    // the text is stored in a separate part file
                                    String partId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                                    snippet = readMmsPartText(partId);
                                } else {
                                    snippet = cursor.getString(cursor.getColumnIndexOrThrow("text"));
                                }
                                Objects.requireNonNull(snippet);
                            } else if (Objects.equals(ct, "text/x-vCard")) {
                                snippet = "Contact card";
                            } else {
                                Objects.requireNonNull(ct);
                                // Matching is by prefix, so "image/jpeg" gives "Photo" and
                                // "audio/amr" gives "Audio clip".
                                if (StringUtils.startsWith(ct, "image")) {
                                    snippet = "Photo";
                                } else if (StringUtils.startsWith(ct, "video")) {
                                    snippet = "Video";
                                } else if (StringUtils.startsWith(ct, "audio")) {
                                    snippet = "Audio clip";
                                } else if (StringUtils.startsWith(ct, "application/text")) {
                                    String partId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                                    snippet = this.readMmsPartText(partId);
                                } else if (StringUtils.startsWith(ct, "application/pdf")) {
                                    snippet = "Pdf";
                                } else if (StringUtils.startsWith(ct, "application/msword")
                                        || StringUtils.startsWith(ct, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                                    snippet = "Doc";
                                } else if (!StringUtils.startsWith(ct, "application/vnd.ms-powerpoint")
                                        && !StringUtils.startsWith(ct, "application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                                    if (StringUtils.startsWith(ct, "application/vnd.ms-excel")
                                            || StringUtils.startsWith(ct,
                                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                                        snippet = "Sheet";
                                    } else if (Objects.equals(ct, "binary/octet-stream")) {
                                        snippet = "APK";
                                    } else if (Objects.equals(ct, "application/html")) {
                                        snippet = "HTML";
                                    } else {
                                        snippet = message.getBody();
                                    }
                                } else {
                                    snippet = "Presentation";
                                }
                            }

                            conversation.setSnippet(snippet);
                        }

                        // A cursor without a last row leaves the snippet unchanged.
                        cursor.close();
                    }
                } catch (Exception e) {
                    // A failure while building the snippet is printed, and the conversation keeps
                    // its previous snippet.
                    String errorMessage = e.getMessage();
                    System.out.print(errorMessage);
                }
            } else {
                conversation.setSnippet(message.getBody());
            }

            ConversationsKt.runSafely(true,
                    new MessageTask(message, conversation, body, ad_sender, 1));

            // The conversation is brought up to date with this message. unread is the reverse of
            // the open-thread test, and the count comes from AppAnalytics.getUnreadCount only when
            // unread, otherwise 0.
            conversation.setDate(message.getDate());
            conversation.setLastMessage(message);
            Long unreadThreadId = activeConversationManager.getThreadId();
            conversation.setUnread(!(unreadThreadId != null && unreadThreadId == message.getThreadId()));
            conversation.setUnReadMessageCount(conversation.getUnread()
                    ? AppAnalytics.getUnreadCount(conversation.getId(), context) : 0);
            // Saved before the block check, so blocked messages that were not dropped still update
            // the conversation row.
            convRepo.updateConversation(conversation);
            if (isBlocked) {
                return;
            }

            Long notifyThreadId = activeConversationManager.getThreadId();
            // No notification is raised for the conversation the user has open.
            if (notifyThreadId == null || notifyThreadId != message.getThreadId()) {
                ((NotificationHelper) notificationManager).notifyMessage(message.getThreadId(), false, false);
            }

            ((ConversationLoader) updateBadge).load();
            // The badge reload and this refresh run only for messages that are not blocked.
            ConversationsKt.refreshReceiveConversations(conversation);
        }
    }

    public final String readMmsPartText(String partId) {

        Uri uri = Uri.parse("content://mms/part/".concat(partId));
        StringBuilder messageBody = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                // Decoding always uses UTF-8, whatever charset the part declares.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String line;
                boolean firstLine = true;
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line terminators, so "\n" is appended between lines and
                    // "a\nb" comes back as "a\nb".
                    if (!firstLine) {
                        messageBody.append('\n');
                    }
                    firstLine = false;
                    messageBody.append(line);
                }
            }
        } catch (IOException e) {
            // return whatever was read before the failure
        } finally {
            // The stream is closed in finally, so the provider handle is released whether reading
            // finished or failed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex) {
                // closing failures are ignored
            }
        }
        return messageBody.toString();
    }
}
