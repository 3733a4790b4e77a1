package sms.app.messages.app.message.box.message.me.presenter.schedule.activity;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;

/** Job 23: the scheduled list's options send a message now, copy its text or delete it. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledListTest {
    private static final int SIM = 1;
    private static final String TO = "+15557654321";

    private MessagesApplication app;
    private ScheduledMessageRepository scheduled;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        // The options act only for the default SMS app.
        RoleManager roles = app.getSystemService(RoleManager.class);
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_SMS);
        shadowOf(roles).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.singletonList(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(SIM).setSimSlotIndex(0).buildSubscriptionInfo()));
        scheduled = (ScheduledMessageRepository) AppComponentImpl.getScheduleMessagesRepositoryProvider(
                (AppComponentImpl) app.generatedComponent()).get();
        ScheduledMessage message = new ScheduledMessage();
        message.setId(5L);
        message.setThreadId(7L);
        message.setSubId(SIM);
        message.setAddress(List.of(TO));
        message.setBody("Happy birthday!");
        message.setDate(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
        // The thread it was scheduled in.
        Conversation conversation = new Conversation();
        conversation.setId(7L);
        conversation.setRecipients(new ArrayList<>(List.of(new Recipient(1L, TO, null, 0L))));
        MessageRepository conversations = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(
                (AppComponentImpl) app.generatedComponent()).get();
        onWorker(() -> {
            conversations.updateConversation(conversation);
            scheduled.addScheduledMessage(message);
            return null;
        });
    }

    @Test
    public void sendNowSendsTheMessageAndRemovesIt() throws Exception {
        pickOption(0);

        ShadowSmsManager.TextMultipartParams sent = await("sent",
                () -> shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams());
        assertEquals(TO, sent.getDestinationAddress());
        assertEquals("Happy birthday!", String.join("", sent.getParts()));
        await("removed", () -> onWorker(() -> scheduled.getScheduledMessage(5L)) == null ? true : null);
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() throws Exception {
        pickOption(1);

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("Happy birthday!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deleteRemovesTheMessageWithoutSendingIt() throws Exception {
        pickOption(2);

        await("removed", () -> onWorker(() -> scheduled.getScheduledMessage(5L)) == null ? true : null);
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams());
    }

    /** Opens the list, taps the scheduled message and picks the option at index in its dialog. */
    private void pickOption(int index) throws Exception {
        ScheduleActivity screen = AppRun.launch(ScheduleActivity.class, new Intent(app, ScheduleActivity.class)).get();
        RecyclerView list = screen.getBinding().rvScheduledMessages;
        await("scheduled row", () -> list.getChildCount() > 0 ? list.getChildAt(0) : null).performClick();

        Dialog dialog = await("options dialog", ShadowDialog::getLatestDialog);
        RecyclerView options = await("options", () -> findRecycler(dialog.getWindow().getDecorView()));
        await("option rows", () -> options.getChildCount() > index ? options.getChildAt(index) : null).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Room refuses queries on the main thread; the app runs them on worker threads too. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get(10, TimeUnit.SECONDS);
    }
}
