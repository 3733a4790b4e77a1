package sms.app.messages.app.message.box.message.me.activitysupport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sms.app.messages.app.message.box.message.me.AppRun.running;
import static sms.app.messages.app.message.box.message.me.AppRun.settle;

import android.content.Context;
import android.content.Intent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;

/**
 * The first screen of a process opens the legacy Realm store once; with no legacy file (and
 * on any machine) the app goes on with no legacy database and its background work keeps running.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmModelsLoaderTest {

    @Test
    public void firstVisitWithoutLegacyRealmGoesOnWithoutIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A fresh process: no screen was visited yet (the flag lives in memory, as in the app).
        Field visitor = AppAnalytics.class.getDeclaredField("visitor");
        visitor.setAccessible(true);
        visitor.setBoolean(null, false);
        assertFalse(new File(app.getFilesDir(), "default.realm").exists());
        Set<Job> before = running();

        AppRun.launch(AboutActivity.class, new Intent(app, AboutActivity.class));
        settle(before);

        assertTrue(AppAnalytics.isVisitor());
        assertNull(MessageBaseActivity.getDatabase());
        assertTrue("the background scope survived the loader",
                JobKt.getJob(ConversationsKt.getBackgroundScope().getCoroutineContext()).isActive());
    }
}
