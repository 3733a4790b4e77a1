/*
 * Holds the context, the conversation repository, the messages repository and the notification
 * listener used by the mark-read and delete flows. markRead reads the thread's last message and
 * either stores it back as the last message or, when there is none, deletes the thread's scheduled
 * entries; it then launches MarkReadCoroutine on the main scope. The static accessors give the
 * coroutines access to the private fields. deleteSmsMessages launches MarkAllConversationsJob in
 * the background, then deletes each id from the SMS provider on the calling thread.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import kotlin.jvm.internal.Intrinsics;

public class MessageActions {
    private final Context context;
    private final MessageRepository convRepo;
    /**
     * Unlike the other four constructor arguments, this one is not checked for null.
     */
    private final PreferenceStore appPreference;
    private final sms.app.messages.app.message.box.message.me.messages.MessageRepository messageRepo;
    private final Listener notificationManager;

    public MessageActions(Context context, MessageRepository messageRepository, sms.app.messages.app.message.box.message.me.messages.MessageRepository scheduledMessageSender, Listener listener, PreferenceStore appPrefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messageRepository, "convRepo");
        Intrinsics.checkNotNullParameter(scheduledMessageSender, "messageRepo");
        Intrinsics.checkNotNullParameter(listener, "notificationManager");
        this.context = context;
        this.convRepo = messageRepository;
        this.messageRepo = scheduledMessageSender;
        this.notificationManager = listener;
        this.appPreference = appPrefs;
    }

    /**
     * Static, taking the instance explicitly; both repository calls run on the caller's thread
     * before the coroutine is launched.
     */
    public static final void markRead(MessageActions actions, long threadId) {
        Message lastMessage = actions.convRepo.getLastMessage(threadId);
        if (lastMessage != null) {
            actions.convRepo.updateLastMessage(threadId, lastMessage);
        } else {
            // With no last message, the thread's scheduled entries are removed instead.
            actions.messageRepo.deleteScheduled(threadId);
        }
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new MarkReadCoroutine(actions, threadId, lastMessage, null), 3);
    }

    public static final Listener getNotificationManager(MessageActions actions) {
        return actions.notificationManager;
    }

    public static final Context getContext(MessageActions actions) {
        return actions.context;
    }

    public static final MessageRepository getConversationRepo(MessageActions actions) {
        return actions.convRepo;
    }

    public static final sms.app.messages.app.message.box.message.me.messages.MessageRepository getMessageRepo(MessageActions actions) {
        return actions.messageRepo;
    }

    public final void deleteSmsMessages(long threadId, List messageIds) {
        // Launched before the deletions and not awaited, so the job may run while rows are still
        // being removed.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new MarkAllConversationsJob(messageIds, this, threadId, null), 3);
        // The cast is unchecked, so a non-Number element throws ClassCastException partway
        // through, after earlier ids have already been deleted.
        for (Number id : (List<Number>) messageIds) {
            long longValue = id.longValue();
            // Example: id 42 gives the SMS content URI with /42 appended.
            Uri uriWithAppendedId = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, longValue);
            Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
            try {
                // A failure on one id is caught so the loop goes on to the next.
                this.context.getContentResolver().delete(uriWithAppendedId, null, null);
            } catch (Exception ignored) {
            }
        }
    }
}
