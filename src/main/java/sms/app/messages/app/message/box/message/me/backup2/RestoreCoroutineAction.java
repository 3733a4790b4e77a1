/*
 * Runs as a suspend lambda that reads the conversation IDs from BackupActivity's view model and
 * then launches BackupCheckCoroutine with that list in the main scope. It never suspends itself,
 * so each run finishes in a single step and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

public final class RestoreCoroutineAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BackupActivity activity;

    public RestoreCoroutineAction(BackupActivity backupActivity, Continuation continuation2) {
        // The 2 passed to SuspendLambda records an arity of two, matching the scope and
        // continuation arguments of Function2.
        super(2, continuation2);
        this.activity = backupActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RestoreCoroutineAction(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; the body never reads it.
        return ((RestoreCoroutineAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        int init = BackupActivity.CLASS_INIT;
        BackupActivity backupActivity = this.activity;
        // The IDs are read in whatever scope launched this, which BackupClickListener type 2 sets
        // to the IO scope, and the list is then handed to a coroutine in the main scope.
        ArrayList list = backupActivity.getBackupMessagesViewModel().getConversationIds();
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new BackupCheckCoroutine(list, backupActivity, null), 3);
        return Unit.INSTANCE;
    }
}
