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
 * Same as ConversationArchiveAction (event sent with true), but the resync uses callback mode 3.
 */
public final class ConversationPinAction extends o00O0O0O implements Function2 {

    public final ConversationInfoActivity activity;
    public final Conversation conversation;

    public ConversationPinAction(Conversation conversation2, ConversationInfoActivity conversationInfoActivity, o000O0Oo continuation) {
        this.conversation = conversation2;
        this.activity = conversationInfoActivity;
        super(2, continuation);
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo completion) {
        // The first argument is ignored; the copy keeps the conversation, activity and new
        // completion.
        return new ConversationPinAction(this.conversation, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every call builds a fresh instance through create.
        return ((ConversationPinAction) create(p1, (o000O0Oo) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(obj);
        Conversation conversation2 = this.conversation;
        // A missing conversation skips the event only; the sync below always runs.
        if (conversation2 != null) {
            o00O000o.Wja3o2vx62().R7N8DF4OVS(new UnblockConversationsEvent(oO00o00.HISPj7KHQ7(new Conversation[]{conversation2}), true));
        }
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // Mode 3 selects the pin branch of ConversationInfoCallback.
        ConversationInfoActivity.syncRecipients(conversationInfoActivity, ConversationInfoActivity.getThreadId(conversationInfoActivity), new ConversationInfoCallback(conversationInfoActivity, 3));
        return Unit.INSTANCE;
    }
}
