/*
 * Acts as a one-argument callback for BlockingActivity whose behaviour depends on mode. Mode 0
 * toggles the stored "drop" flag and its widget, modes 1 and 2 refresh one ad row, and any other
 * mode rebuilds the blocked-conversation list from the argument. The rebuild path reads and writes
 * the activity's blocked list, ad item list, first-time flag and adapter. The first rebuild starts
 * ad loading with a mode 2 instance of this class, and later rebuilds reuse ads already in the ad
 * item list.
 */
package sms.app.messages.app.message.box.message.me.blocking2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coordinator.SortComparator;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.coroutines.ListAdLoaderKt;
import sms.app.messages.app.message.box.message.me.ads.AdListHelper;
import sms.app.messages.app.message.box.message.me.core.Analytics;
import sms.app.messages.app.message.box.message.me.selection.BlockedConversationAdapter;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

public final class BlockingActivityCallback extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke: 0 toggles the drop flag, 1 and 2 refresh a row, and every
     * other value rebuilds the list.
     */
    public final int mode;
    public final BlockingActivity activity;

    public BlockingActivityCallback(BlockingActivity blockingActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = blockingActivity;
    }

    /**
     * Both switch branches do the same thing: mark the row at index as changed with the payload
     * "ad_payload", or throw through throwUninitialized when the activity has no adapter yet.
     */
    public final void updateAdapterItem(int index) {
        int i = this.mode;
        BlockingActivity blockingActivity = this.activity;
        switch (i) {
            case 1: {
                BlockedConversationAdapter adapter = BlockingActivity.getBlockedMessagesAdapter(blockingActivity);
                if (adapter == null) {
                    NullChecks.throwUninitialized("blockedMessagesAdapter");
                    throw null;
                }
                adapter.notifyItemChanged(index, "ad_payload");
                return;
            }
            default: {
                BlockedConversationAdapter adapter = BlockingActivity.getBlockedMessagesAdapter(blockingActivity);
                if (adapter == null) {
                    NullChecks.throwUninitialized("blockedMessagesAdapter");
                    throw null;
                }
                adapter.notifyItemChanged(index, "ad_payload");
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        BlockingActivity blockingActivity = this.activity;
        switch (i2) {
            case 0: {
                ((Boolean) obj).booleanValue();
                // The Boolean argument is only cast; the new state comes from inverting the stored
                // flag, so if "drop" was false, the widget and the flag both become true and the
                // event logs "enable".
                boolean dropEnabled = blockingActivity.getPrefs().getFlag("drop");
                blockingActivity.getBinding().dropPreference.setWidget(!dropEnabled);
                blockingActivity.getPrefs().setFlag("drop", !dropEnabled);
                Analytics.logEvent("drop_message", dropEnabled ? "disable" : "enable", "block", false);
                return Unit.INSTANCE;
            }
            case 1:
                // Modes 1 and 2 expect a Number holding a row index; mode 2 is the callback passed
                // to loadListAds further down.
                updateAdapterItem(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                updateAdapterItem(((Number) obj).intValue());
                return Unit.INSTANCE;
            default: {
                List it = (List) obj;
                NullChecks.requireNonNull(it);
                // Sorts with SortComparator(19), then copies the result so that mergeAds gets its
                // own list.
                ArrayList sorted = CollectionUtils.toArrayList((Collection) CollectionUtils.sortedWith((Iterable) it, new SortComparator(19)));
                ArrayList arrayList = new ArrayList(sorted);
                // arrayList, as left by insertAds, then replaces the contents of the activity's
                // blocked list.
                AdListHelper.insertAds(blockingActivity, arrayList, BlockingActivity.getAdIdsList(blockingActivity), BlockingActivity.getAdItemList(blockingActivity));
                // Clearing and refilling keeps the same list object, which is the one passed to
                // loadListAds and scanned below.
                BlockingActivity.getBlockedConvList(blockingActivity).clear();
                BlockingActivity.getBlockedConvList(blockingActivity).addAll(arrayList);
                // Only a call that finds the first-time flag unset sets it and starts ad loading,
                // with a mode 2 callback that refreshes single rows; every other call takes the
                // else branch.
                if (!BlockingActivity.isFirstTimeCall(blockingActivity)) {
                    BlockingActivity.setFirstTimeCall(blockingActivity);
                    ListAdLoaderKt.loadListAds(CoroutineLauncher.INSTANCE, blockingActivity, "block", BlockingActivity.getBlockedConvList(blockingActivity), BlockingActivity.getAdItemList(blockingActivity), new BlockingActivityCallback(blockingActivity, 2));
                } else {
                    // Put already loaded ads back into their placeholder slots
                    int i3 = 0;
                    for (Object obj2 : BlockingActivity.getBlockedConvList(blockingActivity)) {
                        int i4 = i3 + 1;
                        // The index can only become negative after int overflow, which
                        // throwIndexOverflow reports.
                        if (i3 < 0) {
                            CommonUtils.throwIndexOverflow();
                            throw null;
                        }
                        Conversation conversation2 = (Conversation) obj2;
                        // The ad item list is read at the same index as the conversation, so it
                        // must be at least as long as the blocked list, or List.get throws
                        // IndexOutOfBoundsException.
                        Conversation adItem = (Conversation) BlockingActivity.getAdItemList(blockingActivity).get(i3);
                        // A slot is replaced only when its conversation is an "AD" placeholder and
                        // the ad item at that index is non-null and loaded; all other slots keep
                        // what arrayList put there.
                        if (NullChecks.areEqual(conversation2.isAd(), "AD") && adItem != null && adItem.isAdLoaded()) {
                            BlockingActivity.getBlockedConvList(blockingActivity).set(i3, adItem);
                        }
                        i3 = i4;
                    }
                }
                // Both the first-call path and the reuse path end here; without an adapter, the
                // method throws through throwUninitialized instead of refreshing.
                BlockedConversationAdapter adapter = BlockingActivity.getBlockedMessagesAdapter(blockingActivity);
                if (adapter != null) {
                    adapter.refresh();
                    blockingActivity.updateEmptyState();
                    return Unit.INSTANCE;
                }
                NullChecks.throwUninitialized("blockedMessagesAdapter");
                throw null;
            }
        }
    }
}
