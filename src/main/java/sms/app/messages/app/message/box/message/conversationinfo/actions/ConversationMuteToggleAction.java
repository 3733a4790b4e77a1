package sms.app.messages.app.message.box.message.conversationinfo.actions;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.conversation.ArchiveConversationsEvent;
import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO;
import sms.app.messages.app.message.box.message.me.utils.oO00o00;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.dispatch.o00O000o;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Coroutine body for the mute toggle. It finishes in one pass and never returns the suspended
 * marker.
 */
public final class ConversationMuteToggleAction extends o00O0O0O implements Function2 {

    public final ConversationInfoActivity activity;
    public final Conversation conversation;
    public final boolean muted;

    public ConversationMuteToggleAction(Conversation conversation2, boolean z, ConversationInfoActivity conversationInfoActivity, o000O0Oo continuation) {
        this.conversation = conversation2;
        this.muted = z;
        this.activity = conversationInfoActivity;
        super(2, continuation);
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo completion) {
        // The first argument is ignored. The copy keeps only the captured conversation, flag and
        // activity, plus the new completion.
        return new ConversationMuteToggleAction(this.conversation, this.muted, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every call runs on a fresh copy from create, so fields from an earlier run are never
        // reused.
        return ((ConversationMuteToggleAction) create(p1, (o000O0Oo) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(obj);
        Conversation conversation2 = this.conversation;
        // A null conversation skips the event, but the delayed refresh below still runs.
        if (conversation2 != null) {
            // The flag sent is the inverse of muted: muted=true sends false.
            o00O000o.Wja3o2vx62().R7N8DF4OVS(new ArchiveConversationsEvent(oO00o00.HISPj7KHQ7(new Conversation[]{conversation2}), !this.muted));
        }
        // Posted to the main looper so the runnable runs on the UI thread 500 ms later, whatever
        // thread this runs on. The activity stays referenced until then.
        new Handler(Looper.getMainLooper()).postDelayed(new ConversationInfoRunnable(this.activity, 0), 500L);
        return Unit.INSTANCE;
    }
}
