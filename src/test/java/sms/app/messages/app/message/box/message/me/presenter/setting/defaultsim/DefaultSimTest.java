package sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

/** Job 31: with two SIMs the screen lists both plus "ask every time"; a tap stores the choice. */
@RunWith(RobolectricTestRunner.class)
public class DefaultSimTest {

    @Test
    public void tappingTheSecondSimStoresIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("alpha").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("beta").buildSubscriptionInfo());

        DefaultSimActivity screen = AppRun.launch(DefaultSimActivity.class, new Intent(app, DefaultSimActivity.class)).get();
        RecyclerView list = screen.getBinding().recyclerView;
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        PreferenceStore prefs = AppRun.component().provideMessageNotifier();
        assertEquals(2, prefs.readIntWithDefault(-1, "selected_sim"));
        assertFalse(prefs.readBooleanWithDefault("ask_every_time", true));
    }
}
