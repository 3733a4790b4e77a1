package com.selrabex.common.utilities.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import com.selrabex.common.utilities.ads.activity.AppOpenActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.conversations.TelephonySyncRulesTest;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.interstitial.InterstitialAdManager;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * The start's ads. Online, an unpaid user's splash asks the ads stand-in for its
 * interstitial and banner and, none loading, goes on to the home screen, which asks for the
 * app-open ad it will show when the app comes back, and once for the ad among the phone's six
 * threads it lists; Back there asks once for the exit dialog's ad. A premium user's start asks for
 * none and goes on without the splash's ad wait (remote splash_timeout_ad_regular_time, 5 s).
 */
@RunWith(RobolectricTestRunner.class)
public class AdModuleControllerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppRun.awaitRemoteDefaults();
        AppRun.holdSmsRole();
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonySyncRulesTest.MmsSmsProvider.categories = true;
        TelephonySyncRulesTest.phoneStore();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // A start is a new process: the ad module's process-wide state begins empty (earlier
        // tests in this JVM leave their ad slots loading and the app-open ad asked for).
        InterstitialAdManager.adModelMap.clear();
        Field openAdAsked = AppAnalytics.class.getDeclaredField("openAdLoadedOnce");
        openAdAsked.setAccessible(true);
        openAdAsked.setBoolean(null, false);
    }

    @After
    public void tearDown() {
        new PremiumChecker(app).setPremium(false);
        AdState.initialized = false;
        TelephonySyncRulesTest.MmsSmsProvider.categories = false;
    }

    @Test
    public void unpaidStartAsksForTheSplashBannerAppOpenListAndExitAdsAndGoesOn() throws Exception {
        backAtSyncedHome(startToHome());

        assertFalse(AdState.initialized);
        assertTrue(requests.toString(), requests.containsAll(List.of("ads_inter_spl/f_request", "ads_banner_spl/f_request", "ads_appopen/f_request")));
        assertEquals(requests.toString(), 1, Collections.frequency(requests, "ads_native_inl/f_request"));
        assertEquals(requests.toString(), 1, Collections.frequency(requests, "ads_native_exit/f_request"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void premiumStartAsksForNoAd() throws Exception {
        new PremiumChecker(app).setPremium(true);
        long start = SystemClock.uptimeMillis();
        Intent home = startToHome();
        long waited = SystemClock.uptimeMillis() - start;
        assertTrue(AdState.initialized);
        assertTrue("went on after " + waited + " ms", waited < 5_000);
        backAtSyncedHome(home);
        assertEquals(List.of(), requests);
    }

    /** Offline, the app-open ad screen has no ad to show and closes at once instead of staying blank. */
    @Test
    public void offlineAppOpenScreenCloses() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        AppOpenActivity screen = AppRun.launch(AppOpenActivity.class, new Intent(app, AppOpenActivity.class)).get();
        assertTrue(screen.isFinishing());
    }

    /** Opens home, waits until its first sync lists the phone's six threads, and presses Back. */
    private void backAtSyncedHome(Intent intent) throws Exception {
        HomeActivity home = AppRun.launch(HomeActivity.class, intent).get();
        AppRun.await("threads", () -> home.conversationNewAdapter.getItemCount() >= 6 ? true : null);
        ShadowLooper.idleMainLooper();
        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the launcher screen, closes it once it has opened home, and gives home's intent. The
     * ad requests are recorded from the moment the splash has set up the ad module (its onCreate).
     */
    private Intent startToHome() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).create();
        AdModuleController.Companion.with().setEvents((type, event, screen, id, error) -> {
            if (event.endsWith("_request")) {
                requests.add(type + "/" + event);
            }
            return Unit.INSTANCE;
        }).setOpenAdEventCallback((type, event, activity, error) -> {
            if (event.endsWith("_request")) {
                requests.add(type + "/" + event);
            }
            return Unit.INSTANCE;
        });
        splash.start().postCreate(null).resume().visible();
        Intent next = AppRun.awaitStartedActivity(20_000);
        assertNotNull("splash opened no screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        splash.pause().stop().destroy();
        return next;
    }
}
