/*
 * Seeds one conversation and two scheduled messages on a background thread, one a minute overdue
 * and one due tomorrow, then schedules a third through the scheduler that the DI component builds.
 * The test then waits for the overdue message to leave through the shadow SMS manager and for its
 * row to be deleted. It checks that the other two rows remain and that the completion callback
 * ran. Finally it reads the shadow AlarmManager's alarms, keyed by the "id" extra of each alarm's
 * PendingIntent, and compares their trigger times with the stored dates.
 */
package sms.app.messages.app.message.box.message.me.schedule;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.lastSms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSmsManager;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;

/**
 * The scheduled send's arming step: scheduling a message stores it, re-arms the exact alarm of
 * every stored scheduled message at its own time, and sends (and removes) the ones whose time has
 * passed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleManagerTest {
    private static final long THREAD = 7L;
    private static final String TO = "+15557654321";
    private static final int SIM = 1;

    @Test
    public void schedulingReArmsEveryStoredMessageAndSendsTheOverdueOne() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = AppRun.component();
        // Robolectric treats permissions as denied until granted, so they are granted before any
        // scheduling or sending starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        // One SIM with the same id that scheduled() stores on every message and that lastSms(SIM)
        // reads sends from.
        AppRun.oneSim(SIM);
        MessageRepository conversations = AppRun.conversations();
        ScheduledMessageRepository scheduled = AppRun.scheduledMessages();
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setRecipients(new ArrayList<>(List.of(new Recipient(1L, TO, null, 0L))));
        // Read once, so that the expected trigger times below are exact sums of this value.
        long now = System.currentTimeMillis();
        // 86,400,000 ms, so "tomorrow" is now + 86,400,000.
        long day = TimeUnit.DAYS.toMillis(1);
        // one message whose time passed while no alarm was set, one still due tomorrow
        bg(() -> {
            // bg hands back the block's value to the caller (the checks below use it), so the
            // seeded rows exist before scheduling starts.
            conversations.updateConversation(conversation);
            // Id 11 is dated 60,000 ms in the past, so the arming step must send it instead of
            // setting an alarm.
            scheduled.addScheduledMessage(scheduled(11L, now - 60_000L, "Missed while off"));
            // Id 12 is due in one day; its alarm time is checked at the end.
            scheduled.addScheduledMessage(scheduled(12L, now + day, "Tomorrow"));
            return null;
        });
        // A one-element array, because the lambda can only change state through an effectively
        // final reference.
        boolean[] stored = {false};

        // as the compose and home screens schedule through the DI's ScheduleManager
        AppComponentImpl.createAlarmScheduler(component).scheduleMessage(scheduled(13L, now + 2 * day, "Day after"), () -> {
            stored[0] = true;
            // The callback is a Kotlin function returning Unit, so Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        // await keeps polling until the supplier gives a non-null value and returns that value;
        // lastSms stays null until a send happens.
        ShadowSmsManager.TextMultipartParams sent = await("overdue sent", () -> lastSms(SIM));
        assertEquals(TO, sent.getDestinationAddress());
        // The parts are joined because a multipart send may split the body.
        assertEquals("Missed while off", String.join("", sent.getParts()));
        // The ternary turns "row gone" into a non-null true, since await only finishes on a
        // non-null value.
        await("overdue removed", () -> bg(() -> scheduled.getScheduledMessage(11L)) == null ? true : null);
        assertNotNull(bg(() -> scheduled.getScheduledMessage(12L)));
        assertNotNull(bg(() -> scheduled.getScheduledMessage(13L)));
        // The callback may run after the send, so it is awaited rather than read once.
        await("caller told", () -> stored[0] ? true : null);
        Map<Long, Long> alarms = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // An alarm whose intent lacks the "id" extra is filed under -1 and matches neither
            // check.
            alarms.put(shadowOf(alarm.operation).getSavedIntent().getLongExtra("id", -1L), alarm.getTriggerAtMs());
        }
        // Exact equality: the alarm must fire at the stored date itself, now + 86,400,000.
        assertEquals(Long.valueOf(now + day), alarms.get(12L));
        assertEquals(Long.valueOf(now + 2 * day), alarms.get(13L));
    }

    private static ScheduledMessage scheduled(long id, long date, String body) {
        // Fixes the thread, SIM and recipient, so that only the id, date and body differ between
        // messages.
        return AppRun.scheduled(id, THREAD, SIM, TO, body, date);
    }
}
