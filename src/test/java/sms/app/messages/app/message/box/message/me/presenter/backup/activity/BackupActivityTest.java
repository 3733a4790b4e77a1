/*
 * Exercises the backup screen end to end: backing up writes a JSON file to the shared backup
 * folder, Restore lists it, and choosing it starts RestoreBackupService, which resyncs and returns
 * the screen to idle. setUp marks the user ads-free, holds the SMS role, grants media access and
 * empties the backup folder, because that folder outlives each test. backUp and backupRow drive
 * the two buttons and wait on AppRun.await, whose suppliers give null until their condition holds.
 * writeBackup and restore are static helpers that write a one-message backup and start the service
 * directly. FolderProvider answers the document queries the folder grant needs.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;
import android.provider.Telephony;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.base_module.model.Backup;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.utils.GsonExtensionsKt;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.data_module.receiver.IncomingMessageReceiversTest;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager;
import sms.app.messages.app.message.box.message.me.conversations.TelephonySyncRulesTest;
import sms.app.messages.app.message.box.message.me.data.BackupMessage;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeJobsTest;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** Backup and restore, opened from the drawer by a paid user. */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    /**
     * Set in setUp from Robolectric's application, which is this app's MessagesApplication.
     */
    private MessagesApplication app;

    @Before
    public void setUp() {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        // Backup and restore is a pro feature: the drawer opens it for a paid user (set here, by the test alone).
        AppRun.component().provideMessageNotifier().writeBoolean("ads_free", true);
        // The app is the default SMS app and may read the backup folder, as restore asks.
        AppRun.holdSmsRole();
        // Media read permissions, which the restore flow asks for to read the backup folder.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The backup folder lies outside the app's data, so earlier tests' files may still be there.
        File[] old = new File(BackupRestoreManager.getBackupDirectory()).listFiles();
        // listFiles gives null when the folder is missing, so an empty array is used; a leftover
        // that cannot be deleted, such as a non-empty subfolder, fails the setup.
        for (File file : old != null ? old : new File[0]) {
            assertTrue(file.delete());
        }
    }

    @Test
    public void backupWritesTheMessagesToAFileAndTheScreenOffersRestore() throws Exception {
        // Message and contact permissions for reading the stored messages during backup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        MessageRepository conversations = AppRun.conversations();
        // The conversation and the message share thread 7, so the message belongs to a stored
        // conversation.
        Conversation conversation = new Conversation();
        conversation.setId(7L);
        Message message = new Message();
        message.setThreadId(7L);
        message.setContentId(42L);
        message.setType("sms");
        message.setAddress("+15551234567");
        message.setDate(1_000L);
        message.setBody("Keep this one");
        // The lambda returns null because bg takes a function that gives a value; both writes run
        // before the screen opens.
        bg(() -> {
            conversations.updateConversation(conversation);
            conversations.insertMessage(message);
            return null;
        });
        BackupActivity screen = AppRun.launch(BackupActivity.class, new Intent(app, BackupActivity.class)).get();

        AppRun.assertShown("the backup button", screen.getBinding().fabLabel);
        File written = backUp(screen);

        // The file is read as UTF-8 and parsed with the app's own Gson into a Backup, so the check
        // sees what a restore would read.
        Backup backup = GsonExtensionsKt.getGson().fromJson(new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8), Backup.class);
        assertEquals(1, backup.getMessages().size());
        assertEquals("Keep this one", backup.getMessages().get(0).getBody());

        // Restore lists the backup by its date, message count and size.
        View row = backupRow(screen);
        TextView date = row.findViewById(R.id.title);
        // The expected date comes from DateFormatter.subtitle on the file's last-modified time,
        // built with the same notifier the app uses.
        assertEquals(new DateFormatter(app, AppRun.component().provideMessageNotifier()).subtitle(written.lastModified()), date.getText().toString());
        AppRun.assertShown("the backup's date", date);
        // With quantity 1 and argument 1 the plural resource gives the one-message wording, so a
        // count of 1 is checked.
        assertEquals(app.getResources().getQuantityString(R.plurals.backup_message_count, 1, 1), ((TextView) row.findViewById(R.id.messages)).getText().toString());
        AppRun.assertShown("the backup's message count", row.findViewById(R.id.messages));
        AppRun.assertShown("the backup's size", row.findViewById(R.id.size));
    }

    /** Taps Backup and gives the file it writes, once the screen is back to idle and offers that backup for restore. */
    private static File backUp(BackupActivity screen) throws Exception {
        // Tapping the label starts the backup; the file is written in the background.
        screen.getBinding().fabLabel.performClick();
        File folder = new File(BackupRestoreManager.getBackupDirectory());
        File written = await("backup file", () -> {
            File[] files = folder.listFiles();
            // Only a single non-empty file counts, so a file that is still empty is not taken as
            // the result.
            return files != null && files.length == 1 && files[0].length() > 0 ? files[0] : null;
        });
        // Advances the main looper six seconds so the screen's delayed steps after the backup run.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Returns the file only once Restore is both visible and clickable again.
        await("restore offered", () -> screen.getBinding().restore.getVisibility() == View.VISIBLE
                && screen.getBinding().restore.isClickable() ? true : null);
        return written;
    }

    /** Taps the screen's Restore and gives the first row of the backup files it lists. */
    private static View backupRow(BackupActivity screen) throws Exception {
        // Restore opens a dialog listing the backup files, read once it is the latest dialog.
        screen.getBinding().restore.performClick();
        AlertDialog files = (AlertDialog) await("files dialog", ShadowDialog::getLatestDialog);
        // Waits until a RecyclerView appears in the dialog's window, then until it has a bound
        // row.
        RecyclerView list = await("files list", () -> AppRun.findView(files.getWindow().getDecorView(), RecyclerView.class));
        return await("backup row", () -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
    }

    @Test
    public void choosingABackupRestoresItAndTheScreenGoesBackToIdle() throws Exception {
        // The phone's threads 5 (SMS 101 and a later one-time code 103) and 6 (an MMS), as the app's sync stored them; 101 is starred.
        TelephonySyncRulesTest.MmsSmsProvider.later = true;
        // The flag is static, so finally resets it even when the restore fails, keeping it out of
        // other tests.
        TelephonySyncRulesTest.phoneStore();
        try {
            restoreFromTheScreen();
        } finally {
            TelephonySyncRulesTest.MmsSmsProvider.later = false;
        }
    }

    private void restoreFromTheScreen() throws Exception {
        // Counted down once by the contacts-only sync and once by the conversations sync; the test
        // goes on only after both finish.
        CountDownLatch synced = new CountDownLatch(2);
        AppRun.sync().syncContactsOnly(() -> count(synced));
        AppRun.sync().syncConversations(false, c -> Unit.INSTANCE, () -> count(synced));
        AppRun.awaitLatch("sync", synced);
        bg(() -> {
            // Message 101 is marked read before the backup, so the backup carries its state into
            // the restore.
            AppRun.messages().setMessagesRead(List.of(101L), true);
            return null;
        });
        BackupActivity screen = AppRun.launch(BackupActivity.class, new Intent(app, BackupActivity.class)).get();
        File file = backUp(screen);

        View row = backupRow(screen);
        // The files dialog shows its folder access button when no folder grant is stored.
        AppRun.assertShown("the folder access button", ShadowDialog.getLatestDialog().findViewById(R.id.allowPermission));
        row.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing the row asks for confirmation; the positive button goes ahead with the restore.
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The confirmed restore starts the service instead of running it; its intent is checked,
        // then built by hand below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RestoreBackupService.class.getName(), started.getComponent().getClassName());
        assertEquals("sms.app.messages.app.message.box.message.me.ACTION_START", started.getAction());
        assertEquals(file.getPath(), started.getStringExtra("sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH"));

        // The jobs running before the service are recorded and handed to AppRun.settle once the
        // service has stopped itself.
        Set<Job> before = AppRun.running();
        // Creates the service and sends the captured intent with flags 0 and start id 1.
        ServiceController<RestoreBackupService> service = Robolectric.buildService(RestoreBackupService.class, started).create().startCommand(0, 1);
        await("service stopped", () -> shadowOf(service.get()).isStoppedBySelf() ? true : null);
        AppRun.settle(before);
        // A second after the resync the screen leaves "Restoring messages" and offers its buttons again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, screen.getBinding().progress.getVisibility());
        assertTrue(screen.getBinding().restore.isClickable());
        // The resync stored each message once, kept the star and took the thread's newest message as its snippet.
        List<?> thread = bg(() -> AppRun.messages().getThreadMessages(5L));
        // Two messages: the restore did not add copies of those the sync had already stored.
        assertEquals(2, thread.size());
        assertTrue(((Message) thread.get(0)).getStarred());
        assertEquals(TelephonySyncRulesTest.SNIPPETS[0], bg(() -> AppRun.conversations().getConversation(5L)).getSnippet());
        // Home's row of the thread copies its code.
        AppRun.tap(HomeJobsTest.row(HomeJobsTest.openSyncedHome(), 5L).findViewById(R.id.tvOTP));
        // Tapping the code view of thread 5's home row copies "482913" to the clipboard.
        assertEquals("482913", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void grantingTheBackupsFolderKeepsItAndTheAccessPromptGoes() throws Exception {
        // Registers FolderProvider under the authority of the external storage documents provider,
        // so the granted tree resolves against it.
        Robolectric.setupContentProvider(FolderProvider.class, "com.android.externalstorage.documents");
        // As on a phone, the backup folder (Download/messages/Backups) lies in the external storage, which the picker starts at.
        ShadowEnvironment.setExternalStorageDirectory(new File(BackupRestoreManager.getBackupDirectory()).getParentFile().getParentFile().getParentFile().toPath());
        // Clears AppRun's file provider roots after the storage directory changes.
        AppRun.clearFileProviderRoots();
        BackupActivity screen = AppRun.launch(BackupActivity.class, new Intent(app, BackupActivity.class)).get();
        screen.getBinding().restore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.allowPermission).performClick();
        // Tapping the access button starts the document tree picker for a result.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        // The user picks the app's backup folder, Download/messages/Backups, and grants it.
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Download/messages/Backups");
        // The result carries read, write and persistable grant flags, which the screen needs to
        // persist the grant.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        ShadowLooper.idleMainLooper();

        // The grant outlives the app's process and the folder is where the backups are read from.
        List<UriPermission> kept = app.getContentResolver().getPersistedUriPermissions();
        // Exactly one persisted grant, and it is the chosen tree.
        assertEquals("grants kept", 1, kept.size());
        assertEquals(tree, kept.get(0).getUri());
        // The tree is also stored under downloadUri in the screen's preferences.
        assertEquals(tree.toString(), screen.getPrefs().getString("downloadUri"));
        // Restore no longer asks for the folder.
        screen.getBinding().restore.performClick();
        // With the grant stored, the files dialog hides its access button.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.allowPermission).getVisibility());
    }

    /** The phone's documents provider: every document it is asked about is named for the last part of its path. */
    public static class FolderProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has the columns the caller asked for; a query on a path ending in
            // "/children" returns it empty.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.getPath().endsWith("/children")) {
                String id = DocumentsContract.getDocumentId(uri);
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The display name is the text after the last '/' of the document ID, so
                    // "primary:Download/messages/Backups" is named "Backups"; every other column
                    // holds the ID itself.
                    row[i] = projection[i].equals(DocumentsContract.Document.COLUMN_DISPLAY_NAME) ? id.substring(id.lastIndexOf('/') + 1) : id;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The provider answers queries only; the other operations return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Kotlin callbacks must return Unit, so the latch is counted down and Unit.INSTANCE returned.
     */
    private static Unit count(CountDownLatch latch) {
        latch.countDown();
        return Unit.INSTANCE;
    }

    @Test
    public void backupWithNoMessagesSaysSoAndWritesNothing() throws Exception {
        BackupActivity screen = AppRun.launch(BackupActivity.class, new Intent(app, BackupActivity.class)).get();

        // With no messages stored, the backup ends in a dialog instead of a file.
        screen.getBinding().fabLabel.performClick();

        android.app.AlertDialog dialog = (android.app.AlertDialog) await("dialog", ShadowDialog::getLatestDialog);
        TextView message = dialog.findViewById(R.id.message);
        assertEquals(screen.getString(R.string.no_messages), message.getText().toString());
        File[] files = new File(BackupRestoreManager.getBackupDirectory()).listFiles();
        // A missing folder counts as no files written.
        assertEquals(0, files == null ? 0 : files.length);
    }

    @Test
    public void cancellingABackupDoesNotCancelTheNextRestore() throws Exception {
        BackupActivity screen = AppRun.launch(BackupActivity.class, new Intent(app, BackupActivity.class)).get();
        // A cancel before any backup must leave the restore that follows free to run.
        screen.getBinding().backupCancel.performClick();
        Set<Job> before = AppRun.running();

        restore("Restored text");

        // Waits until a message has been inserted into the SMS provider, which shows the restore
        // ran.
        await("restored row", () -> AppRun.inserted(Telephony.Sms.CONTENT_URI));
        // the restore goes on to resync the threads; that work ends with this test
        AppRun.settle(before);
    }

    /** A backup file as the app writes it, in the app's backup folder. */
    public static File writeBackup(String body) throws Exception {
        File folder = new File(BackupRestoreManager.getBackupDirectory());
        // Creates the shared backup folder when it is missing; the test fails if it can be neither
        // found nor made.
        assertTrue(folder.isDirectory() || folder.mkdirs());
        // A fixed file name, so writing again replaces the earlier file.
        File file = new File(folder, "backup-20240101120000.json");
        BackupMessage message = new BackupMessage(1, "+15551234567", 1_000L, 900L, true, -1, body, false, 1, 42L);
        // Serialized with the app's own Gson, wrapping one BackupMessage with the given body in a
        // Backup.
        Files.write(file.toPath(), GsonExtensionsKt.getGson().toJson(new Backup(1, "device", new ArrayList<>(List.of(message))))
                .getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Starts the restore service as the backup screen starts it, on a backup file of one message; the
     * telephony provider files every address under thread 7.
     */
    public static ServiceController<RestoreBackupService> restore(String body) throws Exception {
        // Registers the threads provider under the "mms-sms" authority before the service starts,
        // so thread lookups during restore reach it.
        Robolectric.setupContentProvider(IncomingMessageReceiversTest.ThreadsProvider.class, "mms-sms");
        File file = writeBackup(body);
        // The action and file path extra match those the backup screen puts on its start intent.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RestoreBackupService.class)
                .setAction("sms.app.messages.app.message.box.message.me.ACTION_START")
                .putExtra("sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH", file.getPath());
        // Creates the service and delivers the intent with flags 0 and start id 1; callers wait on
        // the returned controller.
        return Robolectric.buildService(RestoreBackupService.class, start).create().startCommand(0, 1);
    }
}
