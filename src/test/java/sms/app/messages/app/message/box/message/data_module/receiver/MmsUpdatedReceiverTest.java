package sms.app.messages.app.message.box.message.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;

import android.Manifest;
import android.content.Intent;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

/** An "MMS updated" broadcast re-reads that MMS from the provider into the thread of the last MMS sent. */
@RunWith(RobolectricTestRunner.class)
public class MmsUpdatedReceiverTest {

    @Test
    public void updatedMmsIsReadIntoItsThread() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        // Granted before the receiver runs, so that its provider queries are not refused.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        // Queries against the "mms-sms" and "mms" authorities now reach the stub providers instead
        // of finding no provider.
        Robolectric.setupContentProvider(IncomingMessageReceiversTest.ThreadsProvider.class, "mms-sms");
        Robolectric.setupContentProvider(IncomingMessageReceiversTest.MmsProvider.class, "mms");
        // the details MmsSender stores when it sends an MMS to thread 7
        new PreferenceStore(app).writeString("MMS_PREFERENCES", new JSONObject()
                .put("threadId", 7L).put("uri", "content://mms/55").put("address", "+15551234567")
                .put("recipients", new JSONArray().put("+15551234567")).put("flag", 0).put("source", "compose")
                .toString());
        sms.app.messages.app.message.box.message.me.messages.MessageRepository messages = AppRun.messages();

        // The intent carries only the uri, so the thread 7 asserted below can only come from the
        // stored preference JSON.
        new MmsUpdatedReceiver().onReceive(app, new Intent(app, MmsUpdatedReceiver.class).putExtra("uri", "content://mms/55"));

        // The receiver finishes its work after onReceive returns, so the read is retried through
        // await until getMessage(55) gives a non-null row; bg keeps the repository read off the
        // main thread.
        Message stored = await("mms stored", () -> bg(() -> messages.getMessage(55L)));
        assertEquals("mms", stored.getType());
        assertEquals(7L, stored.getThreadId());
    }
}
