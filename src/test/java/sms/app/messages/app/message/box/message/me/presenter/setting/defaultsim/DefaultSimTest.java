/*
 * Checks, under Robolectric, that with two active subscriptions the Settings screen's Default SIM
 * row leads to a screen listing both SIMs plus an "ask every time" row, and that tapping the
 * second SIM stores its subscription id. The permission and the subscription list are set up
 * before Settings launches. The test then follows the intent the row click started into the new
 * screen and checks the order, text and visibility of the rows. Finally it reads the stored choice
 * back through the preference store the app component provides.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/** With two SIMs Settings' Default SIM row opens the screen, which lists both plus "ask every time"; a tap stores the choice. */
@RunWith(RobolectricTestRunner.class)
public class DefaultSimTest {

    @Test
    public void tappingTheSecondSimStoresIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone-state permission and both subscriptions are in place before any screen is
        // launched, so Settings and the SIM screen are built with two SIMs already present.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("alpha").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("beta").buildSubscriptionInfo());
        AppRun.awaitRemoteDefaults();
        SettingsActivity settings = AppRun.launch(SettingsActivity.class, new Intent(app, SettingsActivity.class)).get();
        View row = settings.findViewById(R.id.default_sim);
        // Scrolls the settings container down to the row's top, so the visibility check below
        // holds even when the row sits past the first screenful.
        settings.findViewById(R.id.contentView).scrollTo(0, row.getTop());
        AppRun.assertShown("Settings' Default SIM row", row);
        row.performClick();

        // Waits up to 2000 ms for the intent the row click started, then launches that intent
        // itself, since the click only records it.
        DefaultSimActivity screen = AppRun.launch(DefaultSimActivity.class, AppRun.awaitStartedActivity(2_000)).get();
        RecyclerView list = screen.getBinding().recyclerView;
        // Runs pending main-thread work so the adapter has its items and the list has laid-out
        // children before the count and getChildAt are used.
        ShadowLooper.idleMainLooper();
        // Three rows: subscription 1, subscription 2 and the ask-every-time entry, in that order.
        assertEquals(3, list.getAdapter().getItemCount());
        View toolbar = screen.getBinding().toolbarBinding.toolbar;
        AppRun.assertShown("the toolbar", toolbar);
        // The carrier names were set as "alpha" and "beta", so the screen is expected to show them
        // with a leading capital.
        String[] names = {"Alpha", "Beta", app.getString(R.string.ask_every_time)};
        for (int i = 0; i < names.length; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvSimOperator);
            assertEquals(names[i], name.getText().toString());
            AppRun.assertShown("SIM row " + names[i], name);
        }
        AppRun.assertAbove("the toolbar", toolbar, list.getChildAt(0));

        // Child 1 is the second SIM, subscription id 2. The -1 default makes a missing write fail
        // the check, and ask_every_time must have been switched off from its true default.
        list.getChildAt(1).performClick();
        PreferenceStore prefs = AppRun.component().provideMessageNotifier();
        assertEquals(2, prefs.readIntWithDefault(-1, "selected_sim"));
        assertFalse(prefs.readBooleanWithDefault("ask_every_time", true));
    }
}
