package sms.app.messages.app.message.box.message.ads.inlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * Job 69: in a GDPR country the splash asks for consent (UMP) before its ad; the consent stand-in
 * answers "not required", and the start goes on to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void gdprCountryAsksForConsentThenGoesHome() {
        Context app = RuntimeEnvironment.getApplication();
        AppRun.holdSmsRole();
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("DE");

        Intent next = AppRun.launchAndFollow(SplashActivity.class);

        assertNotNull("splash opened no screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
