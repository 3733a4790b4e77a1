package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;

/** Test helper: starts a screen as the system would, waits for what it opens next and for the app's background work. */
public final class AppRun {
    private AppRun() {
    }

    public static <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Runs the main looper (and lets background work finish) until a screen is started, or null. */
    public static Intent awaitStartedActivity(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    public static Intent launchAndFollow(Class<? extends Activity> screen) {
        launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
        return awaitStartedActivity(10_000);
    }

    public interface Probe<T> {
        T get() throws Exception;
    }

    /** Runs the main looper until the probe gives a value (background work runs meanwhile). */
    public static <T> T await(String what, Probe<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out: " + what + cancelledScopes());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Names the app's shared scopes that a crashed coroutine has cancelled for the rest of the run. */
    private static String cancelledScopes() {
        String cancelled = "";
        if (!JobKt.getJob(ConversationsKt.getBackgroundScope().getCoroutineContext()).isActive()) {
            cancelled += " (the background scope is cancelled)";
        }
        if (!JobKt.getJob(ConversationsKt.getMainScope().getCoroutineContext()).isActive()) {
            cancelled += " (the main scope is cancelled)";
        }
        return cancelled;
    }

    /** The coroutines of the app's background and main scopes that are running now. */
    public static Set<Job> running() {
        Set<Job> jobs = new HashSet<>();
        for (kotlin.coroutines.CoroutineContext context : List.of(
                ConversationsKt.getBackgroundScope().getCoroutineContext(),
                ConversationsKt.getMainScope().getCoroutineContext())) {
            Iterator<Job> children = JobKt.getJob(context).getChildren().iterator();
            while (children.hasNext()) {
                Job job = children.next();
                if (job.isActive()) {
                    jobs.add(job);
                }
            }
        }
        return jobs;
    }

    /** Runs the main looper until the work started since {@code before} is done. */
    public static void settle(Set<Job> before) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (System.currentTimeMillis() > end) {
                fail("the app's work did not settle");
            }
        } while (!before.containsAll(running()) || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs work off the main thread, as the app's database calls must run. */
    public static <T> T bg(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get(10, TimeUnit.SECONDS);
        } finally {
            executor.shutdown();
        }
    }

    /** Opens the paywall a caller started (the intent it started) and waits until it lists its plans. */
    public static com.selrabex.common.utilities.subscription.activity.PayWallActivity openPaywall(Intent started) throws Exception {
        assertNotNull("no screen was opened", started);
        com.selrabex.common.utilities.subscription.activity.PayWallActivity paywall =
                launch(com.selrabex.common.utilities.subscription.activity.PayWallActivity.class, started).get();
        assertEquals(paywall.getClass().getName(), started.getComponent().getClassName());
        androidx.recyclerview.widget.RecyclerView plans = paywall.findViewById(R.id.planRecycler);
        return await("plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0 ? paywall : null);
    }

    /** The remote-config defaults load in the background at start; a screen parses them when it opens. */
    public static void awaitRemoteDefaults() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (FirebaseInitializer.getRemoteString("pro_features").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    /** A content provider of the phone (telephony, contacts) that a test fills with the rows it needs. */
    public abstract static class StubProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // The app's DI objects, as its screens and receivers get them.

    public static AppComponentImpl component() {
        return (AppComponentImpl) ((MessagesApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** The threads and their messages (MessageAppDb). */
    public static MessageRepository conversations() {
        return (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component()).get();
    }

    /** The messages of a thread, read as the conversation screen reads them. */
    public static sms.app.messages.app.message.box.message.me.messages.MessageRepository messages() {
        return (sms.app.messages.app.message.box.message.me.messages.MessageRepository)
                AppComponentImpl.getMessagesRepositoryProvider(component()).get();
    }

    public static MessageDaoImpl dao() {
        return (MessageDaoImpl) AppComponentImpl.getSmsDaoProvider(component()).get();
    }

    public static ScheduledMessageRepository scheduledMessages() {
        return (ScheduledMessageRepository) AppComponentImpl.getScheduleMessagesRepositoryProvider(component()).get();
    }

    public static SyncRepository sync() {
        return (SyncRepository) AppComponentImpl.getSyncRepositoryProvider(component()).get();
    }

    public static NotificationHelper notifications() {
        return (NotificationHelper) AppComponentImpl.getNotificationsManagerProvider(component()).get();
    }

    // The phone the app runs on.

    /** The app is the phone's default SMS app: the SMS role is available and held. */
    public static void holdSmsRole() {
        RoleManager roles = RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_SMS);
        shadowOf(roles).addHeldRole(RoleManager.ROLE_SMS);
    }

    /** A phone with SMS messaging and one active SIM, subscription {@code sim} in slot 0. */
    public static void oneSim(int sim) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.singletonList(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(sim).setSimSlotIndex(0)
                        .buildSubscriptionInfo()));
    }

    /**
     * EventBus's main-thread poster may still wait for its message on an earlier test's main looper,
     * which Robolectric has emptied: events posted off the main thread would never arrive. The bus
     * starts anew, as in a new process.
     */
    public static void freshEventBus() throws Exception {
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** FileProvider keeps the roots of its first use in a static cache, under an earlier test's folders. */
    public static void clearFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    // Stored data, as the app stores it.

    /** A thread with one recipient. */
    public static Conversation conversation(long id, String address) {
        Recipient recipient = new Recipient();
        recipient.setAddress(address);
        Conversation conversation = new Conversation();
        conversation.setId(id);
        conversation.setRecipients(new ArrayList<>(List.of(recipient)));
        return conversation;
    }

    /** An SMS of a thread; box as in the SMS provider's "type" column. */
    public static Message sms(long thread, long contentId, String address, String body, int box) {
        Message message = new Message();
        message.setThreadId(thread);
        message.setContentId(contentId);
        message.setAddress(address);
        message.setBody(body);
        message.setType("sms");
        message.setBoxId(box);
        return message;
    }

    /** A message scheduled in a thread for one recipient. */
    public static ScheduledMessage scheduled(long id, long thread, int sim, String to, String body, long date) {
        ScheduledMessage message = new ScheduledMessage();
        message.setId(id);
        message.setThreadId(thread);
        message.setSubId(sim);
        message.setAddress(List.of(to));
        message.setBody(body);
        message.setDate(date);
        return message;
    }

    /** Stores the messages, then their thread, through the app's repository (off the main thread). */
    public static void store(Conversation conversation, Message... messages) throws Exception {
        MessageRepository repository = conversations();
        bg(() -> {
            for (Message message : messages) {
                repository.insertMessage(message);
            }
            repository.updateConversation(conversation);
            return null;
        });
    }

    /** Stores a message of a thread already stored, through the app's repository (off the main thread). */
    public static void insert(Message message) throws Exception {
        MessageRepository repository = conversations();
        bg(() -> {
            repository.insertMessage(message);
            return null;
        });
    }

    /** Stores a received message as the unread last message of its thread, whose one recipient is the sender. */
    public static void storeUnread(Message message) throws Exception {
        Conversation conversation = conversation(message.getThreadId(), message.getAddress());
        conversation.setLastMessage(message);
        conversation.setUnread(true);
        store(conversation, message);
    }

    /** The first of a list of messages, or null. */
    public static Message first(List<?> list) {
        return list == null || list.isEmpty() ? null : (Message) list.get(0);
    }

    // What the app hands to the phone, and what the phone hands back.

    /** The text SmsManager of the SIM was last handed, or null. */
    public static ShadowSmsManager.TextMultipartParams lastSms(int sim) {
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(sim)).getLastSentMultipartTextMessageParams();
    }

    /** The values of the first row inserted at uri through the app's content resolver, or null. */
    public static ContentValues inserted(Uri uri) {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        for (ShadowContentResolver.InsertStatement insert : new ArrayList<>(resolver.getInsertStatements())) {
            if (insert.getUri().equals(uri)) {
                return insert.getContentValues();
            }
        }
        return null;
    }

    /** Runs the main looper until the app updates uri through its content resolver; the values it wrote. */
    public static ContentValues awaitUpdate(Uri uri) throws Exception {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        return await("provider update of " + uri, () -> {
            for (ShadowContentResolver.UpdateStatement update : new ArrayList<>(resolver.getUpdateStatements())) {
                if (update.getUri().equals(uri)) {
                    return update.getContentValues();
                }
            }
            return null;
        });
    }

    /** Runs the main looper until the app has posted the notification with the id. */
    public static Notification awaitNotification(int id) throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return await("notification " + id, () -> shadowOf(manager).getNotification(id));
    }

    /** The intent that a PendingIntent the app made starts. */
    public static Intent savedIntent(PendingIntent pendingIntent) {
        assertNotNull(pendingIntent);
        return shadowOf(pendingIntent).getSavedIntent();
    }

    /** Delivers a broadcast with a pending result, as the system does for a PendingIntent sent with a result code. */
    public static void deliver(BroadcastReceiver receiver, Intent intent, int resultCode, boolean ordered) {
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(resultCode, null, null, 0, ordered, false, null, 0, 0));
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    /** SMS_DELIVER as the telephony stack sends it: one 3GPP PDU a part, no service-centre address. */
    public static Intent smsDeliver(String from, String... parts) {
        Object[] pdus = new Object[parts.length];
        long now = System.currentTimeMillis();
        for (int i = 0; i < parts.length; i++) {
            byte[] tpdu = SmsMessage.getSmsPdu(1, SmsManager.STATUS_ON_ICC_READ, null, from, parts[i], now).encodedMessage;
            byte[] pdu = new byte[tpdu.length + 1];
            System.arraycopy(tpdu, 0, pdu, 1, tpdu.length);
            pdus[i] = pdu;
        }
        return new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", pdus)
                .putExtra("format", SmsMessage.FORMAT_3GPP)
                .putExtra("subscription", 1);
    }

    /** Runs the main looper until the latch is open (20 s at most); what names the work in the failure. */
    public static void awaitLatch(String what, CountDownLatch done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            done.await(20, TimeUnit.MILLISECONDS);
        }
        assertEquals(what + " did not complete", 0, done.getCount());
    }

    // Views.

    /** Picks the row at position in the option list dialog shown last (OptionDialog), sees its check mark it, and presses its OK. */
    public static void chooseOption(int position) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        optionRow(position).performClick();
        assertChecked(position);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row at position in the option list dialog shown last (OptionDialog), as it is drawn now. */
    public static View optionRow(int position) {
        ShadowLooper.idleMainLooper();
        return findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class).getChildAt(position);
    }

