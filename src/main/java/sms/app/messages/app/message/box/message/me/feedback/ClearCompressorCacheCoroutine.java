/*
 * Runs as a coroutine body for the feedback screen. It deletes the "compressor" folder under the
 * activity's cache directory and everything in it, then hides the progress overlay, shows the
 * stored message and finishes the activity. FeedbackResultHandler launches it on a main-dispatcher
 * scope when a submission reports success, passing on the message it received. create copies the
 * activity and message into a fresh instance for each start, and invoke runs that instance with
 * Unit, so the body completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.databinding.ActivityFeedbackBinding;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import kotlin.io.FileWalkDirection;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCompressorCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;
    public final String message;

    public ClearCompressorCacheCoroutine(final FeedBackActivity activity, final String message, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.message = message;
    }

    public final Continuation create(final Object o, final Continuation continuation) {
        return new ClearCompressorCacheCoroutine(this.activity, this.message, continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((ClearCompressorCacheCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final FeedBackActivity activity = this.activity;
        final File cacheDir = new File(activity.getCacheDir(), "compressor");
        // Bottom-up order visits each folder's children before the folder itself. Each directory
        // is therefore already empty when its delete call comes, since File.delete fails on a
        // non-empty directory.
        final FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        final Iterator iterator = FilesKt.walk(cacheDir, direction).iterator();

        // Delete the compressor cache, then report the message and close the screen.
        boolean b = true;
        while (true) {
            if (!iterator.hasNext()) {
                final ActivityFeedbackBinding binding = FeedBackActivity.getBinding(activity);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the overlay stops taking layout space as well as being
                // hidden.
                binding.progressLayout.setVisibility(8);
                FeedBackActivity.showMessage(activity, this.message);
                activity.finish();
                return Unit.INSTANCE;
            }
            final File file = (File) iterator.next();
            // A file that cannot be removed does not stop the walk. The loop moves on, and the
            // screen still closes once every entry has been tried.
            if ((!file.delete() && file.exists()) || !b) {
                b = false;
            }
        }
    }
}
