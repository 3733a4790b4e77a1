/*
 * Restores SMS backups from JSON and lists the backup files on disk and in a chosen document tree.
 * Progress is published through two LiveData objects, each starting at IdleProgress. restoreBackup
 * parses the backup on the calling thread, then hands the data to RestoreMessagesCoroutine, which
 * runs in a background scope. The static helpers that take an instance let coroutine and callback
 * classes read and reset the private state: the stop flags, handlers, runnables and repositories.
 * appPreference must be assigned before listDownloadedBackups, and before restoreBackup when the
 * device is connected, because getAppPreference throws while it is null.
 */
package sms.app.messages.app.message.box.message.me.backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.provider.Telephony;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Backup;
import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.base_module.model.BackupMetadata;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.utils.GsonExtensionsKt;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.coordinator.SortComparator;
import androidx.documentfile.provider.DocumentFile;
import sms.app.messages.app.message.box.message.me.documents.DocumentTree;
import sms.app.messages.app.message.box.message.me.activation.ConnectivityChecker;
import sms.app.messages.app.message.box.message.me.callbacks4.MultiCallback;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.base.BackupProgress;
import sms.app.messages.app.message.box.message.me.state.JobHandle;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.types.ComputedValue;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils;
import sms.app.messages.app.message.box.message.me.data.BackupMessage;
import sms.app.messages.app.message.box.message.me.messages.MessageRepository;
import sms.app.messages.app.message.box.message.me.mapper.MessageQueryProvider;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.text.Charsets;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.restore.RestoreResultCallback;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.CancelEvent;
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;

/**
 * The static helpers below that take an instance exist so outside coroutine and callback classes
 * can reach private fields without accessors on the instance.
 */
public final class BackupRestoreManager extends ConversationRefresher implements BackupRepository {
    /**
     * Used as the starting offset in the paging loop and the starting index when scanning backup
     * files.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned once in the static block: the public Downloads directory followed by
     * "/messages/Backups".
     */
    private static final String BACKUP_DIRECTORY;

    private final Context context;
    private final ContentResolver contentResolver;
    /**
     * Both getConversationRepository and getRepository return this same field.
     */
    private final sms.app.messages.app.message.box.message.me.repository.MessageRepository conversationRepository;
    private final TaskMarker syncRepo;
    private final MessageRepository messageRepository;
    private final MessageQueryProvider cursorToSingleMessage;

    /**
     * The constructor does not set this field, so it must be injected or assigned before
     * getAppPreference is first called.
     */
    public PreferenceStore appPreference;
    /**
     * Both handlers are only stored and returned through the static setters and getters; no code
     * here posts to them.
     */
    private Handler stopHandler;
    private Handler finishHandler;
    private final MutableLiveData<ProgressStatus> backupProgressLiveData;
    private final MutableLiveData<ProgressStatus> restoreProgressLiveData;

    /**
     * Volatile so that stopRestore, called on one thread, is seen by the restore coroutine reading
     * it through isCancelled on another thread.
     */
    private volatile boolean stopFlag;
    /**
     * Raised by stopBackup and lowered by clearStopBackupFlag; read through isStopBackupFlag.
     */
    private volatile boolean stopBackupFlag;
    /**
     * Both runnables are only read and nulled through the static helpers; nothing here assigns
     * them.
     */
    private Runnable finishRunnable;
    private Runnable myRunnable;

    public BackupRestoreManager(
            Context context,
            ContentResolver contentResolver,
            sms.app.messages.app.message.box.message.me.repository.MessageRepository conversationRepository,
            TaskMarker syncRepo,
            MessageRepository messageRepository,
            MessageQueryProvider cursorToSingleMessage) {
        this.context = context;
        this.contentResolver = contentResolver;
        this.conversationRepository = conversationRepository;
        this.syncRepo = syncRepo;
        this.messageRepository = messageRepository;
        this.cursorToSingleMessage = cursorToSingleMessage;
        // Starting at IdleProgress means observers get an idle state before any backup or restore
        // has run.
        backupProgressLiveData = new MutableLiveData<>(new IdleProgress());
        restoreProgressLiveData = new MutableLiveData<>(new IdleProgress());
    }


