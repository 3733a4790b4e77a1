/*
 * A suspend lambda written out as a state machine with a single state. When it first runs, it
 * posts SettingsActivity.updateSyncingProgress to the UI thread and completes with Unit without
 * ever suspending.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * Run for a conversation the sync has stored: refreshes the settings screen's sync indicator
 * on the main thread (launched by SettingsActionLambda off the main thread).
 */
public final class ConversationSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SettingsActivity activity;
    /**
     * Stays 0, because the body never suspends and so no resume point is recorded.
     */
    private int label;

    public ConversationSelectedCoroutine(SettingsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance; only the activity is carried over, and value is not
        // used.
        return new ConversationSelectedCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the new instance's body with Unit as its first result.
        return ((ConversationSelectedCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // runOnUiThread runs the update at once when already on the UI thread, and
                // otherwise queues it. Either way the coroutine finishes without waiting for the
                // update.
                this.activity.runOnUiThread(this.activity::updateSyncingProgress);
                return Unit.INSTANCE;
            default:
                // Any other label means resume reached an instance that was never started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
