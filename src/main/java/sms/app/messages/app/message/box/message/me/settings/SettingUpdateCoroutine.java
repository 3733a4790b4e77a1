/*
 * A suspend lambda written out as a two-state machine around one call to autoDeleteCheck, with the
 * saved period and the settings activity. State 0 records state 1 before the call, so if the call
 * suspends, the resume reenters at case 1. That case only rethrows a failure and then completes
 * with Unit.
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
 * Runs after a new auto-delete period is saved: counts the messages older than it and, when there
 * are any, asks before deleting them.
 */
public final class SettingUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int days;
    private final SettingsActivity activity;
    private int label;

    public SettingUpdateCoroutine(int days, Continuation completion, SettingsActivity activity) {
        super(2, completion);
        this.days = days;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // days and activity are copied to the new instance; value is not used.
        return new SettingUpdateCoroutine(this.days, completion, this.activity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SettingUpdateCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands on case 1 instead of
                // running a second check.
                this.label = 1;
                // If autoDeleteCheck returns without suspending, the break leads straight to
                // returning Unit in the same pass.
                if (AutoDeleteCheckCoroutineKt.autoDeleteCheck(this.days, this.activity, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Here result holds autoDeleteCheck's outcome after resumption. A failure is
                // rethrown and a value is discarded.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths end here, so the lambda always completes with Unit.
        return Unit.INSTANCE;
    }
}
