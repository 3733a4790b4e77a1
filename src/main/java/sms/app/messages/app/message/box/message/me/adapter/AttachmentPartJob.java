/*
 * invokeSuspend runs a copy without ever suspending. It resolves the destination folder and a file
 * name, then copies the file. The outcome goes to a separate coroutine on the main scope:
 * SaveApkSuccessAction or SaveApkErrorAction, both given the adapter. Every exception thrown in
 * the try block, including ones from the folder, name or copy steps, leads to the error path.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.os.Environment;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;

/**
 * Saves an attachment of a message (its local copy at attachmentPath) into the public
 * Download/messages/Media folder, then reports success or failure with a toast on the main scope.
 */
public final class AttachmentPartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String attachmentPath;
    public final MmsPart part;
    public final MmsPreviewAdapter adapter;

    public AttachmentPartJob(String attachmentPath, MmsPart part, MmsPreviewAdapter adapter, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.attachmentPath = attachmentPath;
        this.part = part;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachmentPartJob(this.attachmentPath, this.part, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentPartJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            File source = new File(this.attachmentPath);
            // The folder path is Downloads/messages/Media, with the platform separator between the
            // two parts.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "messages" + File.separator + "Media");
            // The result of mkdirs is ignored; if the folder cannot be made, the copy below throws
            // and the error path runs.
            folder.mkdirs();
            // The part's own name is preferred. The source file's name is used only when the part
            // has no name or an empty one.
            String name = this.part.getName() != null && !this.part.getName().isEmpty() ? this.part.getName() : source.getName();
            // getName keeps only the last path segment, so a part named "a/b/photo.jpg" is saved
            // as "photo.jpg" inside the Media folder.
            name = new File(name).getName();
            // An empty result, ".", or ".." cannot serve as a file name, so the source file's name
            // is used instead.
            if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
                name = source.getName();
            }
            // Overwrite is true, so an existing file with the same name is replaced. 8192 is the
            // copy buffer size in bytes.
            FilesKt.copyTo(source, new File(folder, name), true, 8192);
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new SaveApkSuccessAction(this.adapter, null), 3);
        } catch (Exception e) {
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new SaveApkErrorAction(this.adapter, null), 3);
        }
        return Unit.INSTANCE;
    }
}
