/*
 * Finishes the home screen after a message sync: it starts a background bulk-action coroutine,
 * clears the syncing state, stores that syncing is done, hides the sync progress row and turns
 * clicks, swipe and listeners back on. It then sets each popup menu entry's visibility opposite to
 * its toolbar twin, refreshes widgets and re-runs the category filter. Conversations gathered
 * during the sync are merged into the main list before a reload. Either way it ends by loading the
 * rate-us and exit ad.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.binding.PopupMenuBinding;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.navdrawer.MessageCategoryAdapter;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SyncCompleteCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final HomeActivity activity;

    public SyncCompleteCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCompleteCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((SyncCompleteCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final HomeActivity homeActivity = this.activity;
        // Launched on the background scope rather than this one, so this body carries on without
        // waiting for it.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new BulkActionCoroutine(homeActivity, null), 3);
        HomeActivity.resetSyncingInProcess(homeActivity);
        homeActivity.getPrefs().putBoolean("messages_synced_done", true);
        View llSyncProgress = homeActivity.getBinding().headerInclude.linearLayout;
        Intrinsics.checkNotNullExpressionValue(llSyncProgress, "llSyncProgress");
        if (llSyncProgress.getVisibility() != 8) {
            llSyncProgress.setVisibility(8);
        }
        // Swipe handling is attached only here and only if the helper exists; a null helper leaves
        // the list without swipe.
        ItemTouchHelper itemSwipeCallBack = HomeActivity.getItemSwipeCallBack(homeActivity);
        if (itemSwipeCallBack != null) {
            itemSwipeCallBack.attachToRecyclerView(homeActivity.getBinding().headerInclude.firstRecycler);
        }
        ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(homeActivity);
        if (conversationNewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
            throw null;
        }
        // Conversation and category clicks are turned back on here; either adapter being missing
        // throws as an uninitialized lateinit property.
        conversationNewAdapter.setConvClickEnable(true);
        MessageCategoryAdapter categoryAdapter = HomeActivity.getCategoryAdapter(homeActivity);
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCategoryAdapter");
            throw null;
        }
        categoryAdapter.setCatClickEnable(true);
        PopupMenuBinding popupMenuBinding = HomeActivity.getPopupMenuBinding(homeActivity);
        View menuGame = popupMenuBinding != null ? popupMenuBinding.menuGame : null;
        if (menuGame != null) {
            MenuItem findItem = homeActivity.getBinding().headerInclude.toolbar.getMenu().findItem(R.id.game_zone_toolbar_menu);
            // Visibility 0 is VISIBLE and 8 is GONE: the popup entry shows when the toolbar item
            // is absent or hidden and hides when the toolbar item is visible, so the action
            // appears in only one of the two places.
            menuGame.setVisibility(findItem == null || !findItem.isVisible() ? 0 : 8);
        }
        PopupMenuBinding languagesPopupMenuBinding = HomeActivity.getPopupMenuBinding(homeActivity);
        View menuLanguages = languagesPopupMenuBinding != null ? languagesPopupMenuBinding.menuLanguages : null;
        if (menuLanguages != null) {
            MenuItem findItem = homeActivity.getBinding().headerInclude.toolbar.getMenu().findItem(R.id.language_toolbar_menu);
            menuLanguages.setVisibility(findItem == null || !findItem.isVisible() ? 0 : 8);
        }
        homeActivity.setupListeners();
        AdsUtilsKt.updateWidgets(homeActivity);
        ConversationListAdapter filterAdapter = HomeActivity.getConversationNewAdapter(homeActivity);
        if (filterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
            throw null;
        }
        filterAdapter.getFilter().filter(String.valueOf(HomeActivity.getSelectCatPos(homeActivity)));
        // Nothing was collected during the sync, so there is nothing to merge and only the ad load
        // runs.
        if (HomeActivity.getConversationListTemp(homeActivity).isEmpty()) {
            homeActivity.loadRateUsAndExitAd();
            return Unit.INSTANCE;
        }
        // Merge conversations collected during the sync: replace entries with the same id, append new ones.
        ArrayList<Conversation> conversationListTemp = (ArrayList<Conversation>) HomeActivity.getConversationListTemp(homeActivity);
        // For each collected conversation, the loop below scans the main list for the same id.
        // Example: with ids 5 and 9 in the main list and collected ids 9 and 12, id 9 is replaced
        // in its own slot and id 12 is appended at the end.
        for (Conversation conversation : conversationListTemp) {
            Iterator<?> iterator = homeActivity.getConversationList().iterator();
            boolean notFound = true;
            while (true) {
                if (iterator.hasNext()) {
                    if (((Conversation) iterator.next()).getId() == conversation.getId()) {
                        notFound = false;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (notFound) {
                homeActivity.getConversationList().add(conversation);
            } else {
                // Finds the first entry with the same id again to get its position; the break
                // keeps matches at one element, and because the first scan found a match,
                // matches.get(0) exists.
                ArrayList<Object> matches = new ArrayList<>();
                Iterator<?> matchIterator = homeActivity.getConversationList().iterator();
                while (true) {
                    if (matchIterator.hasNext()) {
                        Object next = matchIterator.next();
                        if (((Conversation) next).getId() == conversation.getId()) {
                            matches.add(next);
                            break;
                        }
                    } else {
                        break;
                    }
                }
                homeActivity.getConversationList().set(homeActivity.getConversationList().indexOf(matches.get(0)), conversation);
            }
        }
        // Reloads once after all merges, then clears the collected list so the next sync starts
        // empty.
        homeActivity.reloadConversations();
        HomeActivity.getConversationListTemp(homeActivity).clear();
        homeActivity.loadRateUsAndExitAd();
        return Unit.INSTANCE;
    }
}
