/*
 * Drives each notification action receiver with the exact Intent the app packed into its own
 * notification, not with an Intent the test builds. setUp stores one unread inbox SMS in thread 7
 * that carries the OTP 482913 and SIM 1. Each test posts the notification through
 * postNotification, uses action() to find the action whose saved intent targets a given receiver
 * class, and hands that intent to a new receiver. The test then checks the effect in the
 * notification manager, the repository, the SmsManager shadow, the clipboard or the content
 * resolver's delete log. The message notification's id is the thread id cast to int, which is why
 * THREAD also serves as the notification id.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.awaitNotification;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.lastSms;
import static sms.app.messages.app.message.box.message.me.AppRun.savedIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import java.util.ArrayList;
import java.util.Set;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSmsManager;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;

/**
 * The actions of a message notification (inline reply, mark read, call, delete,
 * copy OTP), dismissing the send-failed notification and dismissing a bubble. Each receiver gets the
 * intent that the app put in the notification it posted.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionReceiversTest {
    /**
     * Used both as the conversation's thread id and, cast to int, as the id of the posted
     * notification.
     */
    private static final long THREAD = 7L;
    private static final long CONTENT_ID = 31L;
    private static final String FROM = "+15551234567";
    /**
     * The subscription configured by AppRun.oneSim and set on the message, so the reply is looked
     * up with lastSms(SIM).
     */
    private static final int SIM = 1;

    private MessagesApplication app;
    private NotificationManager notificationManager;
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        // Granted up front, so neither posting the notification nor the reply's send is stopped by
        // a permission check.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        AppRun.oneSim(SIM);
        notificationManager = app.getSystemService(NotificationManager.class);
        messages = AppRun.messages();
        Message message = AppRun.sms(THREAD, CONTENT_ID, FROM, "Your code is 482913", Telephony.Sms.MESSAGE_TYPE_INBOX);
        // Having an OTP code on the message is what copyOtpPutsTheCodeOnTheClipboard relies on to
        // find a CopyOtpReceiver action.
        message.setOtpCode("482913");
        message.setSubId(SIM);
        message.setDate(System.currentTimeMillis());
        // Stored unread, so notifyMessage has a message to show and the mark-read test has a flag
        // to change.
        AppRun.storeUnread(message);
    }

    @Test
    public void inlineReplySendsTheTypedText() throws Exception {
        Notification.Action reply = action(postNotification(), RemoteMessagingReceiver.class);
        // savedIntent unwraps the PendingIntent, so the receiver gets the same extras the app put
        // in the notification.
        Intent intent = savedIntent(reply.actionIntent);
        Bundle typed = new Bundle();
        typed.putCharSequence(NotificationHelper.REPLY_KEY, "Thanks!");
        // This is the step the system performs for an inline reply: the typed text is added under
        // REPLY_KEY through the action's own RemoteInputs.
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), intent, typed);

        deliver(new RemoteMessagingReceiver(), intent);

        // lastSms stays null until the reply reaches the SmsManager shadow, so await waits for the
        // background send.
        ShadowSmsManager.TextMultipartParams sent = await("reply sent", () -> lastSms(SIM));
        assertEquals(FROM, sent.getDestinationAddress());
        // The parts are joined because the text can be split into several parts for a multipart
        // send.
        assertEquals("Thanks!", String.join("", sent.getParts()));
    }

    @Test
    public void markReadMarksTheThreadReadAndClearsTheNotification() throws Exception {
        Notification.Action markRead = action(postNotification(), MarkReadReceiver.class);

        deliver(new MarkReadReceiver(), savedIntent(markRead.actionIntent));

        assertNull(shadowOf(notificationManager).getNotification((int) THREAD));
        // The read flag is written asynchronously, so getRead is polled; returning null tells
        // await to keep trying.
        await("read", () -> bg(() -> messages.getMessage(CONTENT_ID)).getRead() ? true : null);
    }

    @Test
    public void callActionOpensTheDialerForTheSender() throws Exception {
        // Writing 3 under notificationAction3 before posting is what these tests use to get a call
        // action on the notification.
        new PreferenceStore(app).writeInt(3, "notificationAction3");
        Notification.Action call = action(postNotification(), ActionCallReceiver.class);

        deliver(new ActionCallReceiver(), savedIntent(call.actionIntent));

        // The receiver starts the dialer itself, so the started activity is read from the
        // application shadow.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + FROM), dial.getData());
        assertNull(shadowOf(notificationManager).getNotification((int) THREAD));
    }

    @Test
    public void callActionIsMarkedAsACall() throws Exception {
        new PreferenceStore(app).writeInt(3, "notificationAction3");

        Notification.Action call = action(postNotification(), ActionCallReceiver.class);

        assertEquals(Notification.Action.SEMANTIC_ACTION_CALL, call.getSemanticAction());
    }

    @Test
    public void deleteActionDeletesTheNotifiedMessages() throws Exception {
        // The value 4 under the same key is what gives this notification a DeleteMessagesReceiver
        // action.
        new PreferenceStore(app).writeInt(4, "notificationAction3");
        Notification.Action delete = action(postNotification(), DeleteMessagesReceiver.class);

        deliver(new DeleteMessagesReceiver(), savedIntent(delete.actionIntent));

        assertNull(shadowOf(notificationManager).getNotification((int) THREAD));
        // Deletion is checked in two places: the app's repository row, and below, a delete
        // statement on the system SMS provider.
        await("deleted", () -> bg(() -> messages.getMessage(CONTENT_ID)) == null ? true : null);
        Uri row = Uri.parse("content://sms/" + CONTENT_ID);
        await("deleted in the SMS provider", () -> {
            for (ShadowContentResolver.DeleteStatement statement
                    : new ArrayList<>(shadowOf(app.getContentResolver()).getDeleteStatements())) {
                if (statement.getUri().equals(row)) {
                    return true;
                }
            }
            return null;
        });
    }

    @Test
    public void copyOtpPutsTheCodeOnTheClipboard() throws Exception {
        Notification.Action copy = action(postNotification(), CopyOtpReceiver.class);

        // Called directly, without the pending result that deliver sets up.
        new CopyOtpReceiver().onReceive(app, savedIntent(copy.actionIntent));

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(shadowOf(notificationManager).getNotification((int) THREAD));
    }

    @Test
    public void dismissingTheSendFailedNotificationCancelsIt() throws Exception {
        AppRun.notifications().showSendFailedNotification();
        // The send-failed notification is the only one posted in this test, so it is at index 0.
        Notification failed = shadowOf(notificationManager).getAllNotifications().get(0);
        // deleteIntent is what the system fires when the user dismisses the notification.
        Intent dismiss = savedIntent(failed.deleteIntent);

        new NotifyFailedReceiver().onReceive(app, dismiss);

        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    @Test
    public void dismissingTheBubbleClosesItAndClearsItsState() throws Exception {
        // With quick reply on, the notification is posted with bubble metadata, which the next
        // assertion requires.
        new PreferenceStore(app).writeBoolean("notification_quick_reply", true);
        Notification.BubbleMetadata bubble = postNotification().getBubbleMetadata();
        assertNotNull("posted as a bubble", bubble);
        // The jobs running before the bubble opens are recorded and passed to AppRun.settle at the
        // end.
        Set<Job> before = AppRun.running();
        MessagesBubbleActivity screen = AppRun.launch(MessagesBubbleActivity.class, savedIntent(bubble.getIntent())).get();
        assertTrue(MessagesBubbleActivity.isBubbleShowing());

        // Fires the bubble's delete intent, as the system does when the user dismisses the bubble.
        new BubbleDismissReceiver().onReceive(app, savedIntent(bubble.getDeleteIntent()));

        assertFalse(MessagesBubbleActivity.isBubbleShowing());
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(notificationManager).getNotification((int) THREAD));
        AppRun.settle(before);
    }

    /** Has the app notify the unread message of the thread, as it does when the SMS arrives. */
    private static Notification postNotification() throws Exception {
        AppRun.notifications().notifyMessage(THREAD, false, false);
        // Waits for the notification whose id is the thread id.
        return awaitNotification((int) THREAD);
    }

    private static Notification.Action action(Notification notification, Class<?> receiver) {
        for (Notification.Action action : notification.actions) {
            // An action is matched by the component of its saved intent, because the titles of the
            // actions are not checked here.
            Intent intent = shadowOf(action.actionIntent).getSavedIntent();
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(receiver.getName())) {
                return action;
            }
        }
        // fail throws, so the return below is never reached; it is there only for the compiler.
        fail("no action for " + receiver.getSimpleName());
        return null;
    }

    /** Delivers the broadcast with a pending result, as the system does for a notification action. */
    private static void deliver(BroadcastReceiver receiver, Intent intent) {
        AppRun.deliver(receiver, intent, Activity.RESULT_OK, false);
    }
}
