package com.selrabex.common.utilities.subscription.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing2.BillingManager;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;

/**
 * Job 65: the paywall screen. Here no billing service answers, so the screen says so; when billing
 * has listed a plan, the plan is shown and buying it cannot complete: the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWallActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        BillingManager.getLoadedSubscriptions().clear();
        PaywallConfig.setPurchaseListenerForInternalPaywall(null);
        PaywallConfig.setJsonSliderData(null);
    }

    /** The slides come as PayWallBuilder hands over the remote "paywall_slider_data" object. */
    @Test
    public void screenShowsTheSlidesAndSaysBillingIsNotReady() throws Exception {
        PaywallConfig.setJsonSliderData("{\"type\":\"image\",\"slider_data\":["
                + "{\"asset\":\"\",\"link_to_open\":\"\",\"title\":\"No ads\",\"description\":\"Read without ads\"},"
                + "{\"asset\":\"\",\"link_to_open\":\"\",\"title\":\"Schedule\",\"description\":\"Send later\"}]}");
        PayWallActivity screen = Robolectric.buildActivity(PayWallActivity.class).setup().get();

        ViewPager2 slides = screen.findViewById(R.id.viewPager);
        assertEquals(2, slides.getAdapter().getItemCount());
        View error = screen.findViewById(R.id.noInternetLayout);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.sub_the_billing_client_is_not_ready),
                ((TextView) screen.findViewById(R.id.noInternetText)).getText().toString());
    }

    @Test
    public void listedPlanIsShownAndBuyingItLeavesTheUserUnpaid() throws Exception {
        BillingManager.getLoadedSubscriptions().add(new ProductInfo("pro_yearly", "subs", "yearly", "offer-token",
                "$19.99", 0.05f, 19_990_000L, "USD", "1 year", 365f, "Not Found", 0f, 0L, null, null, null, null));
        PayWallActivity screen = Robolectric.buildActivity(PayWallActivity.class).setup().get();

        RecyclerView plans = screen.findViewById(R.id.planRecycler);
        await(() -> plans.getAdapter() != null);
        assertEquals(1, plans.getAdapter().getItemCount());
        assertEquals("$19.99", ((TextView) screen.findViewById(R.id.priceText)).getText().toString());

        screen.findViewById(R.id.buttonLayout).performClick();

        await(() -> app.getString(R.string.sub_the_billing_client_is_not_ready).equals(ShadowToast.getTextOfLatestToast()));
        SharedPreferences purchases = app.getSharedPreferences("PICTURE_PREFS", Context.MODE_PRIVATE);
        assertFalse(purchases.getBoolean("subs", false));
        assertFalse(purchases.getBoolean("inapp", false));
        assertFalse(new PremiumChecker(app).isPremium());
    }

    private interface Condition {
        boolean holds();
    }

    private static void await(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
