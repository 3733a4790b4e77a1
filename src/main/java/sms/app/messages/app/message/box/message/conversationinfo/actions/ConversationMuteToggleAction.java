/*
 * Posts an ArchiveConversationsEvent for one conversation with its flag set to the inverse of
 * muted, then schedules a ConversationInfoTask on the main thread half a second later. It does not
 * call syncRecipients directly, unlike the sibling actions. invoke creates a fresh instance with
 * the same conversation, flag and activity and runs it once with Unit.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.conversation.ArchiveConversationsEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationMuteToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationInfoActivity activity;
    public final Conversation conversation;
    /**
     * The event receives !muted, so a value of true here posts false.
     */
    public final boolean muted;

    public ConversationMuteToggleAction(Conversation conversation2, boolean z, ConversationInfoActivity conversationInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation2;
        this.muted = z;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConversationMuteToggleAction(this.conversation, this.muted, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationMuteToggleAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Conversation conversation2 = this.conversation;
        // The event is skipped when conversation is null, but the delayed task is still scheduled.
        if (conversation2 != null) {
            EventBus.getDefault().post(new ArchiveConversationsEvent(CollectionsKt.arrayListOf(new Conversation[]{conversation2}), !this.muted));
        }
        // The Handler is bound to the main looper, so the task runs there 500 ms later whichever
        // thread this runs on. The task keeps the activity reference until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new ConversationInfoTask(this.activity, 0), 500L);
        return Unit.INSTANCE;
    }
}
