/*
 * Coroutine body that deletes one backup attachment, choosing between a remote-style URI and a
 * local file. When the device is connected and the "downloadUri" preference is non-empty, the path
 * is handed to AttachmentSaver for deletion; otherwise it is deleted as a filesystem path. Any
 * exception is printed and swallowed, so callers never see a failure.
 */
package sms.app.messages.app.message.box.message.me.backup;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.activation.ConnectivityChecker;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.storage.AttachmentSaver;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDeleter extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final String path;
    public final BackupRestoreManager service;

    public AttachmentDeleter(BackupRestoreManager backupService, String path, Continuation continuation) {
        super(2, continuation);
        this.service = backupService;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call binds a fresh instance with the same service and path to the given
        // continuation, so the body can be started again.
        return new AttachmentDeleter(this.service, this.path, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // Builds a new instance and runs its body at once with Unit as the resume value.
        return ((AttachmentDeleter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BackupRestoreManager backupService = this.service;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            if (ConnectivityChecker.isConnected()) {
                String downloadUri = backupService.getAppPreference().getString("downloadUri");
                // A null preference makes checkNotNull throw here; the catch below swallows it, so
                // neither the URI nor the local file is deleted.
                Intrinsics.checkNotNull(downloadUri);
                if (downloadUri.length() > 0) {
                    // The path is a content URI here, not a file on disk
                    new AttachmentSaver(BackupRestoreManager.getContext(backupService), Uri.parse(this.path)).delete();
                    return Unit.INSTANCE;
                }
            }
            // Reached when offline or when the preference is empty; the boolean from File.delete
            // is ignored, so a missing file passes silently.
            File file = new File(this.path);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
