/*
 * Launches the splash screen, which starts following connectivity, then switches the shadowed
 * ConnectivityManager's active network from connected Wi-Fi to disconnected Wi-Fi. After each
 * switch it sends CONNECTIVITY_ACTION and checks the static ConnectivityChecker.isConnected.
 * Checking connected first and then disconnected shows that a later broadcast replaces the state
 * an earlier one set.
 */
package sms.app.messages.app.message.box.message.me.activation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/** A screen starts following connectivity; each connectivity broadcast updates the state the backup screens read. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityCheckerTest {

    @Test
    public void connectivityBroadcastsReachTheCheckerAScreenStarted() {
        Context app = RuntimeEnvironment.getApplication();
        AppRun.launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);

        // Only the shadow's active network changes here; the checker is expected to see it when
        // the broadcast below arrives.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered through the main looper, so the looper must be idled before
        // the assertion, or it would still read the earlier state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConnectivityChecker.isConnected());

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConnectivityChecker.isConnected());
    }
}
