/*
 * A two-argument suspend lambda bound to one SettingsActivity whose body never suspends: invoke
 * builds a fresh copy through create, and its run calls updateSyncingProgress and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * Refreshes the sync indicator of the settings screen (launched on the main scope by
 * SettingsCallback).
 */
public final class SettingsCoroutineB extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SettingsActivity activity;
    /**
     * Never changed from 0, so every run goes to the body in case 0.
     */
    private int label;

    public SettingsCoroutineB(SettingsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsCoroutineB(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SettingsCoroutineB) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // Rethrows a failure passed in as the result before the activity is touched;
                // invoke passes Unit, so a direct call goes on to the update.
                ResultKt.throwOnFailure(result);
                this.activity.updateSyncingProgress();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