    public static final String getBackupDirectory() {
        return BACKUP_DIRECTORY;
    }


    static {
        // For example, if Downloads is /storage/emulated/0/Download, the directory becomes
        // /storage/emulated/0/Download/messages/Backups.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        BACKUP_DIRECTORY = StringConcat.concat2(path, "/messages/Backups");
    }


    public final MutableLiveData<ProgressStatus> getBackupProgress() {
        return this.backupProgressLiveData;
    }

    public final MutableLiveData<ProgressStatus> getRestoreProgress() {
        return this.restoreProgressLiveData;
    }

    /**
     * Untyped twin of getBackupProgress, returning the same object.
     */
    public static final MutableLiveData getBackupProgressLiveData(BackupRestoreManager backupRestoreManager) {
        return backupRestoreManager.backupProgressLiveData;
    }

    public static final MutableLiveData getRestoreProgressLiveData(BackupRestoreManager backupRestoreManager) {
        return backupRestoreManager.restoreProgressLiveData;
    }

    /**
     * When connected with a non-empty downloadUri, backupPath is parsed as a content Uri;
     * otherwise it is a filesystem path. Because LiveData.setValue is used, this must run on the
     * main thread. lifecycleOwner is only null-checked and not used further.
     */
    public final void restoreBackup(String backupPath, LifecycleOwner lifecycleOwner) {
        try {
            RestoreResultCallback restoreCallback = RestoreResultCallback.RESTORE_CALLBACK;
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

            // The restore LiveData leaves idle here, before any input is read.
            restoreProgressLiveData.setValue(new ParsingProgress(true, 2));
            // Posted on the default EventBus before parsing starts.
            EventBus.getDefault().post(new CancelEvent());

            String downloadUri;
            String json;
            Backup backupData;
            // The branch is chosen by two conditions together. If the device is offline or
            // downloadUri is null or empty, the file branch reads backupPath directly. In that
            // case appPreference is never read because the && short-circuits.
            if (ConnectivityChecker.isConnected()
                    && (downloadUri = this.getAppPreference().readString("downloadUri")) != null
                    && downloadUri.length() != 0) {
                // openInputStream may return null, which leaves json and backupData null. A
                // checked FileNotFoundException reaches the outer catch.
                InputStream inputStream = this.contentResolver.openInputStream(Uri.parse(backupPath));
                BufferedReader bufferedReader;
                if (inputStream != null) {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                    bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                } else {
                    bufferedReader = null;
                }
                if (bufferedReader != null) {
                    try {
                        // The whole document is read into memory as one string. On failure the
                        // reader is closed with that exception attached, and the exception is
                        // rethrown.
                        json = CoroutineLauncher.readText(bufferedReader);
                    } catch (Throwable e) {
                        ViewFinder.closeFinally(bufferedReader, e);
                        throw e;
                    }
                } else {
                    json = null;
                }
                ViewFinder.closeFinally(bufferedReader, null);

                if (json != null) {
                    backupData = GsonExtensionsKt.getGson().fromJson(json, Backup.class);
                } else {
                    backupData = null;
                }
            } else {
                // A read or parse failure here propagates through the outer catch. There is no
                // null-stream fallback in this branch.
                json = CommonUtils.readFileText(new File(backupPath));
                backupData = GsonExtensionsKt.getGson().fromJson(json, Backup.class);
            }

            List<BackupMessage> messages;
            int totalMessages;
            // totalMessages falls back to 0 when the backup or its message list is null. For
            // example, a backup holding 120 messages gives 120.
            if (backupData != null && (messages = backupData.getMessages()) != null) {
                totalMessages = messages.size();
            } else {
                totalMessages = 0;
            }

            BackupProgress progress = new BackupProgress();

            String restoreDeviceId;
            // A missing device id becomes "", so the coroutine always receives a non-null string.
            if (backupData == null || (restoreDeviceId = backupData.getUniqueDeviceId()) == null) {
                restoreDeviceId = "";
            }

            // "android_id" is the Settings.Secure.ANDROID_ID key for this device. It is read so
            // the coroutine gets both the backup's id and the current one.
            String currentDeviceId = Settings.Secure.getString(
                    this.context.getContentResolver(),
                    "android_id"
            );

            if (currentDeviceId == null) {
                currentDeviceId = "";
            }

            // This returns as soon as the coroutine is launched. backupData may still be null
            // here, and the coroutine receives it as is.
            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null,
                    new RestoreMessagesCoroutine(backupData, this, restoreDeviceId, currentDeviceId, progress, totalMessages, restoreCallback, null), 3);
        } catch (Throwable thrown) {
            // Any failure before the launch reaches the caller as the original exception. The
            // restore LiveData then stays at ParsingProgress, because nothing here resets it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from openInputStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Reads stopFlag, which is set by stopRestore.
     */
    public static final boolean isCancelled(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.stopFlag;}

    public static final boolean isStopBackupFlag(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.stopBackupFlag;}

    /**
     * Never returns null: a null field makes Intrinsics throw UninitializedPropertyAccessException
     * instead.
     */
    public final PreferenceStore getAppPreference()
    {
        PreferenceStore preference = this.appPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
        }
        return preference;
    }

