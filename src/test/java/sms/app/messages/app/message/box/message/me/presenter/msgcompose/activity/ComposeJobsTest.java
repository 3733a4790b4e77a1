package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** Jobs 15-19: the conversation screen, opened with the intent openConversation builds. */
@RunWith(RobolectricTestRunner.class)
public class ComposeJobsTest {
    private static final long THREAD = 7L;
    private static final String TO = "+15557654321";
    private static final int SIM = 1;

    private MessagesApplication app;
    private AppComponentImpl component;
    private MessageRepository repo;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        component = (AppComponentImpl) app.generatedComponent();
        RoleManager roles = app.getSystemService(RoleManager.class);
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_SMS);
        shadowOf(roles).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.singletonList(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(SIM).setSimSlotIndex(0)
                        .buildSubscriptionInfo()));
        repo = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        Recipient recipient = new Recipient(1L, TO, null, 0L);
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setRecipients(new ArrayList<>(List.of(recipient)));
        conversation.setRecipientsIds(new ArrayList<>(List.of(1L)));
        Message last = message(32L, "See you at 8", 2);
        conversation.setLastMessage(last);
        bg(() -> {
            repo.insertMessage(message(31L, "Dinner tonight?", 1));
            repo.insertMessage(last);
            repo.updateConversation(conversation);
            return null;
        });
    }

    @Test
    public void openingABlockedThreadShowsItsMessagesDraftAndUnblockBanner() throws Exception {
        bg(() -> {
            dao().saveDraft(THREAD, "Half-typed reply");
            dao().setBlockedForConversations(List.of(THREAD), true);
            return null;
        });
        ComposeActivity screen = open(THREAD);
        RecyclerView list = screen.getBinding().rvMessageList;
        await("messages listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 ? true : null);
        await("draft restored", () -> "Half-typed reply".equals(screen.getBinding().message.getText().toString()) ? true : null);
        await("unblock banner", () -> screen.getBinding().cvUnblockAlert.getVisibility() == View.VISIBLE ? true : null);

        screen.getBinding().sendButton.performClick();

        await("unblocked", () -> bg(() -> dao().getConversationById(THREAD)).getBlocked() ? null : true);
    }

    @Test
    public void sendButtonSendsTheTypedText() throws Exception {
        ComposeActivity screen = open(THREAD);
        await("screen set up", () -> screen.getBinding().rvMessageList.getAdapter());
        screen.getBinding().message.setText("On my way");
        screen.getBinding().send.performClick();
        android.telephony.SmsManager sms = android.telephony.SmsManager.getSmsManagerForSubscriptionId(SIM);
        org.robolectric.shadows.ShadowSmsManager.TextMultipartParams sent = await("sent", () -> shadowOf(sms).getLastSentMultipartTextMessageParams());
        assertEquals(TO, sent.getDestinationAddress());
        assertEquals("On my way", String.join("", sent.getParts()));
    }

    private MessageDaoImpl dao() {
        return (MessageDaoImpl) AppComponentImpl.getSmsDaoProvider(component).get();
    }

    private ComposeActivity open(long threadId) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MessageIntentsKt.openConversation(home, threadId, null, 0L, false, null, false, false, null, null, null, false, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return AppRun.launch(ComposeActivity.class, intent).get();
    }

    private static Message message(long contentId, String body, int box) {
        Message message = new Message();
        message.setThreadId(THREAD);
        message.setContentId(contentId);
        message.setAddress(TO);
        message.setBody(body);
        message.setType("sms");
        message.setBoxId(box);
        message.setSubId(SIM);
        message.setDate(System.currentTimeMillis() - 1000 * (40 - contentId));
        return message;
    }
}
