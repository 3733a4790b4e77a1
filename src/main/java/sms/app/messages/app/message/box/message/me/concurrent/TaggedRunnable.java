/*
 * Multiplexes many small jobs in one runnable class, picking behaviour by the type tag and casting
 * first and second to whatever that case needs. The cases drain phantom references, settle an ML
 * task from a callable, run a SerialExecutor step, flush, handle results, cancel subscriptions,
 * resume coroutines, launch a search and show a toast. The second constructor takes its values in
 * swapped order, so callers must match the casts of the case they pick.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.CoroutineContext.ErrorHandler;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.ContinuationHolder;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.streams.PendingTask;
import sms.app.messages.app.message.box.message.me.signal.CoroutineSignal;
import sms.app.messages.app.message.box.message.me.init.NullChecks;
import sms.app.messages.app.message.box.message.me.init.AppInitializer2;
import sms.app.messages.app.message.box.message.me.init.ResultHandler;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.subscription.Subscription;
import sms.app.messages.app.message.box.message.me.subscription.SubscriptionRegistry;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.ml.MlException;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.binding.SearchListBinding;
import sms.app.messages.app.message.box.message.me.searchscreen.SearchQueryHandler;
import sms.app.messages.app.message.box.message.me.errors.SmsException;
import sms.app.messages.app.message.box.message.me.logging.LogForest;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.toast.ToastProvider;

public final class TaggedRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public TaggedRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            // Blocks on the reference queue until every registered CleanupReference has been
            // cleaned. Because cleanUp removes each one from the set, the loop ends once the set
            // is empty. An interrupt is swallowed and the wait simply resumes.
            case 0: {
                ReferenceQueue refQueue = (ReferenceQueue) first;
                Set refs = (Set) second;
                while (!refs.isEmpty()) {
                    try {
                        CleanupReference ref = (CleanupReference) refQueue.remove();
                        ref.cleanUp();
                    } catch (InterruptedException e) {
                    }
                }
                return;
            }
            // Runs the callable and settles the task. An MlException passes through unchanged, any
            // other Exception is wrapped as MlException code 13, and a normal return becomes the
            // result. Throwables that are not Exceptions propagate and leave the task unsettled.
            case 1: {
                Callable callable = (Callable) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                Object result;
                try {
                    result = callable.call();
                } catch (MlException e) {
                    taskCompletionSource.setException(e);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(new MlException(13, "Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                taskCompletionSource.setResult(result);
                return;
            }
            case 2:
                ((BackPressedCallback) first).complete((TaskCompletionSource) second);
                return;
            // Body of a SerialExecutor step. The check fails if another step already holds the
            // running-thread slot, which enforces one task at a time. The slot is cleared and
            // runNext is called whether the task returns or throws, so the queue keeps moving.
            case 3: {
                SerialExecutor serialExecutor = (SerialExecutor) first;
                Runnable runnable = (Runnable) second;
                Preconditions.checkState((Thread) SerialExecutor.getRunningThreadRef(serialExecutor).getAndSet(Thread.currentThread()) == null);
                try {
                    runnable.run();
                } catch (Throwable error) {
                    try {
                        SerialExecutor.getRunningThreadRef(serialExecutor).set(null);
                        serialExecutor.runNext();
                    } catch (Throwable cleanupError) {
                        try {
                            // addSuppressed is invoked reflectively to attach a cleanup failure to
                            // the original error, which is rethrown either way. Any failure of the
                            // reflection itself is ignored.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, cleanupError);
                        } catch (Exception e) {
                        }
                    }
                    throw error;
                }
                SerialExecutor.getRunningThreadRef(serialExecutor).set(null);
                serialExecutor.runNext();
                return;
            }
            case 4:
                ((PendingTask) first).flush();
                return;
            case 5:
                ((ResultHandler) (AppInitializer2) second).handle((NullChecks) first);
                return;
            // Marks the subscription cancelled before removing it from the registry's set.
            case 6:
                ((Subscription) first).cancelled = true;
                ((SubscriptionRegistry) second).subscriptions.remove((Subscription) first);
                return;
            // Delivers the signal to the continuation holder with Unit as the value.
            case 7:
                ((ContinuationHolder) first).onResult((CoroutineSignal) second, Unit.INSTANCE);
                return;
            // Resumes the continuation with a failure result wrapping the given exception.
            case 8:
                ErrorHandler.continuationOf((Continuation) first).resumeWith(ResultKt.createFailure((Exception) second));
                return;
            // Normalizes the typed text with StringUtils, then launches SearchQueryHandler on the
            // background scope with that query, the activity and its current binding.
            case 9: {
                SearchActivity searchActivity = (SearchActivity) first;
                String query = StringUtils.normalize(String.valueOf((CharSequence) second)).toString();
                int itemId = SearchActivity.ZERO_VALUE;
                SearchListBinding binding = searchActivity.getBinding();
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new SearchQueryHandler(query, searchActivity, binding, null), 3);
                return;
            }
            // Every type not matched above, including any value over 9, shows a long toast built
            // from the ToastProvider and the Uri. An SmsException from those calls is logged
            // instead of propagated.
            default:
                try {
                    // The callees may throw SmsException without declaring it.
                    if (false) {
                        throw (SmsException) null;
                    }
                    Toast.makeText(ToastProvider.context((ToastProvider) second), ToastProvider.message((ToastProvider) second, (Uri) first), 1).show();
                    return;
                } catch (SmsException e6) {
                    LogForest.logError(e6, e6.getMessage());
                    return;
                }
        }
    }

    /**
     * Swapped-order constructor: its first parameter becomes second and its second becomes first.
     * For example, new TaggedRunnable(a, b, t) equals new TaggedRunnable(t, b, a).
     */
    public TaggedRunnable(Object first, Object second, int type) {
        this.type = type;
        this.second = first;
        this.first = second;
    }
}
