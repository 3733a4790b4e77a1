/*
 * Drives the conversation screen through its main jobs: sending as plain text, with a delay, to a
 * group or on a chosen SIM, attaching media and contacts, emoji, scheduling, selection actions,
 * search, forwarding and a bank SMS card. setUp clears process-wide leftovers, takes the SMS role
 * and grants permissions. It also makes one SIM active and stores thread 7 with one recipient and
 * two messages, received 31 followed by sent 32. Tests open the screen through open, openAndWait
 * or openFromPicker. These call MessageIntentsKt.openConversation from a bare host activity and
 * launch the intent it started. openAndWait also waits for the loading work begun since the open.
 * Outcomes are read back from the DAO, the shadow SmsManager and AlarmManager, the clipboard or
 * the intents the screen starts, with await polling until a supplier returns non-null.
 */
package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.dao;
import static sms.app.messages.app.message.box.message.me.AppRun.lastSms;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.android.material.timepicker.MaterialTimePicker;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.data_module.receiver.IncomingMessageReceiversTest;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver;
import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.emojipopup.EmojiCategoryAdapter;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;
import sms.app.messages.app.message.box.message.me.views.ContactChip;
import sms.app.messages.app.message.box.message.me.types.ValuePair;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** The conversation screen, opened with the intent openConversation builds. */
@RunWith(RobolectricTestRunner.class)
public class ComposeJobsTest {
    /**
     * THREAD, TO and SIM are shared by the stored conversation, the opening intent and the lastSms
     * and DAO lookups, so they must stay consistent.
     */
    private static final long THREAD = 7L;
    private static final String TO = "+15557654321";
    private static final int SIM = 1;

