/*
 * Runs the feedback flow end to end against a local FeedbackServer. setUp seeds two categories,
 * points LibConfig at the server and reports a Wi-Fi network. The test then opens Settings,
 * follows its click to the feedback screen, waits for the categories, types a description and
 * submits. Each test gets a new server, which tearDown closes, so categories and recorded
 * submissions never carry over. Every AppRun.await lambda returns null while its condition does
 * not hold yet and a value once it does, and the wait keeps polling until that value arrives.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import feedbackserver.FeedbackServer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.config2.LibConfig;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * Help and feedback from Settings. The screen registers the device for a token, lists the
 * server's categories, and submits the written feedback under the chosen category.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private FeedbackServer server;

    @Before
    public void setUp() throws Exception {
        server = new FeedbackServer();
        // No category is tapped in the test, so the later check that the body contains c1 relies
        // on the screen choosing this first category by itself.
        server.addCategory("c1", "Bug", "s1", "Crash");
        server.addCategory("c2", "Suggestion");
        // This runs before any screen is launched, so the screens below send their requests to
        // this server.
        LibConfig.setBaseUrl(server.getBaseUrl());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Robolectric reports no transport by default; adding Wi-Fi to the active network's
        // capabilities lets code that inspects them see a connection.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() throws Exception {
        // Closes the server so its listener does not outlive the test.
        server.close();
    }

    @Test
    public void feedbackFromSettingsReachesTheServer() throws Exception {
        AppRun.awaitRemoteDefaults();
        SettingsActivity settings = AppRun.launch(SettingsActivity.class, new Intent(app, SettingsActivity.class)).get();
        settings.findViewById(R.id.feedback).performClick();
        // A click only records the started intent in Robolectric, so the feedback screen is
        // launched by hand from that intent below.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("feedback screen not opened", opened);
        assertEquals(FeedBackActivity.class.getName(), opened.getComponent().getClassName());

        // Launching from the captured intent keeps any extras Settings put on it.
        FeedBackActivity screen = AppRun.launch(FeedBackActivity.class, opened).get();
        RecyclerView categories = screen.findViewById(R.id.feedbackTypeList);
        // Categories load asynchronously; the wait ends only when the adapter exists and holds
        // both seeded categories.
        AppRun.await("categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2 ? true : null);

        ((EditText) screen.findViewById(R.id.descriptionInput)).setText("The list does not refresh");
        screen.findViewById(R.id.feedbackSubmit).performClick();

        // An empty list maps to null, so polling goes on until the server has recorded at least
        // one submission.
        List<FeedbackServer.Submission> sent = AppRun.await("submission", () -> {
            List<FeedbackServer.Submission> all = server.getSubmissions();
            return all.isEmpty() ? null : all;
        });
        // Only the first submission is checked, and only the end of its path, so any base URL
        // prefix still matches.
        assertTrue(sent.get(0).path.endsWith("v2/feedback/addFeedback"));
        assertTrue(sent.get(0).body.contains("The list does not refresh"));
        assertTrue(sent.get(0).body.contains("c1"));
        // Finishing after the submit is asynchronous as well, so it is polled rather than asserted
        // once.
        AppRun.await("screen closes", () -> screen.isFinishing() ? true : null);
    }
}
