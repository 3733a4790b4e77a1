/*
 * Drives the conversation list end to end under Robolectric: conversations are written through the
 * app's DAO, the launcher path through SplashActivity is followed to HomeActivity, and the tests
 * click, swipe, long-press or pick menu items, then await the effect in the DAO, in the adapter's
 * filtered list, or in what the stub content providers recorded. setUp registers PhoneProvider
 * under "mms-sms" and "sms", so deletes and updates aimed at the phone's store are logged and
 * answered with one row, not applied; one test replaces "mms-sms" with ReadStateProvider. The
 * public static helpers can be called from other test classes.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.await;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.conversations.TelephonySyncRulesTest;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaTest;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeJobsTest;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * The conversation list the splash opens (inbox, drawer's archived view), the actions on its rows
 * (swipe by the swipe settings, selection and pin, delete, opening a thread) and its category and
 * date filters, all on the conversations stored in MessageAppDb; also the search screen the list's
 * search icon opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Milliseconds in a day, for dates relative to System.currentTimeMillis(); for example, now -
     * 3 * DAY puts thread 3 three days back.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The phone's message store (content://mms-sms, content://sms): records what the app deletes and updates. */
    public static class PhoneProvider extends AppRun.StubProvider {
        /**
         * Every URI passed to delete or update, in call order, with duplicates kept; tests poll
         * these with await, since the calls can land after the click returns.
         */
        final List<Uri> deleted = new ArrayList<>();
        final List<Uri> updated = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Queries get a null cursor, never rows from this stub.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleted.add(uri);
            // Reports one row deleted whatever the URI or selection.
            return 1;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            updated.add(uri);
            // Reports one row updated whatever the URI or selection.
            return 1;
        }
    }

    /**
     * The phone's threads (content://mms-sms), each holding read messages until an update changes
     * them: an update sets "read" on the rows its "read = 0" or "read = 1" selection picks.
     */
    public static class ReadStateProvider extends PhoneProvider {
        /**
         * Read state per thread URI, where a URI with no entry counts as read; the test polls it
         * while updates may arrive from another thread.
         */
        final java.util.Map<Uri, Boolean> read = new java.util.concurrent.ConcurrentHashMap<>();

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            // super runs first so the URI is logged in updated even when the selection below
            // rejects the update.
            super.update(uri, values, selection, args);
            boolean rowsRead = read.getOrDefault(uri, true);
            // A selection must match the current state to change it. For a URI not yet seen,
            // rowsRead is true, so "read = 1" proceeds and "read = 0" returns 0 rows; a null
            // selection always applies.
            if (selection != null && !selection.equals("read = " + (rowsRead ? 1 : 0))) {
                return 0;
            }
            // The values must carry "read", because ConcurrentHashMap takes no null value.
            read.put(uri, values.getAsBoolean("read"));
            return 1;
        }
    }

    private Application app;
    private MessageDaoImpl dao;
    /**
     * Recorders for the "mms-sms" and "sms" authorities, set afresh in setUp.
     */
    private PhoneProvider threads;
    private PhoneProvider sms;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dao = AppRun.dao();
        threads = Robolectric.setupContentProvider(PhoneProvider.class, "mms-sms");
        sms = Robolectric.setupContentProvider(PhoneProvider.class, "sms");
    }

    @Test
    public void inboxListsUnarchivedConversationsAndDrawerShowsArchived() throws Exception {
        HomeActivity home = openHome();
        // Thread 4 is stored archived, so the inbox holds only 1, 2 and 3.
        assertEquals(Set.of(1L, 2L, 3L), shownIds(home));

        AppRun.findView(home.binding.headerInclude.toolbar, ImageButton.class).performClick(); // the drawer icon
        // Runs one second of main-looper time so the work the drawer's opening posts gets done.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.binding.drawerLayout.computeScroll(); // the slide a drawn frame finishes (the test host draws none)
        // Position 1 of the drawer's list is taken as the Archived row, which the next assertion
        // checks is shown.
        View archived = home.binding.contentInclude.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        AppRun.assertShown("drawer's Archived row", archived);
        archived.performClick();

        // await retries the supplier until it returns non-null, so "? true : null" turns a
        // condition into a wait.
        await("archived list", () -> Set.of(4L).equals(shownIds(home)) ? true : null);
    }

    @Test
    public void firstStartSyncsThePhonesThreadsCategoriesMessagesAndContacts() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CALL_PHONE);
        // The 1 here matches the argument to AppRun.lastSms(1) at the end.
        AppRun.oneSim(1);
        // Six threads (OTPs, debits, a sender id, a chat), one SMS each, Bob's chat also an MMS (a text and a PNG), and the contacts Ann and Bob.
        TelephonySyncRulesTest.MmsSmsProvider.categories = true;
        TelephonySyncRulesTest.phoneStore();
        Robolectric.setupContentProvider(TelephonySyncRulesTest.ContactsProvider.class, "com.android.contacts");
        // Snapshot of the running coroutine jobs, handed to settle and to ComposeJobsTest.loaded
        // at each later step so they can compare against the jobs that existed before the app
        // started.
        Set<kotlinx.coroutines.Job> before = AppRun.running();
        try {
            HomeActivity home = startHome();
            // The sync sets the same "messages_synced_done" flag that openSyncedHome presets.
            await("sync done", () -> prefs().getBoolean("messages_synced_done", false) ? true : null);
            AppRun.settle(before);
            AppRun.assertShown("conversation row", home.binding.headerInclude.firstRecycler.getChildAt(0));

            // Bob's thread shows his MMS's text and picture; a tap on the picture opens the viewer on it.
            row(home, 4).performClick();
            // Robolectric only records started intents, so each screen the list opens is launched
            // here by hand after started() checks its class.
            RecyclerView bob = ComposeJobsTest.loaded(AppRun.launch(ComposeActivity.class, started(ComposeActivity.class)).get(), before).getBinding().rvMessageList;
            AppRun.assertShown("MMS text", await("MMS text", () -> AppRun.findView(bob, v -> v instanceof TextView && AppRun.shows(v, "Here is the parcel"))));
            View picture = await("MMS picture", () -> AppRun.findView(bob, v -> v.getId() == R.id.iv_thumbnail && ((ImageView) v).getDrawable() != null));
            AppRun.assertShown("MMS picture", picture);
            AppRun.tap(picture);
            Intent viewer = started(MMSMediaActivity.class);
            assertEquals(553L, viewer.getLongExtra("partId", 0));
            MMSMediaTest.open(viewer, 0);

            // The category strip is laid out by hand first. Its position 3 comes back as
            // select_cat_pos 3 and leaves threads 1 and 5 shown.
            laidOut(home.binding.headerInclude.secondRecycler).findViewHolderForAdapterPosition(3).itemView.performClick();

            await("otp threads only", () -> Set.of(1L, 5L).equals(shownIds(home)) ? true : null);
            assertEquals(3, prefs().getInt("select_cat_pos", -1));
            View otp = row(home, 1);
            assertEquals("Your OTP is 482913. Do not share it with anyone.", ((TextView) otp.findViewById(R.id.snippet)).getText().toString());
            assertEquals(View.VISIBLE, otp.findViewById(R.id.tvOTP).getVisibility());

            home.binding.headerInclude.toolbarSearch.performClick();
            SearchActivity search = AppRun.launch(SearchActivity.class, started(SearchActivity.class)).get();
            search.getBinding().toolbarSearch.setText("parcel");
            RecyclerView results = search.getBinding().recyclerView1;
            // Two results match "parcel"; the first opens thread 3 with the query passed on.
            await("result", () -> results.getAdapter().getItemCount() == 2 ? true : null);
            // Idles so the result rows are bound before the first child is checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            AppRun.assertShown("result's text", results.getChildAt(0).findViewById(R.id.snippet));
            laidOut(results).findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent compose = started(ComposeActivity.class);
            assertEquals(3L, compose.getLongExtra("threadId", 0));
            assertEquals("parcel", compose.getStringExtra("query"));

            home.binding.headerInclude.fab.performClick();
            RecyclerView contacts = AppRun.launch(ContactActivity.class, started(ContactActivity.class)).get().getBinding().contactList;
            await("contacts listed", () -> AppRun.shows(contacts, "Ann") && AppRun.shows(contacts, "Bob") ? true : null);
            AppRun.settle(before);
            AppRun.assertShown("contact's number", ((RecyclerView) contacts.getChildAt(0).findViewById(R.id.rcy_numbers)).getChildAt(0));

            // Ann picked: compose opens addressed to her, and what is typed goes to her number: her thread's address, or
            // the contact's own form of it when compose takes the picked chip's (the syncs race to store her contact).
            AppRun.findView(contacts, v -> v.getParent() == contacts && AppRun.shows(v, "Ann")).performClick();
            ComposeActivity toAnn = ComposeJobsTest.loaded(AppRun.launch(ComposeActivity.class, started(ComposeActivity.class)).get(), before);
            toAnn.getBinding().message.setText("Hi Ann");
            toAnn.getBinding().send.performClick();
            // Polls lastSms(1) until the send has been recorded.
            String sentTo = await("sent", () -> AppRun.lastSms(1)).getDestinationAddress();
            assertTrue(sentTo, PhoneNumberUtils.compare("+15550100", sentTo));
            // The app's shared background scope is still active after all these screens, so no
            // step cancelled it.
            assertTrue(JobKt.getJob(ConversationsKt.getBackgroundScope().getCoroutineContext()).isActive());
        } finally {
            // The static flag is reset even when the test fails, so later tests get the phone
            // store without categories.
            TelephonySyncRulesTest.MmsSmsProvider.categories = false;
        }
    }

    @Test
    public void tappingAConversationOpensItAndMarksItRead() throws Exception {
        HomeActivity home = openHome();

        // Row 1 is stored unread.
        row(home, 1).performClick();

        Intent compose = AppRun.awaitStartedActivity(5_000);
        assertEquals(ComposeActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals(1L, compose.getLongExtra("threadId", 0));
        // Reads the row back through the DAO until unread clears.
        await("read", () -> stored(1).getUnread() ? null : true);
        // Opening a thread does not archive it.
        assertFalse(stored(1).getArchived());
    }

    @Test
    public void notificationTapOpensItsThreadOverTheList() throws Exception {
        openHome();
        // Shaped as a notification tap on thread 2 and launched over the list already open.
        Intent tap = new Intent(app, HomeActivity.class).putExtra("threadId", 2L).putExtra("isFromNotification", true).putExtra("messageType", "sms");

        AppRun.launch(HomeActivity.class, tap);

        Intent compose = AppRun.awaitStartedActivity(5_000);
        assertEquals(ComposeActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals(2L, compose.getLongExtra("threadId", 0));
        // The notification flag is passed on to compose.
        assertTrue(compose.getBooleanExtra("isFromNotification", false));
    }

    @Test
    public void swipeArchivesByTheSwipeSetting() throws Exception {
        // The swipe settings map directions to actions: as the two swipe tests show, left with 1
        // archives and right with 2 deletes.
        prefs().edit().putInt("swipeLeft", 1).putInt("swipeRight", 2).apply();
        HomeActivity home = openHome();

        swipe(home, 2, ItemTouchHelper.LEFT);

        await("archived", () -> stored(2).getArchived() ? true : null);
        // Archiving does not also block.
        assertFalse(stored(2).getBlocked());
        await("row gone", () -> shownIds(home).contains(2L) ? null : true);
    }

    @Test
    public void swipeDeletesByTheSwipeSetting() throws Exception {
        prefs().edit().putInt("swipeLeft", 1).putInt("swipeRight", 2).apply();
        HomeActivity home = openHome();

        swipe(home, 3, ItemTouchHelper.RIGHT);

        await("deleted", () -> stored(3) == null ? true : null);
        await("thread deleted", () -> threads.deleted.contains(Uri.parse("content://mms-sms/conversations/3")) ? true : null);
        await("row gone", () -> shownIds(home).contains(3L) ? null : true);
    }

    @Test
    public void popupMarkAllReadMarksEveryThreadRead() throws Exception {
        HomeActivity home = openHome();

        shadowOf(home).clickMenuItem(R.id.home_more_toolbar_menu);
        // The popup exists only after the looper runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View markAllRead = HomeActivity.getPopupMenuBinding(home).menuMarkAllAsRead;
        AppRun.assertShown("popup's Mark all as read row", markAllRead);
        markAllRead.performClick();

        await("read", () -> stored(1).getUnread() ? null : true);
        await("inbox read", () -> sms.updated.contains(Uri.parse("content://sms/inbox")) ? true : null);
        // Every conversation the screen holds, not only the filtered rows, must be read.
        for (Conversation shown : home.getAllConversations()) {
            assertFalse(shown.getUnread());
        }
    }

    @Test
    public void popupMarkUnreadMarksTheSelectedThreadUnreadOnThePhone() throws Exception {
        // Replaces setUp's "mms-sms" recorder with one that tracks read state per thread.
        ReadStateProvider phone = Robolectric.setupContentProvider(ReadStateProvider.class, "mms-sms");
        HomeActivity home = openHome();

        // The long press selects thread 3, and the popup's Mark as unread acts on that selection.
        row(home, 3).performLongClick();
        shadowOf(home).clickMenuItem(R.id.home_more_toolbar_menu);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View markUnread = HomeActivity.getPopupMenuBinding(home).unreadMenu;
        AppRun.assertShown("popup's Mark as unread row", markUnread);
        markUnread.performClick();

        await("unread", () -> stored(3).getUnread() ? true : null);
        Uri thread = Uri.parse("content://mms-sms/conversations/3");
        // Boolean.FALSE.equals waits for an explicit false; a missing entry (read) or true keeps
        // polling.
        await("unread on the phone", () -> Boolean.FALSE.equals(phone.read.get(thread)) ? true : null);
    }

    @Test
    public void longPressSelectsAndToolbarPinsOrDeletesTheSelection() throws Exception {
        HomeActivity home = openHome();

        row(home, 3).performLongClick();
        // onOptionsItemSelected is given the toolbar's pin item directly instead of a click.
        home.onOptionsItemSelected(home.binding.headerInclude.toolbar.getMenu().findItem(R.id.pin));

        await("pinned", () -> stored(3).getPinned() ? true : null);
        // Pinning leaves thread 3 read, as it was stored.
        assertFalse(stored(3).getUnread());
        // Pinned threads come first: thread 3 is three days old, yet it heads the list ahead of
        // threads 1 and 2, which are minutes old.
        await("pinned first", () -> home.conversationNewAdapter.getFilterConversationList().get(0).getId() == 3L ? true : null);

        row(home, 2).performLongClick();
        android.view.MenuItem delete = home.binding.headerInclude.toolbar.getMenu().findItem(R.id.delete);
        // With row 2 selected, the toolbar shows its delete item.
        assertTrue(delete.isVisible());
        home.onOptionsItemSelected(delete);

        await("deleted", () -> stored(2) == null ? true : null);
        await("row gone", () -> shownIds(home).contains(2L) ? null : true);
    }

    @Test
    public void customRangeFromThePickerFiltersTheList() throws Exception {
        HomeActivity home = openHome();

        View sheet = openFilter(home);
        // Option 4 of the sheet's filter list opens the custom date-range picker activity.
        laidOut(sheet.findViewById(R.id.rv_filter_list)).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.lnrCatItem).performClick();

        Intent picker = AppRun.awaitStartedActivity(5_000);
        assertEquals(DateRangePickerDialogActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is launched by hand and then idled, so its fragment tagged "RangePicker" is
        // added.
        DateRangePickerDialogActivity range = AppRun.launch(DateRangePickerDialogActivity.class, picker).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(range.getSupportFragmentManager().findFragmentByTag("RangePicker").isAdded());
        // The range picked there comes back as the picker activity returns it.
        long now = System.currentTimeMillis();
        // receiveResult hands home the result as if the picker returned it. The range runs from
        // now - 4 days to now - 2 days, so it holds thread 3 (now - 3 days) but not threads 1 and
        // 2, which are minutes old.
        shadowOf(home).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().putExtra("startDate", now - 4 * DAY).putExtra("endDate", now - 2 * DAY));
        sheet.findViewById(R.id.btn_filter_apply).performClick();

        await("range only", () -> Set.of(3L).equals(shownIds(home)) ? true : null);
    }

    @Test
    public void dateFilterStartsUnfilteredAfterTheAppStarts() throws Exception {
        HomeActivity home = openHome();
        View apply = openFilter(home).findViewById(R.id.btn_filter_apply);
        // Snapshot taken before Apply so settle waits for the work the click starts.
        Set<kotlinx.coroutines.Job> before = AppRun.running();

        apply.performClick();

        AppRun.settle(before);
        // Applying the sheet as it opens, with nothing picked, leaves all three inbox threads
        // shown.
        assertEquals(Set.of(1L, 2L, 3L), shownIds(home));
    }

    /** The toolbar's filter button: the date filter sheet. */
    private static View openFilter(HomeActivity home) {
        // The handler is given a RoboMenuItem carrying only the filter id; after idling, the sheet
        // is found by its fragment tag, and requireView fails if it has no view.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.home_filter_toolbar_menu));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentByTag("FragmentBottomMain").requireView();
    }

    /**
     * Starts the app as the launcher does (default SMS app, first sync done, four threads stored)
     * and opens the screen the splash routes to.
     */
    private HomeActivity openHome() throws Exception {
        long now = System.currentTimeMillis();
        // Rows the tests rely on: 1 unread and a minute old, 2 the "Bank" sender in category 2, 3
        // three days old, 4 archived.
        store(1, "+15550101", "See you at 8", now - 60_000, false, 0, true);
        store(2, "Bank", "Your code is 482913", now - 120_000, false, 2, false);
        store(3, "+15550103", "Old news", now - 3 * DAY, false, 0, false);
        store(4, "+15550104", "Archived chat", now - 180_000, true, 0, false);
        return openSyncedHome();
    }

    /** Starts the app as the launcher does (default SMS app, first sync done) and opens the screen the splash routes to. */
    public static HomeActivity openSyncedHome() throws Exception {
        // Presets the flag the sync sets when it finishes; apply() updates the in-memory
        // preferences at once, so startHome sees it.
        prefs().edit().putBoolean("messages_synced_done", true).apply();
        return startHome();
    }

    /** The screen the list started, which must be of the class. */
    private static Intent started(Class<?> screen) {
        // Pops the next started activity, waiting up to 5_000 in AppRun's unit, and fails if it is
        // of another class.
        Intent next = AppRun.awaitStartedActivity(5_000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the app from the launcher as the default SMS app and opens the screen the splash routes to, once it lists rows. */
    public static HomeActivity startHome() throws Exception {
        // The role is held before the splash runs, and launchAndFollow returns the intent the
        // splash starts.
        AppRun.holdSmsRole();
        Intent next = AppRun.launchAndFollow(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = AppRun.launch(HomeActivity.class, next).get();
        // Waits for a non-empty filtered list, then idles so the rows are bound.
        await("rows", () -> home.conversationNewAdapter.getFilterConversationList().isEmpty() ? null : true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home;
    }

    public static Set<Long> shownIds(HomeActivity home) {
        Set<Long> ids = new TreeSet<>();
        for (Conversation conversation : home.conversationNewAdapter.getFilterConversationList()) {
            // Rows whose isAd() is "AD" are left out, so only conversation ids are compared;
            // Set.equals compares by content, so the TreeSet matches Set.of.
            if (!"AD".equals(conversation.isAd())) {
                ids.add(conversation.getId());
            }
        }
        return ids;
    }

    /** The laid-out row of the conversation in the list. */
    public static View row(HomeActivity home, long id) {
        // findViewHolderForItemId takes the conversation id as the row's item id and finds only
        // rows that are laid out, hence laidOut first.
        return laidOut(home.binding.headerInclude.firstRecycler).findViewHolderForItemId(id).itemView;
    }

    /** Lays a list out on a phone-sized area (a closed drawer or an off-screen strip has no size of its own here). */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080 x 2400 specs give the list a size, so it lays out rows even where its own
        // size would be zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list;
    }

    /** A finished swipe of a row, as ItemTouchHelper hands it to the list's swipe callback. */
    public static void swipe(HomeActivity home, long id, int direction) {
        // Called only for its layout, so the holder exists before the swipe.
        row(home, id);
        RecyclerView list = home.binding.headerInclude.firstRecycler;
        // Calls onSwiped directly, with no drag, as ItemTouchHelper would after a finished swipe.
        home.swipeCallback.onSwiped(list.findViewHolderForItemId(id), direction);
    }

    private Conversation stored(long id) throws Exception {
        // Runs the DAO through AppRun.bg, off the main thread; null once the conversation is
        // deleted.
        return AppRun.bg(() -> dao.getConversationOrNull(id));
    }

    public static android.content.SharedPreferences prefs() {
        // The app's "MessageAppPref" file, holding the swipe settings, the sync flag and
        // select_cat_pos these tests read and write.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MessageAppPref", Context.MODE_PRIVATE);
    }

    private void store(long id, String address, String snippet, long date, boolean archived, int category, boolean unread) throws Exception {
        Conversation conversation = new Conversation();
        conversation.setId(id);
        conversation.setSnippet(snippet);
        conversation.setDate(date);
        conversation.setArchived(archived);
        conversation.setMessageCatType(category);
        conversation.setUnread(unread);
        ArrayList<Recipient> recipients = new ArrayList<>();
        // The recipient id and recipientsIds both reuse the thread id, giving each thread its own
        // single recipient.
        recipients.add(new Recipient(id, address, null, 0L));
        conversation.setRecipients(recipients);
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(id);
        conversation.setRecipientsIds(ids);
        // The insert runs through AppRun.bg, off the main thread.
        AppRun.bg(() -> {
            dao.insertConversation(conversation);
            return null;
        });
    }
}
