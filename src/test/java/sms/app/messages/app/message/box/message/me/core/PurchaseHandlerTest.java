package sms.app.messages.app.message.box.message.me.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.billing2.BillingManager;
import sms.app.messages.app.message.box.message.me.conversation.ScrollEvent;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;

/**
 * Job 66: the premium state. A purchase check (BillingManager re-reading the owned purchases, which
 * here finds none) lets PurchaseHandler rebuild the premium flag from the recorded purchases only.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseHandlerTest {
    private Activity screen;
    private PremiumChecker premium;
    private SharedPreferences purchases;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        screen = AppRun.launch(AboutActivity.class, new Intent(app, AboutActivity.class)).get();
        premium = new PremiumChecker(app);
        purchases = app.getSharedPreferences("PICTURE_PREFS", Context.MODE_PRIVATE);
        PaywallConfig.setPurchaseListener(new PurchaseHandler(premium, screen, new JSONObject()));
    }

    @After
    public void tearDown() {
        PaywallConfig.setPurchaseListener(null);
        AdState.initialized = false;
    }

    @Test
    public void userStaysUnpaidAndSeesAds() throws Exception {
        assertFalse(premium.isPremium());

        checkPurchases();

        assertFalse(premium.isPremium());
        assertFalse(AdState.initialized);
    }

    /** Premium is only what the recorded purchase says: a stale flag is dropped, a recorded one is kept. */
    @Test
    public void premiumFollowsTheRecordedPurchase() throws Exception {
        premium.setPremium(true);
        checkPurchases();
        assertFalse(premium.isPremium());

        purchases.edit().putBoolean("subs", true).commit();
        checkPurchases();
        assertTrue(premium.isPremium());
        assertTrue(AdState.initialized);
    }

    /** Asks billing for the owned purchases and waits until the answer has been handled. */
    private void checkPurchases() throws Exception {
        Answer answer = new Answer();
        EventBus.getDefault().register(answer);
        try {
            BillingManager.launchPurchaseFlow(screen, PurchaseSource.DEFAULT);
            long end = System.currentTimeMillis() + 10_000;
            while (!answer.handled) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out: purchase check");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            EventBus.getDefault().unregister(answer);
        }
    }

    /** PurchaseHandler posts a ScrollEvent once it has refreshed the premium state. */
    public static final class Answer {
        volatile boolean handled;

        @Subscribe
        public void onEvent(ScrollEvent event) {
            handled = true;
        }
    }
}