    public static final Runnable getFinishRunnable(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.finishRunnable;}

    public static final Runnable getMyRunnable(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.myRunnable;}

    public static final Handler getStopHandler(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.stopHandler;}

    public static final Handler getFinishHandler(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.finishHandler;}

    public static final Context getContext(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.context;}

    public static final MessageQueryProvider getCursorToSingleMessage(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.cursorToSingleMessage;}

    public static final sms.app.messages.app.message.box.message.me.repository.MessageRepository getConversationRepository(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.conversationRepository;}

    public static final sms.app.messages.app.message.box.message.me.repository.MessageRepository getRepository(BackupRestoreManager backupRestoreManager) {return backupRestoreManager.conversationRepository;}

    public static final void clearFinishRunnable(BackupRestoreManager backupRestoreManager) {backupRestoreManager.finishRunnable = null; }

    public static final void clearMyRunnable(BackupRestoreManager backupRestoreManager) {backupRestoreManager.myRunnable = null; }

    /**
     * Lowers the flag raised by stopBackup so the next backup is not stopped at once.
     */
    public static final void clearStopBackupFlag(BackupRestoreManager backupRestoreManager) {backupRestoreManager.stopBackupFlag = false;}

    public static final void handleCancel(BackupRestoreManager backupRestoreManager) {backupRestoreManager.stopFlag = false; }

    /**
     * Only raises the flag; the running restore clears it through handleCancel.
     */
    public final void stopRestore() {this.stopFlag = true;}

    /**
     * Only raises the flag; the backup work reads it through isStopBackupFlag and resets it with
     * clearStopBackupFlag.
     */
    public final void stopBackup() {this.stopBackupFlag = true; }

    /**
     * Puts the backup progress back to idle, so the screen shows the last backup again.
     */
    public final void resetBackupStatistics() {this.backupProgressLiveData.setValue(new IdleProgress());}

    public static final void setStopHandler(BackupRestoreManager backupRestoreManager, Handler handler) {backupRestoreManager.stopHandler = handler;}

    public static final void setFinishHandler(BackupRestoreManager backupRestoreManager, Handler handler) {backupRestoreManager.finishHandler = handler;}

