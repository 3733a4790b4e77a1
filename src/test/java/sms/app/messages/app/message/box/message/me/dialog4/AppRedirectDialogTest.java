package sms.app.messages.app.message.box.message.me.dialog4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.action.ExitAction;
import sms.app.messages.app.message.box.message.me.homeactions.NoOpCallbacks;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Job 72: the redirect prompt over the home screen, as the home screen's deferred redirect check
 * builds it (remote redirection_package; enable_redirect_forcefully picks the immediate mode).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRedirectDialogTest {
    private static final String TARGET = "market://details?id=org.example.newapp";
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void flexiblePromptOpensTheTargetAndCanBeDismissed() {
        AppRedirectDialog dialog = show(false);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_dialog_btn_flexible).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_dialog_btn_immediate).getVisibility());

        dialog.findViewById(R.id.btn_flexible).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(TARGET, opened.getDataString());
        assertFalse(dialog.isShowing());
    }

    /** A forced redirect offers only the immediate row and cannot be cancelled with back. */
    @Test
    public void forcedPromptCannotBeCancelled() {
        AppRedirectDialog dialog = show(true);
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_dialog_btn_flexible).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_dialog_btn_immediate).getVisibility());

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    private AppRedirectDialog show(boolean immediate) {
        HomeActivity home = AppRun.launch(HomeActivity.class, new Intent(app, HomeActivity.class)).get();
        AppRedirectDialog dialog = new AppRedirectDialog(home, TARGET, "en", new ExitAction(NoOpCallbacks.INSTANCE, 1), immediate);
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
