package sms.app.messages.app.message.box.message.me.starred.coroutine;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O00oO0;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

/**
 * Coroutine body that stores a starred list, already filled with recipients, in the view model's
 * update holder.
 */
public final class SetStarredListSuspend extends o00O0O0O implements Function2 {
    public final ArrayList messages;
    public final StarredMessagesViewModel viewModel;

    public SetStarredListSuspend(StarredMessagesViewModel starredMessagesViewModel, ArrayList arrayList, o000O0Oo continuation) {
        super(2, continuation);
        this.viewModel = starredMessagesViewModel;
        this.messages = arrayList;
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo continuation) {
        // The receiver argument is ignored. Each run gets a new instance carrying the same view
        // model, list and given continuation.
        return new SetStarredListSuspend(this.viewModel, this.messages, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStarredListSuspend) create((o0O00oO0) obj, (o000O0Oo) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(obj);
        // The list instance is handed over as is, not copied. AttachRecipientsSuspend launches
        // this from the main scope.
        StarredMessagesViewModel.getUpdateStarredConvOf(this.viewModel).setValue(this.messages);
        return Unit.INSTANCE;
    }
}
