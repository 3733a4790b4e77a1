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
 * Same flow as ConversationArchiveAction, but sends false and uses callback mode 1.
 */
public final class ConversationUnmuteAction extends o00O0O0O implements Function2 {

    public final ConversationInfoActivity activity;
    public final Conversation conversation;

    public ConversationUnmuteAction(Conversation conversation2, ConversationInfoActivity conversationInfoActivity, o000O0Oo continuation) {
        this.conversation = conversation2;
        this.activity = conversationInfoActivity;
        super(2, continuation);
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo completion) {
        // The first argument is ignored; the copy keeps the conversation, activity and new
        // completion.
        return new ConversationUnmuteAction(this.conversation, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every call runs on a fresh copy, never on the receiver itself.
        return ((ConversationUnmuteAction) create(p1, (o000O0Oo) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(obj);
        Conversation conversation2 = this.conversation;
        // A null conversation skips only the event; the recipient sync still runs.
        if (conversation2 != null) {
            o00O000o.Wja3o2vx62().R7N8DF4OVS(new UnblockConversationsEvent(oO00o00.HISPj7KHQ7(new Conversation[]{conversation2}), false));
        }
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // Mode 1 tells ConversationInfoCallback which follow-up to run. Archive uses 2 and pin
        // uses 3.
        ConversationInfoActivity.syncRecipients(conversationInfoActivity, ConversationInfoActivity.getThreadId(conversationInfoActivity), new ConversationInfoCallback(conversationInfoActivity, 1));
        return Unit.INSTANCE;
    }
}
