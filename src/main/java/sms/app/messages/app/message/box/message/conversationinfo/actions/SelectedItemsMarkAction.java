package sms.app.messages.app.message.box.message.conversationinfo.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0oO0O0o;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Marks the selected recipients with true, then hands MarkConversationRead to the main scope.
 */
public final class SelectedItemsMarkAction extends o00O0O0O implements Function2 {

    public final ConversationInfoActivity activity;
    public final List recipients;

    public SelectedItemsMarkAction(ConversationInfoActivity conversationInfoActivity, List list, o000O0Oo continuation) {
        this.activity = conversationInfoActivity;
        this.recipients = list;
        super(2, continuation);
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo completion) {
        // The same recipient list reference is passed on, not copied.
        return new SelectedItemsMarkAction(this.activity, this.recipients, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectedItemsMarkAction) create(p1, (o000O0Oo) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(obj);
        // The conversation is read before marking, and the result may be null.
        // MarkConversationRead receives it as is.
        Conversation conversation = ConversationInfoActivity.getConvInfoViewModel(this.activity).getConversationRepository().getConversation(ConversationInfoActivity.getThreadId(this.activity));
        // Same true flag as SelectedItemsUnmarkAction; the two differ only in the follow-up
        // action.
        ConversationInfoActivity.getConvInfoViewModel(this.activity).markRecipients(this.recipients, true);
        // The follow-up is passed a null continuation and runs in the main scope, separate from
        // this coroutine.
        o0oO0O0o.Oooo00O(ConversationsKt.getMainScope(), null, new MarkConversationRead(conversation, this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
