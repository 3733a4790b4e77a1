package sms.app.messages.app.message.box.message.me.compose;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.o0Oo00oo.OooO0O0;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O00oO0;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0oO0O0o;
import sms.app.messages.app.message.box.message.me.adapter.RecipientChipAdapter;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Coroutine body that builds the recipient chip adapter and wires it to the chips list. It has no
 * suspension point, so one invokeSuspend call runs it to completion.
 */
public final class ChipsSetupTask extends o00O0O0O implements Function2 {
    public final ComposeActivity activity;

    public ChipsSetupTask(ComposeActivity activity, o000O0Oo continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo continuation) {
        return new ChipsSetupTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance at once. The result is always Unit.
        ChipsSetupTask chipsSetupTask = (ChipsSetupTask) create((o0O00oO0) obj, (o000O0Oo) obj2);
        Unit unit = Unit.INSTANCE;
        chipsSetupTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(result);
        ComposeActivity composeActivity = this.activity;
        RecyclerView chips = composeActivity.getBinding().chips;
        OooO0O0.OooO0oO(chips, "chips");
        // Chip removal is routed to ComposeActionLambda type 1. The adapter must be stored here,
        // because it is read back when it is attached below.
        ComposeActivity.setChipsAdapter(composeActivity, new RecipientChipAdapter(composeActivity, chips, new ComposeActionLambda(composeActivity, 1), new ComposeAction(composeActivity, 4)));
        RecyclerView chips2 = composeActivity.getBinding().chips;
        OooO0O0.OooO0oO(chips2, "chips");
        // The chips list takes the place of the toolbar title and subtitle.
        o0oO0O0o.Ooooo00(chips2, true, 8);
        MessagesTextView toolbarTitle = composeActivity.getBinding().toolbarTitle;
        OooO0O0.OooO0oO(toolbarTitle, "toolbarTitle");
        o0oO0O0o.Ooooo00(toolbarTitle, false, 8);
        MessagesTextView toolbarSubtitle = composeActivity.getBinding().toolbarSubtitle;
        OooO0O0.OooO0oO(toolbarSubtitle, "toolbarSubtitle");
        o0oO0O0o.Ooooo00(toolbarSubtitle, false, 8);
        composeActivity.getBinding().chips.setItemAnimator(null);
        // The flexbox layout wraps chips onto extra lines instead of a single row.
        composeActivity.getBinding().chips.setLayoutManager(new FlexboxLayoutManager(composeActivity));
        composeActivity.getBinding().chips.setAdapter(ComposeActivity.getChipsAdapter(composeActivity));
        return Unit.INSTANCE;
    }
}
