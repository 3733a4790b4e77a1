package sms.app.messages.app.message.box.message.conversationinfo.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;

/**
 * Wraps a one-argument callback so it can run as a coroutine body with a fixed recipient list.
 */
public final class CallbackListAction extends o00O0O0O implements Function2 {

    public final Function1 $callback;
    public final List $recipients;

    public CallbackListAction(Function1 kFunction1, List list, o000O0Oo continuation) {
        this.$callback = kFunction1;
        this.$recipients = list;
        super(2, continuation);
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo completion) {
        // The callback and list are shared with the copy, not duplicated.
        return new CallbackListAction(this.$callback, this.$recipients, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CallbackListAction) create(p1, (o000O0Oo) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(obj);
        // Called exactly once per run with the captured list, which may be empty. The callback's
        // return value is discarded.
        this.$callback.invoke(this.$recipients);
        return Unit.INSTANCE;
    }
}
