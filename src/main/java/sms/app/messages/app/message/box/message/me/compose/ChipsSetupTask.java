/*
 * Coroutine body that wires up the compose screen's recipient chip list. It builds a
 * RecipientChipAdapter on the activity's chips RecyclerView and stores it on the activity. It then
 * shows the chips row, hides the toolbar title and subtitle, and attaches a flexbox layout and the
 * stored adapter. Chip removals from the adapter route back through ComposeActionLambda type 1,
 * which calls ComposeActivity.removeRecipient. invoke builds a fresh instance through create and
 * runs its body at once; nothing in the body suspends, so it always finishes with Unit.
 */
package sms.app.messages.app.message.box.message.me.compose;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.adapter.RecipientChipAdapter;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ChipsSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose binding and chip adapter slot this task reads and writes; it is carried into
     * each copy that create makes.
     */
    public final ComposeActivity activity;

    public ChipsSetupTask(ComposeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChipsSetupTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChipsSetupTask chipsSetupTask = (ChipsSetupTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chipsSetupTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        ComposeActivity composeActivity = this.activity;
        RecyclerView chips = composeActivity.getBinding().chips;
        Intrinsics.checkNotNullExpressionValue(chips, "chips");
        // The adapter is stored on the activity first and read back through getChipsAdapter when
        // it is set on the RecyclerView below. The view therefore shows the same instance that
        // later tasks, such as SendAsGroupUpdateTask, fill with recipients.
        ComposeActivity.setChipsAdapter(composeActivity, new RecipientChipAdapter(composeActivity, chips, new ComposeActionLambda(composeActivity, 1), new ComposeAction(composeActivity, 4)));
        RecyclerView chips2 = composeActivity.getBinding().chips;
        Intrinsics.checkNotNullExpressionValue(chips2, "chips");
        CoroutineLauncher.setVisible(chips2, true, 8);
        MessagesTextView toolbarTitle = composeActivity.getBinding().toolbarTitle;
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "toolbarTitle");
        CoroutineLauncher.setVisible(toolbarTitle, false, 8);
        MessagesTextView toolbarSubtitle = composeActivity.getBinding().toolbarSubtitle;
        Intrinsics.checkNotNullExpressionValue(toolbarSubtitle, "toolbarSubtitle");
        CoroutineLauncher.setVisible(toolbarSubtitle, false, 8);
        // With no item animator, chip insertions and removals apply without change animations;
        // FlexboxLayoutManager wraps chips onto further rows when they overflow the width.
        composeActivity.getBinding().chips.setItemAnimator(null);
        composeActivity.getBinding().chips.setLayoutManager(new FlexboxLayoutManager(composeActivity));
        composeActivity.getBinding().chips.setAdapter(ComposeActivity.getChipsAdapter(composeActivity));
        return Unit.INSTANCE;
    }
}
