/*
 * Runs a bulk action on a fixed list of Conversation objects from the blocking screen, chosen by
 * type. Type 0 deletes them. Type 1 marks them blocked again. Any other type unblocks them and
 * offers an undo that re-runs this class with type 1 on the same list. Each branch turns the
 * conversations into a list of their ids and passes it to the HomeViewModel obtained from the
 * activity. Types 1 and above also post an UnblockConversationsEvent so other listeners learn of
 * the change.
 */
package sms.app.messages.app.message.box.message.me.blocking2;

import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.conversation.UnblockConversationsEvent;
import sms.app.messages.app.message.box.message.me.coroutines.NoOpAction;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class ConversationActionLambda extends Lambda implements Function0 {
    public final BlockingActivity activity;
    /**
     * Shared with the undo action created in the default branch, so both act on the same list
     * object.
     */
    public final ArrayList conversations;
    public final int type;

    public ConversationActionLambda(BlockingActivity blockingActivity, ArrayList arrayList, int i) {
        super(0);
        this.type = i;
        this.activity = blockingActivity;
        this.conversations = arrayList;
    }

    @Override
    public final Object invoke() {
        // Every type takes the same path here. The branching lives in performAction.
        switch (this.type) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            case 1:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    public final void performAction() {
        int i = this.type;
        ArrayList arrayList = this.conversations;
        BlockingActivity blockingActivity = this.activity;
        switch (i) {
            case 0:
                HomeViewModel homeViewModel = BlockingActivity.getHomeViewModel(blockingActivity);
                // Ids are collected in the list's iteration order, one per conversation. An empty
                // list yields an empty id list, and the view model is still called with it.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.listCapacity(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(Long.valueOf(((Conversation) it.next()).getId()));
                }
                // No callback is needed after the delete, hence the no-op action. The selection is
                // cleared and the toast is shown at once, without waiting for the delete to
                // finish.
                homeViewModel.launchDelete(blockingActivity, new ArrayList(arrayList2), NoOpAction.instance);
                blockingActivity.clearSelection();
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(blockingActivity, blockingActivity.getString(R.string.message_delete_successfully), 0).show();
                return;
            case 1:
                HomeViewModel homeViewModel2 = BlockingActivity.getHomeViewModel(blockingActivity);
                ArrayList arrayList3 = new ArrayList(CollectionUtils.listCapacity(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(Long.valueOf(((Conversation) it2.next()).getId()));
                }
                // true re-blocks the conversations. The event's false flag marks the change as a
                // re-block, the opposite of the true posted in the default branch.
                homeViewModel2.launchSetBlocked(new ArrayList(arrayList3), true);
                EventBus.getDefault().post(new UnblockConversationsEvent(arrayList, false));
                return;
            default:
                AppAnalytics.logPrefixedEvent("unblock", "long_click", "block", false);
                HomeViewModel homeViewModel3 = BlockingActivity.getHomeViewModel(blockingActivity);
                ArrayList arrayList4 = new ArrayList(CollectionUtils.listCapacity(arrayList, 10));
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(Long.valueOf(((Conversation) it3.next()).getId()));
                }
                // false unblocks the conversations. The undo snackbar below can reverse this
                // through the type 1 branch.
                homeViewModel3.launchSetBlocked(new ArrayList(arrayList4), false);
                ConstraintLayout constraintLayout = blockingActivity.getBinding().main;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "main");
                // Undo re-blocks the same conversations
                blockingActivity.showUndoSnackbar(constraintLayout, R.string.unblocked_messages_title, new ConversationActionLambda(blockingActivity, arrayList, 1));
                // Posted after the snackbar is shown, with true marking an unblock.
                EventBus.getDefault().post(new UnblockConversationsEvent(arrayList, true));
                blockingActivity.clearSelection();
                return;
        }
    }
}
