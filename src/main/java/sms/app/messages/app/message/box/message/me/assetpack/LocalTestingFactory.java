/*
 * Answers asset pack calls from files on the device: query lists the entries of the local testing
 * folder as pack names, and sendRequest opens one chunk file read-only. Both build a
 * TaskCompletionSource2 and return its task already completed, so callers get the outcome at once.
 * The notification methods only log, and close does nothing. The folder is worked out again from
 * the metadata on every call, so nothing about it is cached.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;

import sms.app.messages.app.message.box.message.me.binder.Logger2;
import sms.app.messages.app.message.box.message.me.tasks2.Task2;
import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

/**
 * The asset pack service for local testing: packs are read from the folder named by the
 * "local_testing_dir" metadata (inside the external files folder) instead of the store.
 */
public final class LocalTestingFactory implements MessageService, Callback {
    private static final Logger2 logger = new Logger2("LocalTestingService");
    private final Context context;

    public LocalTestingFactory(Context context) {
        this.context = context;
    }

    /**
     * When the metadata names no folder, the empty child name leaves the path at the external
     * files folder itself.
     */
    private File packDir() {
        String dir = LocalTestingConfig.getLocalTestingDir(this.context);
        return new File(this.context.getExternalFilesDir(null), dir == null ? "" : dir);
    }

    @Override
    public final void close() {
    }

    /** Answers with the packs found in the local folder. */
    @Override
    public final Task2 query(HashMap queryParams) {
        TaskCompletionSource2 source = new TaskCompletionSource2();
        Bundle result = new Bundle();
        // list() gives null when the folder is missing or unreadable, and that case becomes an
        // empty array so the bundle always carries a non-null pack_names entry.
        String[] names = packDir().list();
        result.putStringArray("pack_names", names == null ? new String[0] : names);
        source.trySetResult(result);
        return source.getTask();
    }

    @Override
    public final void saveList(List packNames) {
        logger.log("cancelDownloads(%s)", packNames);
    }

    @Override
    public final void remove(int sessionId) {
        logger.log("notifySessionFailed(%d)", Integer.valueOf(sessionId));
    }

    /** Opens chunk chunkNumber of the slice from the local folder. */
    @Override
    public final Task2 sendRequest(int sessionId, int chunkNumber, String moduleName, String sliceId) {
        TaskCompletionSource2 source = new TaskCompletionSource2();
        // The chunk path is packDir/moduleName/sliceId/chunkNumber; for example, module "base",
        // slice "s1" and chunk 3 give packDir/base/s1/3.
        File chunk = new File(new File(new File(packDir(), moduleName), sliceId), String.valueOf(chunkNumber));
        try {
            source.setParcelDescriptor(ParcelFileDescriptor.open(chunk, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (FileNotFoundException e) {
            // A missing chunk is logged and fails the returned task with the
            // FileNotFoundException, and nothing is thrown to the caller.
            logger.logError(e, "getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId, Integer.valueOf(chunkNumber), Integer.valueOf(sessionId));
            source.setException(e);
        }
        return source.getTask();
    }

    @Override
    public final void updateStatus(int sessionId, int chunkNumber, String moduleName, String sliceId) {
        logger.log("notifyChunkTransferred(%s, %s, %d, session=%d)", moduleName, sliceId, Integer.valueOf(chunkNumber), Integer.valueOf(sessionId));
    }

    @Override
    public final void notifyError(int sessionId, String moduleName) {
        logger.log("notifyModuleCompleted(%s, session=%d)", moduleName, Integer.valueOf(sessionId));
    }
}
