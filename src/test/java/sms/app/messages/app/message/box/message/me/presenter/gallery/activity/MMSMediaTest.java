package sms.app.messages.app.message.box.message.me.presenter.gallery.activity;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.conversations.TelephonySyncRulesTest;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;

/** The media viewer opens on the tapped MMS part and saves or shares that part. */
@RunWith(RobolectricTestRunner.class)
public class MMSMediaTest {
    private static final long THREAD = 40L;
    /** A 2x2 red PNG. */
    public static final byte[] PHOTO = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGN4amkKRAwQCgAn4gVN98zb7wAAAABJRU5ErkJggg==");

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MessageDaoImpl dao = AppRun.dao();
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setRecipients(new ArrayList<>(List.of(new Recipient(1L, "+15550123", null, 0L))));
        Message mms = new Message();
        mms.setThreadId(THREAD);
        mms.setContentId(900L);
        mms.setDate(1_000L);
        mms.setType("mms");
        AppRun.bg(() -> {
            dao.insertConversation(conversation);
            dao.insertMessage(mms);
            dao.insertMmsPart(new MmsPart(11L, 900L, "image/png", 0, "photo.png", null, null));
            dao.insertMmsPart(new MmsPart(12L, 900L, "image/jpeg", 1, "beach.jpg", null, null));
            return null;
        });
        // As on a phone, the public Download folder lies in the external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // FileProvider keeps the roots of its first use in a static cache, but each test has its own folders.
        AppRun.clearFileProviderRoots();
        // The part's bytes as the phone's MMS provider serves them, to the pager's page and to a save alike.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://mms/part/11"), () -> new ByteArrayInputStream(PHOTO));
    }

    @Test
    public void savesTheTappedPartToDownloads() throws Exception {
        MMSMediaActivity screen = openOnPart(11L);

        shadowOf(screen).clickMenuItem(R.id.save);

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "messages/Media/photo.png");
        String toast = await("saved toast", ShadowToast::getTextOfLatestToast);
        assertArrayEquals(PHOTO, Files.readAllBytes(saved.toPath()));
        assertEquals("/messages/Media/photo.png", toast);
    }

    @Test
    public void sharesTheTappedPartThroughTheFileProvider() throws Exception {
        MMSMediaActivity screen = openOnPart(11L);

        shadowOf(screen).clickMenuItem(R.id.share);

        Intent chooser = await("chooser", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content://" + app.getPackageName() + ".provider/messages/Media/photo.png", stream.toString());
    }

    @Test
    public void savesAPartWhoseTypeTheSystemDoesNotKnow() throws Exception {
        // The phone's MMS 202 (thread 6) sends its photo as "image/jpg", which the system's type map has no extension for.
        TelephonySyncRulesTest.phoneStore();
        Robolectric.setupContentProvider(JpgPhotoProvider.class, "mms");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://mms/part/302"), () -> new ByteArrayInputStream(PHOTO));
        // The app's syncs store the thread, its MMS and the parts, as on a first start.
        Set<Job> before = AppRun.running();
        TelephonySyncRulesTest.syncConversations(true);
        TelephonySyncRulesTest.syncMessages();
        await("photo in the thread's media", () -> AppRun.bg(() -> AppRun.conversations().getMessagesForConversation(6L)).isEmpty() ? null : true);
        AppRun.settle(before);
        MMSMediaActivity screen = open(new Intent(app, MMSMediaActivity.class).putExtra("threadId", 6L).putExtra("partId", 302L), 0);

        shadowOf(screen).clickMenuItem(R.id.save);

        String toast = await("saved toast", ShadowToast::getTextOfLatestToast);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), toast);
        assertArrayEquals(PHOTO, Files.readAllBytes(saved.toPath()));
        assertTrue(JobKt.getJob(ConversationsKt.getBackgroundScope().getCoroutineContext()).isActive());
    }

    /** The phone's provider "mms" of TelephonySyncRulesTest, with its JPEG part typed "image/jpg". */
    public static class JpgPhotoProvider extends TelephonySyncRulesTest.MmsProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            Cursor rows = super.query(uri, projection, selection, args, sort);
            MatrixCursor parts = new MatrixCursor(rows.getColumnNames());
            while (rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i)
                            : "image/jpeg".equals(rows.getString(i)) ? "image/jpg" : rows.getString(i);
                }
                parts.addRow(row);
            }
            rows.close();
            return parts;
        }
    }

    /** Opens the viewer as the conversation screens do, and waits for the pager to show the part. */
    private MMSMediaActivity openOnPart(long partId) throws Exception {
        // Parts are listed newest (highest id) first, so part 11 is the second page.
        return open(new Intent(app, MMSMediaActivity.class).putExtra("threadId", THREAD).putExtra("partId", partId), 1);
    }

    /** The viewer opened with the intent, once its pager shows the page's picture. */
    public static MMSMediaActivity open(Intent intent, int page) throws Exception {
        MMSMediaActivity screen = AppRun.launch(MMSMediaActivity.class, intent).get();
        await("pager on the part", () -> screen.getBinding().pager.getAdapter() != null
                && screen.getBinding().pager.getCurrentItem() == page ? true : null);
        // The part's page shows its picture, under the toolbar.
        AppRun.assertShown("picture", await("picture", () -> AppRun.findView(screen.getBinding().pager,
                view -> view instanceof ImageView && ((ImageView) view).getDrawable() != null)));
        return screen;
    }
}
