/*
 * A two-argument suspend lambda bound to one SettingsActivity: invoke builds a fresh copy through
 * create and runs its state machine, which suspends at most once, in overlayPermission, and then
 * finishes with Unit. The label field records how far the body got, so a resumption continues
 * after that suspension point.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * Waits until the overlay permission is granted, then flips the quick-reply setting and reopens
 * the settings screen.
 */
public final class SettingsCoroutineA extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SettingsActivity activity;
    /**
     * 0 before the first run and 1 once overlayPermission has been called; any other value makes
     * invokeSuspend throw.
     */
    private int label;

    public SettingsCoroutineA(SettingsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsCoroutineA(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SettingsCoroutineA) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if it suspends, the resumption enters case 1 and
                // does not call overlayPermission again.
                this.label = 1;
                if (OverlayPermissionCoroutineKt.overlayPermission(this.activity, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that the suspended call ended with; otherwise its result is
                // dropped and the lambda returns Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