    /** Asserts that the row at position of the option list dialog shown last shows its check, activated (chosen). */
    public static void assertChecked(int position) {
        View check = optionRow(position).findViewById(R.id.check);
        assertShown("the check of option " + position, check);
        assertTrue("option " + position + " is checked", check.isActivated());
    }

    /** The first view of the type in the tree under root (root first, then its children in order), or null. */
    public static <T extends View> T findView(View root, Class<T> type) {
        return type.cast(findView(root, type::isInstance));
    }

    /** Asserts that the view is shown, with a non-zero size and wholly inside its window, as its user sees it. */
    public static void assertShown(String what, View view) {
        assertNotNull(what + " is missing", view);
        assertTrue(what + " is not shown", view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        String where = what + " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight()
                + " in a window of " + window.getWidth() + "x" + window.getHeight();
        assertTrue(where, view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(where, at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** Asserts that the upper view stands above the lower one in their window, as its user reads them. */
    public static void assertAbove(String what, View upper, View lower) {
        int[] up = new int[2];
        int[] low = new int[2];
        upper.getLocationInWindow(up);
        lower.getLocationInWindow(low);
        assertTrue(what + " (bottom " + (up[1] + upper.getHeight()) + ") stands above what follows (top " + low[1] + ")",
                up[1] + upper.getHeight() <= low[1]);
    }

    /** Taps the view where its user sees it: a touch down and up at its centre, given to its window. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Draws the window that holds the view and saves it as a PNG file. */
    public static File snap(View view, String path) {
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(path);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError("could not save " + png, e);
        }
        return png;
    }

    /** Whether a text view in the tree under root shows the text. */
    public static boolean shows(View root, String text) {
        return findView(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** The first view in the tree under root (root first, then its children in order) that matches, or null. */
    public static View findView(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
