/*
 * Decides, per Android version, whether a thread's notification is cancelled or rebuilt.
 * invokeSuspend checks SDK_INT. Below 31 it cancels only when threadIds is empty. From 31 up it
 * tests a condition that combines the open conversation, quickReplyEnabled, the
 * "notification_quick_reply" preference and forceNotify. If it does not cancel, it launches
 * ConversationLoadCoroutine in the background scope, which loads the conversation and then
 * triggers ConversationNotifyCoroutine on the main scope.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import android.os.Build;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;

public final class QuickReplyCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List threadIds;
    public final NotificationHelper store;
    public final long threadId;
    public final boolean quickReplyEnabled;
    /**
     * Only read on API 31 and above. When true there, it always cancels.
     */
    public final boolean forceNotify;

    public QuickReplyCheckCoroutine(List threadIds, NotificationHelper store,
                                    long threadId, boolean quickReplyEnabled,
                                    boolean forceNotify, Continuation continuation) {
        super(2, continuation);
        this.threadIds = threadIds;
        this.store = store;
        this.threadId = threadId;
        this.quickReplyEnabled = quickReplyEnabled;
        this.forceNotify = forceNotify;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QuickReplyCheckCoroutine(this.threadIds, this.store, this.threadId,
                this.quickReplyEnabled, this.forceNotify, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QuickReplyCheckCoroutine) create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int sdkInt = Build.VERSION.SDK_INT;
        List ids = this.threadIds;
        long id = this.threadId;
        NotificationHelper helper = this.store;
        // Below API 31, quickReplyEnabled, forceNotify and the open conversation are never
        // checked. An empty list cancels; a non-empty one falls through to the reload.
        if (sdkInt < 31) {
            if (ids.isEmpty()) {
                helper.cancelNotification(id);
                return Unit.INSTANCE;
            }
        } else {
            // A null thread id makes the first clause false, so with no open conversation only the
            // second and third clauses can cancel.
            Long activeThreadId = ((ThreadIdHolder) NotificationHelper.getActiveConversationManager(helper)).getThreadId();
            boolean quickReply = this.quickReplyEnabled;
            // On Android 12+ the notification is cancelled depending on the open conversation,
            // the quick reply setting and the flags
            if (activeThreadId != null && activeThreadId.longValue() == id && ids.isEmpty() && !quickReply
                    && !NotificationHelper.getAppPreference(helper).readBooleanWithDefault("notification_quick_reply", false)
                    || !NotificationHelper.getAppPreference(helper).readBooleanWithDefault("notification_quick_reply", false) && quickReply
                    || this.forceNotify) {
                helper.cancelNotification(id);
                return Unit.INSTANCE;
            }
        }
        // Here threadIds becomes the loader's messageIds and quickReplyEnabled becomes its silent
        // flag.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null,
                new ConversationLoadCoroutine(this.store, this.threadId, this.threadIds, this.quickReplyEnabled, null), 3);
        return Unit.INSTANCE;
    }
}
