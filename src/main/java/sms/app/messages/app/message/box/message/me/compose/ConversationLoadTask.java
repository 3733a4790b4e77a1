package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O00oO0;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Coroutine body that fetches one conversation by id and stores it on the activity. It runs on
 * whatever scope it is launched in.
 */
public final class ConversationLoadTask extends o00O0O0O implements Function2 {
    public final ComposeActivity activity;
    public final long conversationId;

    public ConversationLoadTask(ComposeActivity activity, long conversationId, o000O0Oo continuation) {
        super(2, continuation);
        this.activity = activity;
        this.conversationId = conversationId;
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo continuation) {
        // The id is carried into each new instance, so every run loads the same conversation.
        return new ConversationLoadTask(this.activity, this.conversationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConversationLoadTask conversationLoadTask = (ConversationLoadTask) create((o0O00oO0) obj, (o000O0Oo) obj2);
        Unit unit = Unit.INSTANCE;
        conversationLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(result);
        ComposeActivity composeActivity = this.activity;
        // Whatever the repository returns for this id replaces the stored conversation data,
        // including when it returns nothing.
        ComposeActivity.setConversationData(composeActivity, composeActivity.getConversationRepository().getConversation(this.conversationId));
        return Unit.INSTANCE;
    }
}
