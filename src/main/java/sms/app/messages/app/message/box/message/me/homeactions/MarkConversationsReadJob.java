/*
 * Coroutine body for one thread id. If the selected-conversations list is non-empty, it asks the
 * activity's notification manager to post that thread's notification; if that attempt throws, it
 * cancels the thread's notification instead. create passes the same list, activity and thread id
 * into a new job for each continuation. invoke runs it at once, and invokeSuspend finishes without
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class MarkConversationsReadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only emptiness is checked; the elements themselves are never read here.
     */
    public final List $selectedConversations;
    public final HomeActivity activity;
    public final long threadId;

    public MarkConversationsReadJob(List list, HomeActivity homeActivity, long j, Continuation continuation2) {
        super(2, continuation2);
        this.$selectedConversations = list;
        this.activity = homeActivity;
        this.threadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MarkConversationsReadJob(this.$selectedConversations, this.activity, this.threadId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkConversationsReadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // An empty list does nothing at all. A null list makes isEmpty throw
            // NullPointerException, which the catch turns into a cancellation for threadId.
            if (!((Collection) this.$selectedConversations).isEmpty()) {
                ((NotificationHelper) this.activity.getNotificationManager()).notifyMessage(this.threadId, true, false);
            }
        } catch (Exception e) {
            ((NotificationHelper) this.activity.getNotificationManager()).cancelNotification(this.threadId);
        }
        // Unit is returned whether the notification was posted, cancelled or skipped.
        return Unit.INSTANCE;
    }
}
