/*
 * Coroutine body that calls BackupCheckCoroutineKt.backupCheck once with the captured selection
 * and activity, then returns Unit. It has no suspension point, so invokeSuspend runs from start to
 * finish in a single call and keeps no label.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Runs the backup check on the main scope with the ids that were read in the background.
 */
public final class BackupCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List selectedItems;
    public final BackupActivity activity;

    public BackupCheckCoroutine(List selectedItems, BackupActivity activity, Continuation continuation) {
        super(2, continuation);
        this.selectedItems = selectedItems;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance bound to the new continuation, and the captured list is
        // shared with it.
        return new BackupCheckCoroutine(this.selectedItems, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts its untyped arguments to CoroutineScope and Continuation, so a caller
        // passing other types gets a ClassCastException.
        return ((BackupCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as obj is rethrown here, so backupCheck does not run.
        ResultKt.throwOnFailure(obj);
        BackupCheckCoroutineKt.backupCheck(this.selectedItems, this.activity);
        return Unit.INSTANCE;
    }
}
