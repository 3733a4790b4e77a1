/*
 * Checks the redirect prompt that HomeActivity shows after start-up, driven by remote-config
 * values. Each test puts values on the server through fetch, which also runs the app's own fetch.
 * promptAtHome then launches home, idles the main looper and returns the latest dialog only if it
 * is an AppRedirectDialog, otherwise null. After each test the server values are emptied and
 * fetched again, so keys set by one test do not reach the next.
 */
package sms.app.messages.app.message.box.message.me.dialog4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.config.RemoteConfigStore;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Once the home screen is up it runs the app-redirect check, which reads the remote config:
 * check_live_in_playstore false prompts to open redirection_package, enable_redirect_forcefully
 * makes the prompt one that cannot be cancelled; an app that is live (the in-app default) is not
 * prompted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRedirectDialogTest {
    /**
     * Used both as the redirection_package value and as the data the opened intent must carry.
     */
    private static final String TARGET = "market://details?id=org.example.newapp";
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void serverForgetsItsValues() {
        // Fetching an empty map replaces the server's values, so the next test starts from the
        // in-app defaults.
        fetch(Map.of());
    }

    @Test
    public void appNotLiveIsPromptedToOpenTheTarget() {
        fetch(Map.of("check_live_in_playstore", "false", "redirection_package", TARGET));

        AppRedirectDialog dialog = promptAtHome();

        assertNotNull("no redirect prompt at home", dialog);
        assertTrue(dialog.isShowing());
        // Without the forced flag, the flexible button row is visible and the immediate row is
        // gone.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_dialog_btn_flexible).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_dialog_btn_immediate).getVisibility());
        dialog.findViewById(R.id.btn_flexible).performClick();
        // The flexible button starts a view intent; the application's shadow records it as the
        // next started activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(TARGET, opened.getDataString());
        // The prompt closes itself once it has opened the target.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void liveAppIsNotPrompted() throws Exception {
        // Waits for the defaults before fetching, so check_live_in_playstore, left unset here,
        // takes its in-app value rather than an unloaded one.
        AppRun.awaitRemoteDefaults();
        fetch(Map.of("redirection_package", TARGET));

        // With the app live, no dialog of the redirect type is the latest after home starts.
        assertNull(promptAtHome());
    }

    /** A forced redirect offers only the immediate row and cannot be cancelled with back. */
    @Test
    public void forcedPromptCannotBeCancelled() {
        // Adds enable_redirect_forcefully to the values of the first test, which switches the
        // button rows.
        fetch(Map.of("check_live_in_playstore", "false", "redirection_package", TARGET, "enable_redirect_forcefully", "true"));

        AppRedirectDialog dialog = promptAtHome();

        assertNotNull("no redirect prompt at home", dialog);
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_dialog_btn_flexible).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_dialog_btn_immediate).getVisibility());
        AppRun.assertShown("the prompt's title", dialog.findViewById(R.id.tv_alert_title));
        // isShown is false when the view itself or any parent is not visible, so hiding the button
        // in any way passes.
        assertFalse("a cancel button", dialog.findViewById(R.id.btn_cancel_dialog).isShown());
        // Back on a non-cancellable dialog leaves it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    /** The remote-config server holds the values, and the app's own fetch brings them. */
    private static void fetch(Map<String, String> values) {
        RemoteConfigStore.setServerValues(values);
        AdManager.getFirebaseHelper().fetchRemoteConfig();
    }

    /**
     * Launches home with a plain intent and idles the looper so the check's posted work runs.
     */
    private AppRedirectDialog promptAtHome() {
        AppRun.launch(HomeActivity.class, new Intent(app, HomeActivity.class));
        ShadowLooper.idleMainLooper();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Any other dialog, or none, gives null, which the tests read as no prompt.
        return shown instanceof AppRedirectDialog ? (AppRedirectDialog) shown : null;
    }
}