    /**
     * Casts syncRepo to SyncRepository four times, so a TaskMarker of another type throws
     * ClassCastException on the first call. The calls run in a fixed order: all, then contacts,
     * then conversations, then a subscription with a no-op list listener.
     */
    public final void initSync(){
        ((SyncRepository) this.syncRepo).syncAll();
        ((SyncRepository) this.syncRepo).syncContactsOnly(new ComputedValue(this, 25));
        SyncRepository syncRepository = (SyncRepository) this.syncRepo;
        DestroyCallback conversationsCallback = new DestroyCallback(this, 9);
        NoOpUnitLambda noOpCallback = NoOpUnitLambda.INSTANCE;
        // Passes true with a callback bound to this manager and a no-op second callback.
        syncRepository.syncConversations(true, conversationsCallback, noOpCallback);
        SystemUtils.subscribe(this.syncRepo, NoOpListLambda.INSTANCE);
    }

    /**
     * Gathers every message of the conversation's thread into one list, then passes that list once
     * to the callback. The callback is built before loading starts.
     */
    public static final void loadConversationMessages(BackupRestoreManager backupRestoreManager, Conversation conversation) {
        long threadId = conversation.getId();
        MultiCallback callback = new MultiCallback(18, backupRestoreManager, conversation);
        ArrayList messagesList = new ArrayList();
        int offset = INITIAL_VALUE;

        // Messages are loaded in pages of 300 until a short page is returned.
        do {
            try {
                List messages = backupRestoreManager.messageRepository.getMessagesInBox(offset, threadId);
                messagesList.addAll(messages);
                offset += 300;
                if (messages.size() < 300) {
                    break;
                }
            } catch (Exception e) {
                // A failing page ends the loop, but the pages already gathered are still handed to
                // the callback.
                break;
            }
        } while (true);

        callback.invoke(messagesList);
    }

    /**
     * Looks for an SMS row matching address, body, date_sent and date exactly. The two timestamps
     * are compared as decimal strings, for example 1700000000000 becomes "1700000000000".
     */
    public static final boolean messageExists(BackupRestoreManager backupRestoreManager, BackupMessage backupMessage) {
        String address = backupMessage.getAddress();
        String body = backupMessage.getBody();

        String dateSent = String.valueOf(backupMessage.getDateSent());
        String date = String.valueOf(backupMessage.getDate());
        String[] selectionArgs = new String[]{address, body, dateSent, date};

        JobHandle checker = new JobHandle();

        Context context = backupRestoreManager.context;
        Uri uri = Telephony.Sms.CONTENT_URI;

        Intrinsics.checkNotNullExpressionValue(uri, "CONTENT_URI");
        String[] projection = new String[]{"_id"};
        // The callback is invoked once per matching row and records its result in checker.
        DestroyCallback rowCallback = new DestroyCallback(checker, 8);

        try {
            // A query failure or a null cursor is swallowed, so the result is whatever
            // checker.value held at construction.
            Cursor cursor = context.getContentResolver().query(uri, projection, "address = ? AND body = ? AND date_sent = ? AND date = ?", selectionArgs, (String)null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            rowCallback.invoke(cursor);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable e) {
                    // The cursor is closed with the failure attached, and the failure is rethrown
                    // into the outer catch, where it is discarded.
                    ViewFinder.closeFinally(cursor, e);
                    throw e;
                }

                ViewFinder.closeFinally(cursor, (Throwable)null);
            }
        } catch (Exception e) {
        }

