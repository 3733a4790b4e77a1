package sms.app.messages.app.message.box.message.me.presenter.setting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

/** A conversation's notification page keeps its own wake-screen setting. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    @Test
    public void conversationPageStoresItsOwnWakeSetting() {
        Context context = RuntimeEnvironment.getApplication();
        // As MessageIntentsKt.openNotificationSettings(threadId, isGroup) builds it.
        Intent intent = new Intent(context, NotificationSettingsActivity.class)
                .putExtra("threadId", 5L).putExtra("fromContactInfo", false);
        NotificationSettingsActivity screen = AppRun.launch(NotificationSettingsActivity.class, intent).get();
        // The per-conversation page leaves out the app-wide action buttons.
        assertEquals(View.GONE, screen.getBinding().action1.getVisibility());

        AppRun.assertShown("the wake row", screen.getBinding().wake);
        screen.getBinding().eleventhPreference.performClick();
        PreferenceStore prefs = AppRun.component().provideMessageNotifier();
        assertTrue(prefs.isNotificationWake(5L));
        assertFalse(prefs.isNotificationWake(0L));
    }
}
