package sms.app.messages.app.message.box.message.me;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer;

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
                fail("timed out: " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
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
}