        return checker.value;
    }


    /**
     * Sets the snippet and date columns of the thread row whose _id equals threadId. No rows
     * change if the id is unknown.
     */
    public static final void updateThreadSnippet(BackupRestoreManager backupRestoreManager, String text, long timestamp, long threadId) {
        ContentValues values = new ContentValues();
        values.put("snippet", text);
        values.put("date", timestamp);

        try {
            String[] whereArgs = new String[]{String.valueOf(threadId)};
            backupRestoreManager.context.getContentResolver().update(Telephony.Threads.CONTENT_URI, values, "_id = ?", whereArgs);
        } catch (Exception e) {
            // Failures are only logged under the MessageAppLog tag and never thrown to the caller.
            StringConcat.concatAndLog("updateSnippetInSystem: snippet not update ", e.getMessage(), "MessageAppLog");
        }

    }



    /**
     * Builds one BackupFile per readable JSON file in BACKUP_DIRECTORY, using the message count
     * from its metadata and the file's own date and size. The list is then sorted with
     * SortComparator.
     */
    public static final List listBackupFiles(BackupRestoreManager backupRestoreManager) {
        File fileHandle = new File(BackupRestoreManager.BACKUP_DIRECTORY);

        File[] files = fileHandle.listFiles();
        // listFiles returns null when the directory is missing or is not a directory, which yields
        // an empty list.
        if (files == null) {
            files = new File[0];
        }

        List result = new ArrayList();

        for (int index = INITIAL_VALUE; index < files.length; ++index) {
            File file = files[index];
            BackupFile backupFile = null;

            try {
                String json = CommonUtils.readFileText(file);
                BackupMetadata metadata = GsonExtensionsKt.getGson().fromJson(json, BackupMetadata.class);
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                long lastModified = file.lastModified();
                int messageCount = metadata.getMessageCount();
                long length = file.length();
                backupFile = new BackupFile(path, lastModified, messageCount, length);
            } catch (Exception e) {

            }

            if (backupFile != null) {
                result.add(backupFile);
            }
        }

        return (List) CollectionUtils2.sortWith(result, new SortComparator(14));
    }

    /**
     * Lists the documents in the tree saved under downloadUri, reading each one fully as a Backup
     * to get its message count. Unlike listBackupFiles, the result is not sorted.
     */
    public static final ArrayList listDownloadedBackups(BackupRestoreManager backupRestoreManager) {
        DocumentFile[] listFiles;
        ArrayList result = new ArrayList();

        try {
            Context context = backupRestoreManager.context;
            String downloadUri = backupRestoreManager.getAppPreference().readString("downloadUri");
            Uri treeUri = downloadUri != null ? Uri.parse(downloadUri) : null;
            // A missing downloadUri makes checkNotNull throw; the catch then returns the empty
            // list.
            Intrinsics.checkNotNull(treeUri);
            DocumentTree documentHandle = new DocumentTree(null, context,
                    DocumentsContract.buildDocumentUriUsingTree(
                            treeUri,
                            DocumentsContract.getTreeDocumentId(treeUri)
                    )
            );
            listFiles = documentHandle.listFiles();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        // Each document is handled on its own, so one failing entry is logged and skipped without
        // stopping the rest.
        for (DocumentFile documentEntry : listFiles) {
            try {
                // Date and size come from the document itself, so no local copy is needed.
                File localFile = new File(BACKUP_DIRECTORY + '/' + documentEntry.getName());
                InputStream inputStream = backupRestoreManager.context.getContentResolver().openInputStream(documentEntry.getUri());
                BufferedReader bufferedReader = null;
                if (inputStream != null) {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                    if ((Object) inputStreamReader instanceof BufferedReader) {
                        bufferedReader = (BufferedReader) (Object) inputStreamReader;
                    } else {
                        bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    }
                }

                String jsonString;
                if (bufferedReader != null) {
                    try {
                        jsonString = CoroutineLauncher.readText(bufferedReader);
                    } catch (Throwable e) {
                        ViewFinder.closeFinally(bufferedReader, e);
                        throw e;
                    }
                } else {
                    jsonString = null;
                }
                ViewFinder.closeFinally(bufferedReader, null);

                // backup is null when the document had no stream.
                Backup backup = jsonString != null ? GsonExtensionsKt.getGson().fromJson(jsonString, Backup.class) : null;

                String uri = documentEntry.getUri().toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                long lastModified = documentEntry.lastModified();
                // An entry whose content could not be read still appears, with a message count of
                // 0.
                int messageCount = backup != null ? backup.getMessageCount() : 0;
                long fileSize = documentEntry.length();
                BackupFile backupFile = new BackupFile(uri, lastModified, messageCount, fileSize);
                result.add(backupFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
