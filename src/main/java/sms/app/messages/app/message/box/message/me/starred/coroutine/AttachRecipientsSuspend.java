package sms.app.messages.app.message.box.message.me.starred.coroutine;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O00oO0;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0oO0O0o;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

/**
 * Coroutine body that loads recipients for every starred item and then passes the resulting list
 * to SetStarredListSuspend.
 */
public final class AttachRecipientsSuspend extends o00O0O0O implements Function2 {
    public final List starredList;
    public final StarredMessagesViewModel viewModel;

    public AttachRecipientsSuspend(List list, StarredMessagesViewModel starredMessagesViewModel, o000O0Oo continuation) {
        super(2, continuation);
        this.starredList = list;
        this.viewModel = starredMessagesViewModel;
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo continuation) {
        return new AttachRecipientsSuspend(this.starredList, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachRecipientsSuspend) create((o0O00oO0) obj, (o000O0Oo) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(obj);
        ArrayList arrayList = new ArrayList();
        // Items are changed in place. An empty input still launches the publish step, with an
        // empty list.
        for (Object item : this.starredList) {
            Starred starred = (Starred) item;
            ArrayList recipients = StarredMessagesViewModel.getStarredMessagesRepository(this.viewModel).getRecipients(starred.getRecipientIds());
            // Recipients are appended to any already in the item's list. Running this again on the
            // same items adds them a second time.
            starred.getRecipientList().addAll(recipients);
            // The output keeps input order and holds the same Starred objects.
            arrayList.add(starred);
        }
        // Publish the filled list from the main scope
        o0oO0O0o.Oooo00O(ConversationsKt.getMainScope(), null, new SetStarredListSuspend(this.viewModel, arrayList, null), 3);
        return Unit.INSTANCE;
    }
}
