/*
 * Holds the collaborators the conversation coroutines use and starts thread syncs.
 * syncConversation hands a uri and an address list to the sync repository, together with a
 * SendScheduledCallback built from this manager, the thread id, the context and a completion
 * function. The static getters expose the private fields, so the coroutine classes can reach the
 * context, repository, mappers, phone number helper, active conversation manager and badge
 * callback. readMmsPartText reads stored MMS part text for their snippet logic.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.mapper.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.callback3.SendCallback;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;

public final class ConversationSyncManager {
    private final Context context;
    private final PhoneNumberHelper phoneNumberUtils;
    private final MessageRepository conversationRepository;
    /**
     * Declared as TaskMarker but cast to SyncRepository in syncConversation, so the instance
     * passed in must also be a SyncRepository or that call throws ClassCastException.
     */
    private final TaskMarker syncRepository;
    private final ConversationCursorMapper cursorToConversation;
    private final CursorToRecipientMapper cursorToRecipient;
    private final ActiveConversationManager activeConversationManager;
    private final SendCallback updateBadge;

    /**
     * The context parameter, not the field, goes into the callback, so the callback works with
     * whatever context the caller passes.
     */
    public final void syncConversation(Context context, Uri uri, long threadId, List addresses, Function0 function) {
        TaskMarker syncRepository = this.syncRepository;
        // The callback is given this manager, the thread id, the caller's context and the
        // function; what happens after the fetch is up to SendScheduledCallback.
        SendScheduledCallback callback = new SendScheduledCallback(this, threadId, context, function);
        ((SyncRepository) syncRepository).fetchThreadMessages(uri, addresses, callback);
    }

    public ConversationSyncManager(Context context, MessageRepository conversationRepository, TaskMarker syncRepository, ConversationCursorMapper cursorToConversation, CursorToRecipientMapper cursorToRecipient, PhoneNumberHelper phoneNumberUtils, ActiveConversationManager activeConversationManager, SendCallback updateBadge) {
        this.context = context;
        this.conversationRepository = conversationRepository;
        this.syncRepository = syncRepository;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.phoneNumberUtils = phoneNumberUtils;
        this.activeConversationManager = activeConversationManager;
        this.updateBadge = updateBadge;
    }

    public static final CursorToRecipientMapper getCursorToRecipient(final ConversationSyncManager conversationSyncManager) {
        return conversationSyncManager.cursorToRecipient;
    }

    public static final ConversationCursorMapper getCursorToConversation(final ConversationSyncManager conversationSyncManager) {
        return conversationSyncManager.cursorToConversation;
    }

    public static final ActiveConversationManager getActiveConversationManager(final ConversationSyncManager conversationSyncManager) {
        return conversationSyncManager.activeConversationManager;
    }

    // Reads the text of an MMS part; on an I/O error returns what was read so far.
    public static final String readMmsPartText(final ConversationSyncManager conversationSyncManager, final String str) {
        final Uri parse = Uri.parse("content://mms/part/".concat(str));
        final StringBuilder sb = new StringBuilder();
        InputStream openInputStream = null;
        try {
            try {
                openInputStream = conversationSyncManager.context.getContentResolver().openInputStream(parse);
                // A null stream from the resolver leaves the builder empty, so an empty string is
                // returned.
                if (openInputStream != null) {
                    // Reads as UTF-8. Lines are joined with "\n", so "a\nb" stays "a\nb".
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openInputStream, "UTF-8"));
                    // BufferedReader also ends lines at "\r\n" and "\r", so "a\r\nb" comes back as
                    // "a\nb", and a trailing line break is dropped.
                    boolean firstLine = true;
                    while (true) {
                        String s = bufferedReader.readLine();
                        if (s == null) {
                            break;
                        }
                        if (!firstLine) {
                            sb.append('\n');
                        }
                        firstLine = false;
                        sb.append(s);
                    }
                }
            }
            finally {
                if (openInputStream != null) {
                    try {
                        // The stream is closed whether reading finished or failed; a failure while
                        // closing is ignored, so it cannot replace the text already read.
                        openInputStream.close();
                    } catch (IOException e) {}
                }
            }
        }
        catch (IOException ex) {}
        return sb.toString();
    }

    public static final SendCallback getUpdateBadge(final ConversationSyncManager conversationSyncManager) {
        return conversationSyncManager.updateBadge;
    }

    public static final Context getContext(final ConversationSyncManager conversationSyncManager) {
        return conversationSyncManager.context;
    }

    public static final PhoneNumberHelper getPhoneNumberUtils(final ConversationSyncManager conversationSyncManager) {
        return conversationSyncManager.phoneNumberUtils;
    }

    public static final MessageRepository getConversationRepository(final ConversationSyncManager conversationSyncManager) {
        return conversationSyncManager.conversationRepository;
    }
}
