package sms.app.messages.app.message.box.message.me.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.activity.PayWallActivityTest;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.billing.DefaultBillingClient;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;

/**
 * The premium state follows the purchases billing holds, through the PurchaseHandler the
 * paywall registers: a purchase made on the paywall (the billing stand-in set to paid, by this
 * test alone) is acknowledged and recorded and makes the user premium and ad-free; with none held,
 * a stale premium flag is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseHandlerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        setPaid(false);
        new PremiumChecker(app).setPremium(false);
        PaywallConfig.setPurchaseListener(null);
        PaywallConfig.setPurchaseListenerForInternalPaywall(null);
        AdState.initialized = false;
    }

    /** Sets the billing stand-in to paid or back to unpaid (which forgets every purchase it holds). */
    private static void setPaid(boolean paid) throws Exception {
        Field flag = DefaultBillingClient.class.getDeclaredField("paid");
        flag.setAccessible(true);
        flag.set(null, paid);
        Field owned = DefaultBillingClient.class.getDeclaredField("owned");
        owned.setAccessible(true);
        if (!paid) {
            ((java.util.Map<?, ?>) owned.get(null)).clear();
        }
    }

    @Test
    public void purchaseOnThePaywallMakesTheUserPremium() throws Exception {
        setPaid(true);
        PayWallActivity paywall = PayWallActivityTest.openFromDrawer();
        RecyclerView plans = paywall.findViewById(R.id.planRecycler);

        // The lifetime offer (the third row, one-time) is picked: its row is highlighted, and it is what Continue buys.
        plans.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        plans.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.lay_holder).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(plans.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.lay_holder).getBackgroundTintList());
        paywall.findViewById(R.id.buttonLayout).performClick();

        AppRun.await("premium", () -> new PremiumChecker(app).isPremium() ? true : null);
        assertTrue(app.getSharedPreferences("PICTURE_PREFS", Context.MODE_PRIVATE).getBoolean("inapp", false));
        assertFalse(app.getSharedPreferences("PICTURE_PREFS", Context.MODE_PRIVATE).getBoolean("subs", false));
        assertTrue(AdState.initialized);
    }

    @Test
    public void staleFlagIsDroppedWhenBillingHoldsNoPurchase() throws Exception {
        new PremiumChecker(app).setPremium(true);

        PayWallActivityTest.openFromDrawer();

        AppRun.await("premium dropped", () -> new PremiumChecker(app).isPremium() ? null : true);
        assertFalse(AdState.initialized);
    }
}
