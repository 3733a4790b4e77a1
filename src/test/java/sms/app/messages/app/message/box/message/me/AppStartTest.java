package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/** Job 1 and 7: the process starts the app class from the manifest; the launcher screen routes on. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsTheAppAndRoutesToSetDefaultScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MessagesApplication);
        Intent next = AppRun.launchAndFollow(SplashActivity.class);
        assertEquals(SetAsDefaultScreenActivity.class.getName(), next.getComponent().getClassName());
    }
}
