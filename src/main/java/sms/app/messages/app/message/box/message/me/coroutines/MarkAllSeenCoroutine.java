/*
 * Marks every inbox SMS as seen and read in the Telephony provider, after first calling
 * setConversationPinned(id, false) for each thread id the conversation repository returns. Like
 * the other SuspendLambda classes here, invoke creates a copy bound to a new continuation and runs
 * the body straight through without suspending.
 */
package sms.app.messages.app.message.box.message.me.coroutines;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class MarkAllSeenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final HomeViewModel viewModel;

    public MarkAllSeenCoroutine(HomeViewModel homeViewModel, Context context,
                                Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkAllSeenCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkAllSeenCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeViewModel homeViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // The result of getSmsThreadIds is cast to ArrayList, so any other List type throws
            // ClassCastException, which the catch below logs.
            Iterator it = ((ArrayList) homeViewModel.getConversationRepository().getSmsThreadIds()).iterator();
            while (it.hasNext()) {
                long longValue = ((Number) it.next()).longValue();
                // Runs before the provider update; if it throws for one id, the remaining ids and
                // the provider update are skipped.
                homeViewModel.getConversationRepository().setConversationPinned(longValue, false);
            }
            ContentValues contentValues = new ContentValues();
            Boolean bool = Boolean.TRUE;
            contentValues.put("seen", bool);
            contentValues.put("read", bool);
            this.context.getContentResolver().update(Uri.parse("content://sms/inbox"),
                    contentValues, null, null);
        } catch (Exception e) {
            // Errors are logged and swallowed; the coroutine still completes with Unit.
            Log.e("MessageAppLog", "Error updating messages and conversations", e);
        }
        return Unit.INSTANCE;
    }
}
