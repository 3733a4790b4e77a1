package com.selrabex.common.utilities.subscription.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * The paywall, opened from the drawer's "Go pro". It lists the configured plans with the
 * details billing gives for them; buying one ends without a purchase here (the billing stand-in's
 * user backs out), and the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWallActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        PaywallConfig.setPurchaseListener(null);
        PaywallConfig.setPurchaseListenerForInternalPaywall(null);
    }

    @Test
    public void drawerGoProListsThePlansAndABuyLeavesTheUserUnpaid() throws Exception {
        PayWallActivity paywall = openFromDrawer();

        RecyclerView plans = paywall.findViewById(R.id.planRecycler);
        assertEquals(3, plans.getAdapter().getItemCount());
        assertEquals("$0.00", ((TextView) paywall.findViewById(R.id.priceText)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Each row stands whole above Continue, with its label, and its price in a colour the page has not.
        int page = ((ColorDrawable) paywall.findViewById(R.id.pageLayout).getBackground()).getColor();
        int[] row = new int[2];
        int[] button = new int[2];
        paywall.findViewById(R.id.buttonLayout).getLocationInWindow(button);
        for (int i = 0; i < 3; i++) {
            View plan = plans.getChildAt(i);
            AppRun.assertShown("plan " + i, plan);
            plan.getLocationInWindow(row);
            assertTrue("plan " + i + " runs under Continue", row[1] + plan.getHeight() <= button[1]);
            assertNotEquals("null", ((TextView) plan.findViewById(R.id.tvTrial)).getText().toString());
            assertNotEquals(page, ((TextView) plan.findViewById(R.id.tvPrice)).getCurrentTextColor());
        }

        paywall.findViewById(R.id.buttonLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences purchases = app.getSharedPreferences("PICTURE_PREFS", Context.MODE_PRIVATE);
        assertFalse(purchases.getBoolean("subs", false));
        assertFalse(purchases.getBoolean("inapp", false));
        assertFalse(new PremiumChecker(app).isPremium());
        assertFalse(paywall.isFinishing());
    }

    /**
     * From the app's start (a returning user's: the phone's messages were synced before): the
     * launcher opens home, whose drawer's "Go pro" opens the paywall.
     */
    public static PayWallActivity openFromDrawer() throws Exception {
        AppRun.holdSmsRole();
        RuntimeEnvironment.getApplication().getSharedPreferences("MessageAppPref", Context.MODE_PRIVATE)
                .edit().putBoolean("messages_synced_done", true).apply();
        Intent next = AppRun.launchAndFollow(SplashActivity.class);
        assertNotNull("splash opened no screen", next);
        HomeActivity home = AppRun.launch(HomeActivity.class, next).get();
        home.binding.menuInclude.getRoot().performClick();
        return AppRun.openPaywall(AppRun.awaitStartedActivity(10_000));
    }
}