    /**
     * Set in setUp before each test.
     */
    private MessagesApplication app;
    private AppComponentImpl component;
    private MessageRepository repo;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        component = AppRun.component();
        // Process-wide state that an earlier test class of this JVM may have left: an open chat
        // bubble (it turns message selection off) and FileProvider's roots under that test's
        // data directory.
        MessagesBubbleActivity.resetState();
        AppRun.clearFileProviderRoots();
        AppRun.holdSmsRole();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        AppRun.oneSim(SIM);
        repo = AppRun.conversations();
        // Recipient id 1 is the same id listed in setRecipientsIds below, so both lists describe
        // the one participant.
        Recipient recipient = new Recipient(1L, TO, null, 0L);
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setRecipients(new ArrayList<>(List.of(recipient)));
        conversation.setRecipientsIds(new ArrayList<>(List.of(1L)));
        // Message 32 has box 2, Telephony's sent type, and is the thread's last message; message
        // 31 is the earlier received one that the selection tests act on.
        Message last = message(32L, "See you at 8", 2);
        conversation.setLastMessage(last);
        AppRun.store(conversation, message(31L, "Dinner tonight?", 1), last);
    }

    @Test
    public void openingABlockedThreadShowsItsMessagesDraftAndUnblockBanner() throws Exception {
        // The draft and the blocked flag are written through the DAO off the main thread and
        // before opening, so the screen finds them when it loads.
        bg(() -> {
            dao().saveDraft(THREAD, "Half-typed reply");
            dao().setBlockedForConversations(List.of(THREAD), true);
            return null;
        });
        ComposeActivity screen = open(THREAD);
        RecyclerView list = screen.getBinding().rvMessageList;
        // At least two items means both stored messages are listed.
        await("messages listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 ? true : null);
        await("draft restored", () -> "Half-typed reply".equals(screen.getBinding().message.getText().toString()) ? true : null);
        await("unblock banner", () -> screen.getBinding().cvUnblockAlert.getVisibility() == View.VISIBLE ? true : null);

        // On this blocked thread, the test expects the send button to lift the block rather than
        // send the draft.
        screen.getBinding().sendButton.performClick();

        // The ternary is inverted here: it returns null while the conversation is still blocked,
        // so await waits until the flag turns false.
        await("unblocked", () -> bg(() -> dao().getConversationById(THREAD)).getBlocked() ? null : true);
    }

    @Test
    public void sendButtonSendsTheTypedText() throws Exception {
        ComposeActivity screen = openAndWait(THREAD);
        screen.getBinding().message.setText("On my way");
        AppRun.assertShown("title", screen.getBinding().toolbarTitle);
        AppRun.assertShown("list", screen.getBinding().rvMessageList);
        AppRun.assertShown("input", screen.getBinding().message);
        AppRun.assertShown("send", screen.getBinding().send);
        AppRun.tap(screen.getBinding().send);
        ShadowSmsManager.TextMultipartParams sent = await("sent", () -> lastSms(SIM));
        assertEquals(TO, sent.getDestinationAddress());
        assertEquals("On my way", String.join("", sent.getParts()));
    }

    @Test
    public void delayedSendWaitsForItsAlarm() throws Exception {
        // Send delay option 2 is expected to hold the message for five seconds, as the assertion
        // below checks.
        new PreferenceStore(app).writeInt(2, "sendDelay");
        ComposeActivity screen = openAndWait(THREAD);
        // Taken after the screen is loaded, so the measured delay covers only the send, and the
        // window of 5,000 up to 8,000 ms leaves room for test overhead.
        long before = System.currentTimeMillis();

        screen.getBinding().message.setText("Running late");
        screen.getBinding().send.performClick();

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        long at = await("alarm set", () -> shadowOf(alarms).getNextScheduledAlarm()).triggerAtTime;
        assertTrue("5 s delay for option 2, was " + (at - before), at - before >= 5000 && at - before < 8000);
        // The alarm has not fired in the shadow AlarmManager, so nothing has gone out yet.
        assertNull("not sent yet", lastSms(SIM));
    }

    @Test
    public void recipientAddedInComposeMakesOneGroupSend() throws Exception {
        String other = "+15550199";
        // A new conversation as the contact picker opens it: one chip, no thread yet.
        ComposeActivity screen = openFromPicker(TO);

        // The add menu item starts ContactActivity for a result; the test answers it directly with
        // receiveResult instead of running that screen.
        shadowOf(screen).clickMenuItem(R.id.add);
        Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ContactActivity.class.getName(), add.getComponent().getClassName());
        // The returned chips hold both the existing number and the new one, keyed by number, as
        // the picker returns them.
        HashMap<String, ValuePair> both = new HashMap<>(Map.of(TO, new ValuePair(TO, null), other, new ValuePair(other, null)));
        shadowOf(screen).receiveResult(add, 123, new Intent().putExtra("chips", both).putExtra("threadId", 0L).putExtra("isFromContact", true));
        // Both conditions must hold: the group option is shown and exactly two recipients are
        // selected.
        await("group offered", () -> screen.getBinding().sendAsGroup.getVisibility() == View.VISIBLE
                && ComposeActivity.getSelectedRecipient(screen).size() == 2 ? true : null);

        screen.getBinding().message.setText("Meet at 8");
        screen.getBinding().send.performClick();

        // A group send is expected to write a single SMS row whose address lists both numbers
        // separated by commas; comparing sets ignores their order.
        ContentValues row = await("one SMS row for both", () -> AppRun.inserted(Telephony.Sms.CONTENT_URI));
        assertEquals(Set.of(TO, other), Set.of(row.getAsString("address").split(",")));
        assertEquals("Meet at 8", row.getAsString("body"));
    }

    @Test
    public void tappedChipShowsItsRecipientAndItsDeleteRemovesIt() throws Exception {
        // Two chips, so deleting one should leave exactly one recipient.
        ComposeActivity screen = openFromPicker(TO, "+15550199");
        RecyclerView chips = screen.getBinding().chips;

        // Tapping a chip opens a ContactChip view in the window showing that recipient's number
        // and a delete button.
        AppRun.tap(await("a chip", () -> chips.getChildAt(0)));

        ContactChip chip = await("chip opened", () -> AppRun.findView(screen.getWindow().getDecorView(), ContactChip.class));
        AppRun.assertShown("the chip's number", chip.findViewById(R.id.info));
        AppRun.assertShown("the chip's delete button", chip.findViewById(R.id.delete));
        AppRun.tap(chip.findViewById(R.id.delete));
        // After delete the ContactChip is gone and both the selected recipients and the chip
        // adapter drop from 2 to 1.
        assertNull(AppRun.findView(screen.getWindow().getDecorView(), ContactChip.class));
        assertEquals(1, ComposeActivity.getSelectedRecipient(screen).size());
        assertEquals(1, chips.getAdapter().getItemCount());
    }

    @Test
    public void withTwoSimsTheChosenSimSends() throws Exception {
        // Two active subscriptions, ids 1 and 2 in slots 0 and 1, so the screen must ask which SIM
        // to use.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(List.of(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(SIM).setSimSlotIndex(0).setCarrierName("One")
                        .buildSubscriptionInfo(),
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("Two")
                        .buildSubscriptionInfo()));
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimState(0, TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimState(1, TelephonyManager.SIM_STATE_READY);
        ComposeActivity screen = openAndWait(THREAD);
        // With two SIMs and none chosen for the thread, the SIM badge shows "?".
        assertEquals("?", screen.getBinding().simIndex.getText().toString());

        screen.getBinding().message.setText("Which SIM?");
        screen.getBinding().send.performClick();
        // The first send opens the SIM chooser dialog instead of sending.
        Dialog simDialog = ShadowDialog.getLatestDialog();
        RecyclerView sims = simDialog.findViewById(R.id.rv_sim);
        // The dialog's list is not laid out on its own under Robolectric, so it is measured and
        // laid out here until its second row, child 1, exists to be clicked.
        sims.measure(0, 0);
        sims.layout(0, 0, 1000, 1000);
        sims.getChildAt(1).performClick();
        assertEquals("2", screen.getBinding().simIndex.getText().toString());
        // With SIM 2 chosen, a second send goes out.
        screen.getBinding().send.performClick();

        // lastSms is keyed by subscription id, so finding the send under id 2 proves the chosen
        // SIM was used.
        ShadowSmsManager.TextMultipartParams sent = await("sent on SIM 2", () -> lastSms(2));
        assertEquals("Which SIM?", String.join("", sent.getParts()));
    }

    @Test
    public void galleryImageIsAttachedAndSentAsMms() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ComposeActivity screen = openAndWait(THREAD);

        screen.getBinding().headerInclude.galleryCard.performClick();
        // The gallery card starts an ACTION_PICK for a result with the image MIME type.
        Intent pick = started(screen, Intent.ACTION_PICK);
        assertEquals("image/*", pick.getType());
        // The picked image is a real PNG file written to the cache directory and returned as a
        // file Uri.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(imageFile()));
        assertEquals(1, screen.getBinding().attachments.getAdapter().getItemCount());

        screen.getBinding().message.setText("Look at this");
        screen.getBinding().send.performClick();

        // With an attachment the send goes out as MMS, so the test waits for the shadow SmsManager
        // to record a multimedia send on SIM 1.
        await("mms sent", () -> shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultimediaMessageParams());
    }

    @Test
    public void cameraPhotoIsAttached() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A capture activity is registered with a default-category ACTION_IMAGE_CAPTURE filter so
        // the camera intent resolves to something.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        ComposeActivity screen = openAndWait(THREAD);

        screen.getBinding().headerInclude.cameraCard.performClick();
        Intent shot = started(screen, MediaStore.ACTION_IMAGE_CAPTURE);
        // The screen passes its own FileProvider content Uri as EXTRA_OUTPUT for the camera to
        // write into.
        Uri photo = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("sms.app.messages.app.message.box.message.me.provider", photo.getAuthority());
        // A camera result carries no data, so the attachment must come from the EXTRA_OUTPUT Uri,
        // which the last check compares.
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);

        List<?> attachments = ComposeActivity.getAttachmentsList(screen);
        assertEquals(1, attachments.size());
        assertEquals(photo, ((Attachment.Image) attachments.get(0)).getUri());
    }

    @Test
    public void pickedContactIsAttachedAsACard() throws Exception {
        // Routes queries for the contacts authority to the stub ContactsProvider below.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ComposeActivity screen = openAndWait(THREAD);

        screen.getBinding().headerInclude.contactCard.performClick();
        Intent pick = started(screen, Intent.ACTION_PICK);
        // The picked item is Data row 501, which the stub maps to contact 12, Alice, with one
        // phone number.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, 501)));

        List<?> attachments = ComposeActivity.getAttachmentsList(screen);
        assertEquals(1, attachments.size());
        VCard4Android.Contact card = (VCard4Android.Contact) ((Attachment.ContactCard) attachments.get(0)).getVCard();
        assertEquals("Alice", card.getDisplayName());
        assertEquals("+15550123", card.getPhoneNumbers().get(0).getNumber());
    }

    @Test
    public void emojiPanelTypesAndDeletesEmoji() throws Exception {
        ComposeActivity screen = openAndWait(THREAD);

        // Running main-thread work afterwards lets the emoji panel open and fill before it is
        // inspected.
        screen.getBinding().emoji.performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup panel = screen.getBinding().rlEmojiView;
        assertEquals(View.VISIBLE, panel.getVisibility());
        ViewGroup pager = EmojiCategoryAdapter.emojiPager;
        // The page on screen is the GridView whose left edge equals the pager's horizontal scroll
        // offset.
        GridView page = await("emoji page", () -> (GridView) AppRun.findView(pager, v -> v instanceof GridView && v.getLeft() == pager.getScrollX()));
        TextView emoji = await("an emoji", () -> (TextView) page.getChildAt(0));
        AppRun.assertShown("the first emoji", emoji);
        AppRun.tap(emoji);
        // A one-second idle lets the tap's delayed work run before the text is compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(emoji.getText().toString(), screen.getBinding().message.getText().toString());

        View backspace = panel.findViewById(R.id.emojis_backspace);
        // The backspace is driven by raw down and up touch events; one press must remove the whole
        // emoji, however many chars it spans, leaving the field empty.
        backspace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        backspace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("", screen.getBinding().message.getText().toString());
    }

    @Test
    public void messageScheduledFromComposeIsStoredAndArmed() throws Exception {
        new PremiumChecker(app).setPremium(true);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ComposeActivity screen = openAndWait(THREAD);

        screen.getBinding().headerInclude.scheduleCard.performClick();
        // The schedule card starts ScheduleDatePickerDialogActivity for a result, and the test
        // launches that activity itself with the captured intent.
        Intent pickerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        ScheduleDatePickerDialogActivity picker = AppRun.launch(ScheduleDatePickerDialogActivity.class, pickerIntent).get();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Any time on tomorrow's date is later than now, so the chosen moment is in the future
        // whatever the time picker defaults to.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the date shows a MaterialTimePicker tagged "frag" once the main looper has
        // run.
        MaterialTimePicker time = (MaterialTimePicker) picker.getSupportFragmentManager().findFragmentByTag("frag");
        time.getView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are passed back to the compose screen as its
        // activity result.
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The "dateandtime" extra is the chosen moment in milliseconds; the stored message's date
        // and the alarm's trigger time must both equal it.
        long at = shadowOf(picker).getResultIntent().getLongExtra("dateandtime", 0L);

        screen.getBinding().message.setText("Happy birthday!");
        screen.getBinding().send.performClick();

        ScheduledMessageRepository scheduled = AppRun.scheduledMessages();
        // Polls the scheduled-message repository off the main thread until it holds a message,
        // then takes the first one.
        ScheduledMessage stored = await("stored", () -> {
            List<?> all = bg(scheduled::getAllScheduledMessages);
            return all.isEmpty() ? null : (ScheduledMessage) all.get(0);
        });
        assertEquals("Happy birthday!", stored.getBody());
        assertEquals(List.of(TO), stored.getAddress());
        assertEquals(at, stored.getDate());
        assertEquals(at, await("alarm", () -> shadowOf(alarms).getNextScheduledAlarm()).triggerAtTime);
        // Scheduling only arms the alarm; nothing is sent at once.
        assertNull("not sent now", lastSms(SIM));
    }

    @Test
    public void selectedMessageIsStarredAndListedInStarred() throws Exception {
        ComposeActivity screen = openAndWait(THREAD);

        // The first row is message 31, "Dinner tonight?", so the star, delete and copy tests act
        // on it.
        longPressFirstRow(screen);
        shadowOf(screen).clickMenuItem(R.id.star);

        await("starred", () -> bg(() -> dao().getMessageByContentId(31L)).getStarred() ? true : null);
        // The drawer's Starred lists it under its toolbar.
        StarredActivity starred = AppRun.launch(StarredActivity.class, new Intent(app, StarredActivity.class)).get();
        RecyclerView list = starred.getBinding().messageList;
        View row = await("starred row", () -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        TextView text = row.findViewById(R.id.message);
        assertEquals("Dinner tonight?", text.getText().toString());
        AppRun.assertShown("the starred message", text);
        AppRun.assertShown("its star", row.findViewById(R.id.ivStar));
        View toolbar = starred.getBinding().toolbar.toolbar;
        AppRun.assertShown("Starred's toolbar", toolbar);
        // The toolbar must sit above the starred row on screen, not overlap it.
        AppRun.assertAbove("Starred's toolbar", toolbar, row);
    }

    @Test
    public void selectedMessageIsDeletedAfterConfirming() throws Exception {
        ComposeActivity screen = openAndWait(THREAD);

        longPressFirstRow(screen);
        shadowOf(screen).clickMenuItem(R.id.delete);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Message 31 is removed while message 32 remains.
        await("deleted", () -> bg(() -> dao().getMessageByContentId(31L)) == null ? true : null);
        assertEquals(32L, bg(() -> dao().getMessageByContentId(32L)).getContentId());
    }

    @Test
    public void selectedMessageIsCopied() throws Exception {
        ComposeActivity screen = openAndWait(THREAD);

        longPressFirstRow(screen);
        shadowOf(screen).clickMenuItem(R.id.copy);

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        await("copied", () -> clipboard.getPrimaryClip());
        assertEquals("Dinner tonight?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void callCallsTheThreadsNumber() throws Exception {
        ComposeActivity screen = openAndWait(THREAD);

        shadowOf(screen).clickMenuItem(R.id.call);

        // With no dialer installed the call goes through the chooser.
        Intent call = AppRun.awaitStartedActivity(10_000).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent carries the thread's number as a tel: Uri, here "tel:+15557654321".
        assertEquals("tel:" + TO, call.getDataString());
    }

    @Test
    public void searchInThreadStepsThroughTheMatches() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens thread 7 with the search query "tonight"; only message 31, "Dinner tonight?",
        // matches, so the status reads result 1 of 1.
        MessageIntentsKt.openConversation(home, THREAD, "tonight", 0L, false, null, false, false, null, null, null, false, 0);
        ComposeActivity screen = AppRun.launch(ComposeActivity.class, shadowOf(home).getNextStartedActivity()).get();

        await("results counted", () -> screen.getBinding().statusText.getText().toString()
                .equals(app.getString(R.string.compose_subtitle_results, 1, 1)) ? true : null);
        // During the search the toolbar title shows the query.
        assertEquals("tonight", screen.getBinding().toolbarTitle.getText().toString());
    }

    @Test
    public void forwardedTextLeavesTheSignatureBehind() throws Exception {
        new PreferenceStore(app).writeString("signature", "Sam");
        bg(() -> {
            // Stores a sent message with content id 31 whose body ends in the signature line "\n -
            // Sam".
            repo.insertMessage(message(31L, "Dinner tonight?\n - Sam", 2));
            return null;
        });
        ComposeActivity screen = openAndWait(THREAD);

        longPressFirstRow(screen);
        // The toolbar's More opens the selection popup: Share, Forward and View details, each with its words.
        shadowOf(screen).clickMenuItem(R.id.menuMenu);
        ShadowLooper.idleMainLooper();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // Each row pairs a popup item's view id with the string it should display.
        int[][] rows = {{R.id.menu_share, R.string.conversation_menu_share}, {R.id.menu_forward, R.string.conversation_menu_forward},
                {R.id.menu_view_details, R.string.conversation_menu_view_details}};
        for (int[] row : rows) {
            AppRun.assertShown(app.getString(row[1]), popup.findViewById(row[0]));
            assertTrue(AppRun.shows(popup.findViewById(row[0]), app.getString(row[1])));
        }
        AppRun.tap(popup.findViewById(R.id.menu_forward));

        Intent forward = AppRun.awaitStartedActivity(10_000);
        assertEquals(ContactActivity.class.getName(), forward.getComponent().getClassName());
        // The forwarded body has lost the "\n - Sam" signature line, leaving "Dinner tonight?".
        assertEquals("Dinner tonight?", forward.getStringExtra("messageBody"));
    }

    @Test
    public void receivedBankSmsShowsItsAmountCardAndStatus() throws Exception {
        // Content calls to the "mms-sms" authority go to the shared threads stub, so the received
        // SMS can be stored into thread 7.
        Robolectric.setupContentProvider(IncomingMessageReceiversTest.ThreadsProvider.class, "mms-sms");
        // The receiver is called directly with an SMS_DELIVER intent from TO whose body is a bank
        // debit notice.
        new SmsBroadcastReceiver().onReceive(app, AppRun.smsDeliver(TO, "₹1,25,000 debited from A/c XX1234"));
        // Reads thread 7's messages off the main thread until one carries category type 1, which
        // the await label calls a transaction.
        await("classified as a transaction", () -> bg(() -> AppRun.messages().getThreadMessages(THREAD)).stream()
                .anyMatch(m -> ((Message) m).getMessageCatType() == 1) ? true : null);
        ComposeActivity screen = openAndWait(THREAD);
        View card = await("amount card", () -> AppRun.findView(screen.getBinding().rvMessageList, v -> v.getId() == R.id.constBody && v.isShown()));

        AppRun.tap(card);

        // The amount card sits two levels inside the list row, whose amount and status views are
        // checked.
        View row = (View) card.getParent().getParent();
        AppRun.assertShown("amount", row.findViewById(R.id.tvTransAmount));
        AppRun.assertShown("status", row.findViewById(R.id.status));
    }

    /**
     * Waits for the first row, long-presses its first long-clickable view to start selection, and
     * asserts the press was handled.
     */
    private static void longPressFirstRow(ComposeActivity screen) throws Exception {
        RecyclerView list = screen.getBinding().rvMessageList;
        View target = await("long-pressable view", () -> list.getChildCount() > 0 ? AppRun.findView(list.getChildAt(0), View::isLongClickable) : null);
        assertTrue(target.performLongClick());
    }

    /** Stand-in for the contacts provider: the picked phone row 501 belongs to contact 12. */
    public static class ContactsProvider extends AppRun.StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A Uri with two path segments is the picked item, for example data/501, and is
            // answered with its id, contact id and name.
            if (uri.getPathSegments().size() == 2) {
                MatrixCursor row = new MatrixCursor(new String[] {"_id", "contact_id", "display_name"});
                row.addRow(new Object[] {501L, 12L, "Alice"});
                return row;
            }
            // Other queries are assumed to ask for the phone row of contact 12 by its first
            // selection argument; the four values must line up with the caller's projection in
            // this order, with type 2 being Phone.TYPE_MOBILE.
            MatrixCursor rows = new MatrixCursor(projection);
            if (args != null && "12".equals(args[0])) {
                rows.addRow(new Object[] {ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, null, "+15550123", 2});
            }
            return rows;
        }
    }

    private Uri imageFile() throws Exception {
        // Writes a 40 by 30 PNG into the cache directory and returns a file Uri to it.
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The next screen this one started for a result with the given action. */
    private static Intent started(Activity screen, String action) {
        ShadowActivity.IntentForResult next;
        // Each call consumes one queued for-result intent, so intents before the match are
        // discarded and cannot be read again afterwards.
        while ((next = shadowOf(screen).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        throw new AssertionError("not started: " + action);
    }

    private ComposeActivity openAndWait(long threadId) throws Exception {
        // Snapshotting the running jobs before opening lets loaded wait only for work the new
        // screen starts.
        Set<Job> before = AppRun.running();
        return loaded(open(threadId), before);
    }

    /** The opened screen once it is set up and the work started since {@code before} (its thread's messages) is done. */
    public static ComposeActivity loaded(ComposeActivity screen, Set<Job> before) throws Exception {
        // The adapter is set once the screen has bound its views.
        await("screen set up", () -> screen.getBinding().rvMessageList.getAdapter());
        // The thread's messages are loaded, as when its user starts to act on them.
        AppRun.settle(before);
        // A device has been up for a while: the buttons' double-tap guard lets a first tap through.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    /** Opens a new conversation as the contact picker does, with a chip for each picked number, once its chips are set. */
    private static ComposeActivity openFromPicker(String... numbers) throws Exception {
        // Chips are keyed by number with the same number as value, as the contact picker returns
        // them.
        HashMap<String, ValuePair> chips = new HashMap<>();
        for (String number : numbers) {
            chips.put(number, new ValuePair(number, null));
        }
        Activity contacts = Robolectric.buildActivity(Activity.class).setup().get();
        MessageIntentsKt.openConversation(contacts, 0L, null, 0L, false, null, true, false, null, null, chips, false, 206);
        ComposeActivity screen = AppRun.launch(ComposeActivity.class, shadowOf(contacts).getNextStartedActivity()).get();
        // Waits until every given number is a selected recipient, then idles one second so the
        // first tap is not swallowed.
        await("recipients", () -> ComposeActivity.getSelectedRecipient(screen).size() == numbers.length ? true : null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    /** Opens the thread with the intent the conversation list builds (MessageIntentsKt.openConversation). */
    public static ComposeActivity open(long threadId) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MessageIntentsKt.openConversation(home, threadId, null, 0L, false, null, false, false, null, null, null, false, 0);
        // Robolectric does not start the activity, so the intent the helper started is read back
        // and launched here.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return AppRun.launch(ComposeActivity.class, intent).get();
    }

    private static Message message(long contentId, String body, int box) {
        Message message = AppRun.sms(THREAD, contentId, TO, body, box);
        message.setSubId(SIM);
        // Backdates each message by 40 minus its content id seconds, so 31 is 9,000 ms old and 32
        // is 8,000 ms old, keeping 32 last in time order.
        message.setDate(System.currentTimeMillis() - 1000 * (40 - contentId));
        return message;
    }
}
