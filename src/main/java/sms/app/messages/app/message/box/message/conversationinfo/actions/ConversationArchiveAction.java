package sms.app.messages.app.message.box.message.conversationinfo.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.conversation.UnblockConversationsEvent;
import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO;
import sms.app.messages.app.message.box.message.me.utils.oO00o00;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.dispatch.o00O000o;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Sends the event with true, then resyncs the thread's recipients with callback mode 2.
 */
public final class ConversationArchiveAction extends o00O0O0O implements Function2 {

    public final ConversationInfoActivity activity;
    public final Conversation conversation;

    public ConversationArchiveAction(Conversation conversation2, ConversationInfoActivity conversationInfoActivity, o000O0Oo continuation) {
        this.conversation = conversation2;
        this.activity = conversationInfoActivity;
        super(2, continuation);
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo completion) {
        // The first argument is ignored; only the conversation, activity and completion reach the
        // copy.
        return new ConversationArchiveAction(this.conversation, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance through create before running it.
        return ((ConversationArchiveAction) create(p1, (o000O0Oo) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(obj);
        Conversation conversation2 = this.conversation;
        // With no conversation the event is skipped, but the resync below still happens.
        if (conversation2 != null) {
            o00O000o.Wja3o2vx62().R7N8DF4OVS(new UnblockConversationsEvent(oO00o00.HISPj7KHQ7(new Conversation[]{conversation2}), true));
        }
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // The thread id comes from the activity, not from the conversation, so this works when the
        // conversation is null.
        ConversationInfoActivity.syncRecipients(conversationInfoActivity, ConversationInfoActivity.getThreadId(conversationInfoActivity), new ConversationInfoCallback(conversationInfoActivity, 2));
        return Unit.INSTANCE;
    }
}
