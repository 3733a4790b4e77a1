/*
 * Drives the signature row of Settings down three paths: the premium gate's paywall button, its
 * reward-ad button with an ad that fails to load, and the premium bypass. Each test reaches its
 * dialog through tapSignatureRow, which waits for the remote defaults, launches Settings, clicks
 * the row, runs posted work and returns the latest dialog Robolectric recorded. The premium flag
 * and both PaywallConfig purchase listeners are static, so tearDown clears them after every test.
 * The ad test also gives the active network validated Wi-Fi capabilities before anything is
 * tapped.
 */
package sms.app.messages.app.message.box.message.me.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.awaitRemoteDefaults;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.selrabex.common.utilities.ads.AdModuleController;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.reward.RewardAdLoader;

/**
 * A pro feature (the signature row of Settings) is gated for an unpaid user: the premium
 * dialog offers the paywall or a reward ad; no ad loads here, so the feature stays locked.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumDialogTest {
    /**
     * Robolectric's application context, used for the premium flag, preferences and launch
     * intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test so a premium flag set here, or purchase listeners set while the paywall
     * opened, do not carry into the next test.
     */
    @After
    public void tearDown() {
        new PremiumChecker(app).setPremium(false);
        PaywallConfig.setPurchaseListener(null);
        PaywallConfig.setPurchaseListenerForInternalPaywall(null);
    }

    /** "Unlock all" opens the paywall with its plans; the feature stays locked. */
    @Test
    public void unlockAllOpensThePaywall() throws Exception {
        // For an unpaid user the latest dialog after the tap is expected to be the gate.
        Dialog gate = tapSignatureRow();
        assertTrue(gate.isShowing());

        gate.findViewById(R.id.btnUnlockAll).performClick();

        // The gate must close before the paywall starts; the started intent is awaited for up to
        // 10,000 ms and handed to AppRun.openPaywall.
        assertFalse(gate.isShowing());
        AppRun.openPaywall(AppRun.awaitStartedActivity(10_000));
        // Opening the paywall by itself does not make the user premium.
        assertFalse(new PremiumChecker(app).isPremium());
    }

    /** The reward ad fails to load ("no fill"): its loading dialog closes and the feature stays locked. */
    @Test
    public void watchingAnAdThatDoesNotLoadLeavesTheFeatureLocked() throws Exception {
        online();
        // Collects reward-ad events in order, so the exact sequence can be compared afterwards.
        List<String> adEvents = new ArrayList<>();
        // The callback is a Kotlin function, so the lambda must return Unit.INSTANCE; only events
        // of type "ads_reward" are kept, each as "type/event/error".
        AdModuleController.Companion.with().setEvents((type, event, screen, id, error) -> {
            if (type.equals("ads_reward")) {
                adEvents.add(type + "/" + event + "/" + error);
            }
            return Unit.INSTANCE;
        });
        Dialog gate = tapSignatureRow();

        gate.findViewById(R.id.btnWatchAd).performClick();
        // Runs the work that the watch-ad click posted to the main thread before the state is
        // checked.
        ShadowLooper.idleMainLooper();

        assertFalse(gate.isShowing());
        // The list must match exactly: one request event with a null error, then one f_ftl event
        // with error value 3; any extra or reordered reward event fails the check.
        assertEquals(List.of("ads_reward/f_request/null", "ads_reward/f_ftl/3"), adEvents);
        // The watch-ad click leaves this preference set even though no ad loaded.
        assertTrue(new PreferenceStore(app).readBoolean("open_from_reward_ad"));
        // The loader's static state must be reset after the failure, or a later ad request could
        // see a load still in progress.
        assertFalse(RewardAdLoader.loading);
        assertTrue(RewardAdLoader.loadingDialog == null);
        // A dialog opened after the gate, such as a loading dialog, passes only if it is no longer
        // showing.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == gate || !latest.isShowing());
    }

    /** A premium user goes straight to the feature: the signature dialog, no gate. */
    @Test
    public void premiumUserSkipsTheGate() throws Exception {
        new PremiumChecker(app).setPremium(true);
        // A stored signature is written first, so the signature dialog has a value to show.
        new PreferenceStore(app).writeString("signature", "Sent from my phone");
        Dialog shown = tapSignatureRow();
        assertTrue(shown.isShowing());
        // The gate's unlock button is missing from the shown dialog, so the dialog is not the
        // gate.
        assertTrue(shown.findViewById(R.id.btnUnlockAll) == null);
    }

    private Dialog tapSignatureRow() throws Exception {
        awaitRemoteDefaults();
        // AppRun.launch returns a controller; get() gives the created Settings activity.
        SettingsActivity screen = AppRun.launch(SettingsActivity.class, new Intent(app, SettingsActivity.class)).get();
        screen.findViewById(R.id.signature).performClick();
        // The row's click may post the dialog, so the looper is idled before the latest dialog is
        // read.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private void online() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A validated Wi-Fi network counts as online; only its capabilities are set, on whatever
        // network the manager reports as active.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }
}
