/*
 * Deletes a set of threads: a background job clears the app's own records for the ids while each
 * thread is deleted from the Telephony provider one at a time, and after that loop the caller's
 * callback is posted to the main scope. The class follows the SuspendLambda pattern: invoke builds
 * a fresh copy through create and runs invokeSuspend, which never suspends and returns Unit unless
 * the incoming result is a failure.
 */
package sms.app.messages.app.message.box.message.me.coroutines;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class DeleteConversationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Callback posted to the main scope after the deletion loop; it is not posted if the first
     * launch throws.
     */
    public final Function0 onComplete;
    /**
     * The same list object is handed to the background cleanup job, while the deletion loop
     * iterates a copy taken when the loop starts.
     */
    public final ArrayList<Long> threadIds;
    public final Context context;
    public final HomeViewModel viewModel;

    public DeleteConversationsCoroutine(HomeViewModel homeViewModel, ArrayList arrayList,
                                        Context context, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.threadIds = arrayList;
        this.context = context;
        this.onComplete = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run needs its own continuation, so create copies the captured arguments into a new
        // instance instead of reusing this one.
        return new DeleteConversationsCoroutine(this.viewModel, this.threadIds, this.context,
                this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast, not used; the body then runs synchronously with Unit as its
        // input result.
        return ((DeleteConversationsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList<Long> arrayList = this.threadIds;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, so a failed resume never reaches the
        // deletion.
        ResultKt.throwOnFailure(obj);
        try {
            HomeViewModel homeViewModel = viewModel;
            homeViewModel.getClass();
            // Local records are removed in the background while the threads are deleted from the provider
            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new RefreshConversationsCoroutine(arrayList, homeViewModel,
                    null), 3);
            for (final Long l : new ArrayList<>(arrayList)) {
                final Uri uri = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, l);
                Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                try {
                    // A failed delete for one thread is swallowed, so the remaining ids are still
                    // tried; the returned row count is not checked.
                    context.getContentResolver().delete(uri, null, null);
                } catch (Exception e) {
                }
            }

            // Posted only after every delete call has returned, so onComplete runs after the
            // provider deletes, though the background cleanup may still be running.
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new RunActionCoroutine(
                    this.onComplete, null), 3);
        } catch (Exception e2) {
            // The message is built and null-checked but used nowhere else; the coroutine still
            // returns Unit and onComplete is not posted.
            String str = "deleteConversation: Error: " + e2;
            Intrinsics.checkNotNullParameter(str, "msg");
        }
        return Unit.INSTANCE;
    }
}
