/*
 * Builds the dialer's respond-via-message intent, which carries the number in an smsto: URI and
 * the text in EXTRA_TEXT. The test starts the service with Robolectric's ServiceController
 * (create, then startCommand) and waits for a row to be inserted into the SMS provider. It then
 * checks the row's address, body and outbox type, and that the service stopped itself.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;

/** "Respond via message" from the dialer hands the text for the caller to the app's sender. */
@RunWith(RobolectricTestRunner.class)
public class HeadlessSmsSendServiceTest {

    @Test
    public void respondViaMessageStoresTheTextForTheCallerAsOutgoing() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        Intent respond = new Intent(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE, Uri.parse("smsto:+15557654321"))
                .putExtra(Intent.EXTRA_TEXT, "Can't talk now, call you later");

        // startCommand(0, 1) passes flags 0 and start id 1, as the system would for a first start.
        ServiceController<HeadlessSmsSendService> service =
                Robolectric.buildService(HeadlessSmsSendService.class, respond).create().startCommand(0, 1);

        // Polls until a ContentValues insert into Telephony.Sms.CONTENT_URI is recorded, because
        // the service may write it later.
        ContentValues outgoing = AppRun.await("a row written to content://sms", () -> AppRun.inserted(Telephony.Sms.CONTENT_URI));
        assertEquals("+15557654321", outgoing.getAsString("address"));
        assertEquals("Can't talk now, call you later", outgoing.getAsString("body"));
        // The outbox type marks the row as waiting to be sent, not as already sent.
        assertEquals(Integer.valueOf(Telephony.Sms.MESSAGE_TYPE_OUTBOX), outgoing.getAsInteger("type"));
        // The service must call stopSelf once it has handled the intent, instead of staying alive.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
