/*
 * Coroutine body that collects the list of available backups and hands it to a callback on the
 * main scope. It reads from the downloaded-backup source when connected with a non-empty
 * "downloadUri" preference and from local backup files otherwise. It then wraps the callback and
 * list in a ResultDeliverer, so the callback runs on the main scope rather than in the scope that
 * ran this body.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.activation.ConnectivityChecker;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AttachmentDownloader extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final Function1 callback;
    public final BackupRestoreManager service;

    public AttachmentDownloader(BackupRestoreManager backupService, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.service = backupService;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachmentDownloader(this.service, this.callback, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((AttachmentDownloader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String downloadUri;
        // Unlike the deleter, a null preference here raises no error: the short-circuit test
        // simply falls through to the local file listing.
        List list = ConnectivityChecker.isConnected() && (downloadUri = this.service.getAppPreference().getString("downloadUri")) != null && downloadUri.length() != 0 ? BackupRestoreManager.listDownloadedBackups(this.service) : BackupRestoreManager.listBackupFiles(this.service);
        // Launching instead of calling the callback directly moves delivery onto the main scope.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ResultDeliverer(this.callback, list, null), 3);
        return Unit.INSTANCE;
    }
}
