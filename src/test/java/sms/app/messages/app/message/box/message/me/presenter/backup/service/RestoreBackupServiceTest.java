package sms.app.messages.app.message.box.message.me.presenter.backup.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.await;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.Telephony;
import java.io.File;
import java.util.Set;
import kotlinx.coroutines.Job;
import sms.app.messages.app.message.box.message.me.AppRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;
import sms.app.messages.app.message.box.message.data_module.receiver.IncomingMessageReceiversTest;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivityTest;

/** Job 27: the restore service, started as the backup screen starts it, writes the backup's messages to the SMS provider and then stops. */
@RunWith(RobolectricTestRunner.class)
public class RestoreBackupServiceTest {

    @Test
    public void restoresTheFileIntoTheSmsProviderAndStops() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        // the telephony provider's thread ids (every address is thread 7)
        Set<Job> before = AppRun.running();
        Robolectric.setupContentProvider(IncomingMessageReceiversTest.ThreadsProvider.class, "mms-sms");
        File file = BackupActivityTest.writeBackup("Restored text");
        Intent start = new Intent(app, RestoreBackupService.class)
                .setAction("sms.app.messages.app.message.box.message.me.ACTION_START")
                .putExtra("sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH", file.getPath());

        ServiceController<RestoreBackupService> service = Robolectric.buildService(RestoreBackupService.class, start).create().startCommand(0, 1);

        ContentValues written = await("restored row", () -> smsInsert(app));
        assertEquals("Restored text", written.getAsString("body"));
        assertEquals("+15551234567", written.getAsString("address"));
        assertEquals(7L, (long) written.getAsLong("thread_id"));
        await("service stopped", () -> shadowOf(service.get()).isStoppedBySelf() ? true : null);
        // the restore's resync of the threads ends with this test
        AppRun.settle(before);
    }

    private static ContentValues smsInsert(MessagesApplication app) {
        for (ShadowContentResolver.InsertStatement insert : shadowOf(app.getContentResolver()).getInsertStatements()) {
            if (insert.getUri().equals(Telephony.Sms.CONTENT_URI)) {
                return insert.getContentValues();
            }
        }
        return null;
    }
}
