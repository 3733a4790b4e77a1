package com.selrabex.common.utilities.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * Job 68: the splash's ad. Online, an unpaid user's splash waits for its ad (remote
 * splash_timeout_ad_regular_time, 5 s); none loads here, and the app goes on to the home screen.
 * A premium user's splash starts no ad and goes on without that wait.
 */
@RunWith(RobolectricTestRunner.class)
public class AdModuleControllerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.awaitRemoteDefaults();
        AppRun.holdSmsRole();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() {
        new PremiumChecker(app).setPremium(false);
        AdState.initialized = false;
    }

    @Test
    public void splashWaitsForItsAdThenGoesHomeWithoutOne() {
        long waited = millisUntilHome();
        assertFalse(AdState.initialized);
        assertTrue("went on after " + waited + " ms", waited >= 5_000);
    }

    @Test
    public void premiumUserGetsNoSplashAd() {
        new PremiumChecker(app).setPremium(true);
        long waited = millisUntilHome();
        assertTrue(AdState.initialized);
        assertTrue("went on after " + waited + " ms", waited < 5_000);
    }

    /** Starts the launcher screen and returns the (looper) time until it opens the home screen. */
    private long millisUntilHome() {
        long start = SystemClock.uptimeMillis();
        AppRun.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        Intent next = AppRun.awaitStartedActivity(20_000);
        assertNotNull("splash opened no screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return SystemClock.uptimeMillis() - start;
    }
}
