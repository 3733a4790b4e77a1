/*
 * Coroutine body that shows the error_save_apk string as a toast on the preview adapter's
 * activity. create builds a fresh instance bound to the same adapter for each launch. invoke pairs
 * create with invokeSuspend, passing Unit as the starting result. The body never suspends, so one
 * call runs it to the end and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class SaveApkErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MmsPreviewAdapter owner;

    public SaveApkErrorLambda(MmsPreviewAdapter mmsPreviewAdapter, Continuation continuation) {
        super(2, continuation);
        this.owner = mmsPreviewAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveApkErrorLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to satisfy the signature; the scope
        // itself is not used by the body.
        return ((SaveApkErrorLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, it is rethrown here and the toast is never
        // shown.
        ResultKt.throwOnFailure(obj);
        Activity activity = MmsPreviewAdapter.getActivity(this.owner);
        String string = MmsPreviewAdapter.getActivity(this.owner).getString(R.string.error_save_apk);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AdsUtilsKt.showToast(activity, string);
        return Unit.INSTANCE;
    }

}
