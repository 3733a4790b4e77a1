package sms.app.messages.app.message.box.message.me.presenter.backup.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.await;

import android.content.ContentValues;
import android.provider.Telephony;
import java.util.Set;
import kotlinx.coroutines.Job;
import sms.app.messages.app.message.box.message.me.AppRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivityTest;

/** The restore service, started as the backup screen starts it, writes the backup's messages to the SMS provider and then stops. */
@RunWith(RobolectricTestRunner.class)
public class RestoreBackupServiceTest {

    @Test
    public void restoresTheFileIntoTheSmsProviderAndStops() throws Exception {
        Set<Job> before = AppRun.running();

        // a backup of one message from +15551234567; the telephony provider files every address under thread 7
        ServiceController<RestoreBackupService> service = BackupActivityTest.restore("Restored text");

        ContentValues written = await("restored row", () -> AppRun.inserted(Telephony.Sms.CONTENT_URI));
        assertEquals("Restored text", written.getAsString("body"));
        assertEquals("+15551234567", written.getAsString("address"));
        assertEquals(7L, (long) written.getAsLong("thread_id"));
        await("service stopped", () -> shadowOf(service.get()).isStoppedBySelf() ? true : null);
        // the restore's resync of the threads ends with this test
        AppRun.settle(before);
    }
}
