/*
 * Puts the device online with a validated network, opens the about screen and checks two things:
 * the version line equals the formatted about_us_current_version string with "2.1.4", and the
 * privacy button starts a view intent for the privacy_policy_url string, awaited for up to 2,000
 * ms.
 */
package sms.app.messages.app.message.box.message.me.presenter.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;

/** The about screen shows the version and opens the privacy policy when online. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsVersionAndOpensPrivacyPolicy() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        // Only the validated capability is set, on the network the manager reports as active.
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        AboutActivity screen = AppRun.launch(AboutActivity.class, new Intent(context, AboutActivity.class)).get();
        // The expected text is built from the same resource with the version as its argument, so
        // only the value and the format must agree.
        assertEquals(context.getString(R.string.about_us_current_version, "2.1.4"), ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());

        screen.findViewById(R.id.btn_privacy_policy).performClick();
        // The click may start the intent from posted work, so the intent is awaited instead of
        // read at once.
        Intent opened = AppRun.awaitStartedActivity(2_000);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(context.getString(R.string.privacy_policy_url), opened.getDataString());
    }
}
