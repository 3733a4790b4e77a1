/*
 * A suspend lambda that takes a coroutine scope and calls
 * BulkActionCoroutineKt.bulkActionCoroutine once for the held activity, passing itself as the
 * continuation. invoke builds a fresh copy through create and starts it. label records how far
 * invokeSuspend has got, so a resumed run does not start the work again.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Coroutine body launched after the first sync: runs bulkActionCoroutine, which moves the legacy
 * Realm data (scheduled, starred, pinned, archived, blocked) into the repositories.
 */
public final class BulkActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    private int label;

    public BulkActionCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BulkActionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a new instance whose label is 0, so the state of the instance invoke
        // is called on is not advanced.
        return ((BulkActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set to 1 before the call. When the call suspends and later resumes this
                // body, the default branch then only checks the resumed result for failure and
                // returns Unit, instead of calling bulkActionCoroutine again.
                this.label = 1;
                // COROUTINE_SUSPENDED means the work is still running and will resume this
                // continuation later, so the marker is returned to the caller unchanged.
                if (BulkActionCoroutineKt.bulkActionCoroutine(this.activity, this) == suspended) {
                    return suspended;
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
