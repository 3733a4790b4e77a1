/*
 * Two Robolectric tests of the notification settings activity. The first opens the page for thread
 * 5, toggles wake and checks that only thread 5's flag changed, not thread 0's. The second drives
 * two stacked instances through their lifecycles with ActivityController and checks which instance
 * the static getActivity() reports after each step, ending with null once both are destroyed.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        // AppRun.launch returns a controller; get() gives the created activity whose binding is
        // read below.
        NotificationSettingsActivity screen = AppRun.launch(NotificationSettingsActivity.class, intent).get();
        // The per-conversation page leaves out the app-wide action buttons.
        assertEquals(View.GONE, screen.getBinding().action1.getVisibility());

        AppRun.assertShown("the wake row", screen.getBinding().wake);
        // The click on eleventhPreference is what toggles wake; the wake row is checked as shown
        // just before it.
        screen.getBinding().eleventhPreference.performClick();
        PreferenceStore prefs = AppRun.component().provideMessageNotifier();
        // Thread 5 now wakes the screen while thread 0 still reads false, so the write went to
        // this conversation's setting only.
        assertTrue(prefs.isNotificationWake(5L));
        assertFalse(prefs.isNotificationWake(0L));
    }

    @Test
    public void leftPageIsNoLongerHeldAsTheOpenScreen() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<NotificationSettingsActivity> below = AppRun.launch(NotificationSettingsActivity.class,
                new Intent(context, NotificationSettingsActivity.class).putExtra("threadId", 0L));
        // A second page opens on top (the app's deep link to it), then the user goes back from it.
        below.pause().stop();
        ActivityController<NotificationSettingsActivity> top = AppRun.launch(NotificationSettingsActivity.class,
                new Intent(context, NotificationSettingsActivity.class).putExtra("threadId", 0L));
        // As soon as the top page is created it is the one reported.
        assertSame(top.get(), NotificationSettingsActivity.getActivity());
        top.pause();
        // The top page pauses, the lower page restarts and resumes, and only then is the top page
        // stopped and destroyed, the order a back press produces. The check after it shows that
        // destroying the top page leaves the resumed lower page reported.
        below.restart().resume();
        top.stop().destroy();
        assertSame(below.get(), NotificationSettingsActivity.getActivity());

        // Leaving the last page holds none.
        below.pause().stop().destroy();
        // With both pages destroyed nothing is reported.
        assertNull(NotificationSettingsActivity.getActivity());
    }
}
