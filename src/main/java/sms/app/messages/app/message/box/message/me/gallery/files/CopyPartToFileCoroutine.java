/*
 * Copies the bytes of one MMS part into a file and returns the result of the copy. The target file
 * is taken from the value of the held AdHolder, and the part's content is read through the view
 * model's context and its content resolver. Both streams are closed before the result is returned
 * or an error is passed on.
 */
package sms.app.messages.app.message.box.message.me.gallery.files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;

public final class CopyPartToFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdHolder scope;
    public final GalleryViewModel viewModel;
    public final MmsPart part;

    public CopyPartToFileCoroutine(AdHolder adHolder, GalleryViewModel galleryViewModel, MmsPart mmsPart, Continuation continuation2) {
        super(2, continuation2);
        this.scope = adHolder;
        this.viewModel = galleryViewModel;
        this.part = mmsPart;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CopyPartToFileCoroutine(this.scope, this.viewModel, this.part, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyPartToFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AdHolder adHolder = this.scope;
            File file = (File) adHolder.value;
            // The stream opens in append mode, so data already in the file is kept and the part's
            // bytes are added after it.
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            Long l;
            try {
                GalleryViewModel galleryViewModel = this.viewModel;
                InputStream openInputStream = GalleryViewModel.getContext(galleryViewModel).getContentResolver().openInputStream(this.part.getUri());
                // The result stays null when the resolver yields no input stream, and in that case
                // the output file is still opened and closed.
                l = null;
                if (openInputStream != null) {
                    try {
                        // The long returned by copyTo is boxed to become the coroutine's result.
                        l = new Long(DebugLog.copyTo(openInputStream, fileOutputStream, 1024));
                    } catch (Throwable th) {
                        // On failure the input stream is closed with the error attached before
                        // rethrowing, and the outer handler then closes the output stream the same
                        // way.
                        ViewFinder.closeFinally(openInputStream, th);
                        throw th;
                    }
                    ViewFinder.closeFinally(openInputStream, null);
                }
            } catch (Throwable th2) {
                ViewFinder.closeFinally(fileOutputStream, th2);
                throw th2;
            }
            // On the normal path the input stream is closed first, inside, then the output stream
            // here, and only then is the result returned.
            ViewFinder.closeFinally(fileOutputStream, null);
            return l;
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin source did.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
