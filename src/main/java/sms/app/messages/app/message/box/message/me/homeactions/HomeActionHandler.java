/*
 * Turns HomeActivity callbacks into actions on the activity's conversation list, adapters, view
 * model and ads, with the action chosen by the integer code set at construction. invoke either
 * handles a code inline (search button, swipe gestures, ad row refresh, filter dialog, exit-dialog
 * ad) or passes the cast argument to one of four helpers, which switch on the same code again.
 * Every path works on the activity's shared state: its full conversation list, the conversation
 * and navigation adapters, the view model and stored preferences. Those adapters must be set on
 * the activity before the handler fires, because each access throws an
 * UninitializedPropertyAccessException when one is still null.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.conversations.MultiTask;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.navdrawer.NavigationMenuAdapter;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.filter4.HomeFilterDialog;
import sms.app.messages.app.message.box.message.me.swipe.SwipeItemCallback;
import sms.app.messages.app.message.box.message.me.ktx.AdsKeywordsKt;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.types.ValuePair;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer;
import sms.app.messages.app.message.box.message.me.admanager.AdManager;
import sms.app.messages.app.message.box.message.me.ads2.AdLoaderKt;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

/**
 * One function object whose behaviour is fixed by actionType at construction. Each type expects
 * its own argument type: 0 a View, 1 and 6 a conversation list, 2 a Pair of id and direction, 3, 4, 10 and 11 a
 * Boolean, 5 and 7 a Conversation, 8 a position, 9 a MenuItem, 12 and 13 an Integer, and any other
 * type a FrameLayout. A mismatched argument fails with a ClassCastException. The helper methods
 * switch on the same field, so each helper's default branch serves the second type that shares it.
 */
public final class HomeActionHandler extends Lambda implements Function1 {
    /**
     * Activity whose lists, adapters, view model and preferences every action reads or changes; it
     * is also the Context for intents, resources, toasts and ads.
     */
    public final HomeActivity activity;
    /**
     * Selects the action in invoke and in every helper, so a helper called directly with a code it
     * has no case for runs its default branch.
     */
    public final int actionType;

    /**
     * Runs the action for actionType on the single argument and returns Unit on every path that
     * does not throw.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            // Search button: shows a wait toast while a sync runs, otherwise logs the click and
            // opens the search screen.
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // No analytics are logged while a sync is in progress; the toast is the only
                // effect.
                if (HomeActivity.isSyncInProgress(this.activity)) {
                    String wait = this.activity.getResources().getString(R.string.sync_progress_wait);
                    Intrinsics.checkNotNullExpressionValue(wait, "getString(...)");
                    AdsUtilsKt.showToast(this.activity, wait);
                    break;
                } else {
                    AppAnalytics.logPrefixedEvent("top_search", "click", "home", false);
                    // All three permission checks must pass, each on a new checker. If any fails,
                    // the click is still logged, but nothing opens.
                    if (new PermissionChecker(this.activity).hasPhonePermission() && new PermissionChecker(this.activity).hasContactsPermission() && new PermissionChecker(this.activity).hasStoragePermission()) {
                        HomeActivity homeActivity = this.activity;
                        homeActivity.startActivity(new Intent(homeActivity, (Class<?>) SearchActivity.class));
                        // Swaps the default window animation for a fade in both directions once
                        // the search screen starts.
                        this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        break;
                    }
                }
                break;
            case 1:
                refreshConversations((ArrayList) obj);
                break;
            // Swipe gesture: the pair carries the swiped conversation id and a direction value,
            // and the stored preference for that direction decides the action.
            case 2:
                Pair pair = (Pair) obj;
                Long l = (Long) pair.getFirst();
                int intValue = ((Number) pair.getSecond()).intValue();
                // A swipeCallback that is still null raises UninitializedPropertyAccessException
                // through the Kotlin runtime, not an ordinary NullPointerException.
                SwipeItemCallback swipeCallback = this.activity.swipeCallback;
                if (swipeCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeCallback");
                    throw null;
                }
                // The action runs only when the callback's item view type is 0 and the id is not
                // null. Otherwise nothing happens, and the view model's swipe event is left
                // unchanged.
                if (swipeCallback.getItemViewType() == 0 && l != null) {
                    // A direction value of 8 reads the "swipeRight" setting, and any other value
                    // reads "swipeLeft". For example, a left swipe whose setting holds 4 takes the
                    // mark-read branch.
                    int readInt = intValue == 8 ? this.activity.conversationMenuHelper().readInt("swipeRight") : this.activity.conversationMenuHelper().readInt("swipeLeft");
                    // Stored values map to actions as follows: 1 archives, 2 deletes, 3 starts the
                    // call flow, 4 marks read and 5 marks unread. Any other value does nothing
                    // except the reset of the swipe event at the end.
                    if (readInt != 1) {
                        if (readInt != 2) {
                            if (readInt == 3) {
                                // Linear search of the full list for the first conversation with
                                // the swiped id. It leaves conversation null when no id matches.
                                Iterator<Conversation> it = this.activity.getAllConversations().iterator();
                                Conversation conversation;
                                do {
                                    if (!it.hasNext()) {
                                        conversation = null;
                                        break;
                                    }
                                    conversation = it.next();
                                } while (conversation.getId() != l.longValue());
                                ArrayList<Recipient> recipients;
                                Recipient recipient;
                                // Takes the first recipient when a conversation was found and has
                                // a recipient list; otherwise recipient stays null.
                                if (conversation != null && (recipients = conversation.getRecipients()) != null) {
                                    recipient = (Recipient) ListUtils.getFirstItem(recipients);
                                } else {
                                    recipient = null;
                                }
                                ArrayList<Recipient> singleRecipients;
                                // The call flow needs a recipient that isCheckAlphaRecipient
                                // rejects and exactly one recipient. Group threads, threads not
                                // found, and recipients the helper accepts all get the
                                // not-supported toast.
                                if (!CommonUtils.isAlphaRecipient(recipient) && conversation != null && (singleRecipients = conversation.getRecipients()) != null && singleRecipients.size() == 1) {
                                    // Resolves the address off the main thread on the background
                                    // scope, with the activity, id and conversation handed to the
                                    // job.
                                    CoroutineLauncher.executeDefault(ConversationsKt.getBackgroundScope(), null, new ConversationAddressResolver(this.activity, l, conversation, null), 3);
                                } else {
                                    String notSupported = this.activity.getResources().getString(R.string.call_not_supported);
                                    Intrinsics.checkNotNullExpressionValue(notSupported, "getString(...)");
                                    AdsUtilsKt.showToast(this.activity, notSupported);
                                }
                                // Logged on both outcomes, so the event counts swipes, not calls
                                // that were placed.
                                AppAnalytics.logPrefixedEvent("swipe_actions_call", "swipe", "home", false);
                            } else {
                                if (readInt == 4) {
                                    AppAnalytics.logPrefixedEvent("swipe_actions_read", "swipe", "home", false);
                                    // Mark read: asks the view model to persist the change for
                                    // every conversation with this id, then updates the in-memory
                                    // objects and the visible row.
                                    HomeViewModel viewModel = this.activity.getViewModel();
                                    List<Conversation> conversations = this.activity.getAllConversations();
                                    ArrayList arrayList = new ArrayList();
                                    for (Object obj2 : conversations) {
                                        if (((Conversation) obj2).getId() == l.longValue()) {
                                            arrayList.add(obj2);
                                        }
                                    }
                                    // Passes a fresh copy of the matches, so the job does not hold
                                    // the filtered list built here.
                                    viewModel.launchUpdateMessages(this.activity, new ArrayList<>(arrayList), true);
                                    List<Conversation> conversations2 = this.activity.getAllConversations();
                                    ArrayList arrayList2 = new ArrayList();
                                    for (Object obj3 : conversations2) {
                                        if (((Conversation) obj3).getId() == l.longValue()) {
                                            arrayList2.add(obj3);
                                        }
                                    }
                                    // Clears the unread flag and zeroes the unread count on the
                                    // same objects. The row is redrawn at once and does not wait
                                    // for the view model job.
                                    Iterator it2 = arrayList2.iterator();
                                    while (it2.hasNext()) {
                                        Conversation conversation = (Conversation) it2.next();
                                        conversation.setUnread(false);
                                        conversation.setUnReadMessageCount(0);
                                    }
                                    ConversationListAdapter conversationListAdapter = HomeActivity.getConversationNewAdapter(this.activity);
                                    if (conversationListAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                                        throw null;
                                    }
                                    // Looks in the adapter's filtered list, not the full list,
                                    // because the row index must match what the RecyclerView
                                    // shows; a conversation hidden by the filter is skipped.
                                    List filterConversationList = conversationListAdapter.getFilterConversationList();
                                    ArrayList arrayList3 = new ArrayList();
                                    for (Object obj4 : filterConversationList) {
                                        if (((Conversation) obj4).getId() == l.longValue()) {
                                            arrayList3.add(obj4);
                                        }
                                    }
                                    if (!arrayList3.isEmpty()) {
                                        ConversationListAdapter conversationListAdapter2 = HomeActivity.getConversationNewAdapter(this.activity);
                                        if (conversationListAdapter2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                                            throw null;
                                        }
                                        // indexOf finds the first match by equality, so with two
                                        // copies of one id only the first visible row is
                                        // refreshed.
                                        int indexOf = conversationListAdapter2.getFilterConversationList().indexOf(arrayList3.get(0));
                                        ConversationListAdapter conversationListAdapter3 = HomeActivity.getConversationNewAdapter(this.activity);
                                        if (conversationListAdapter3 != null) {
                                            conversationListAdapter3.notifyItemChanged(indexOf);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                                            throw null;
                                        }
                                    }
                                } else if (readInt == 5) {
                                    // Mark unread mirrors the read branch with false passed to the
                                    // view model. Locally only the unread flag is set, and the
                                    // unread count is left as it was.
                                    AppAnalytics.logPrefixedEvent("swipe_actions_unread", "swipe", "home", false);
                                    HomeViewModel viewModel2 = this.activity.getViewModel();
                                    List<Conversation> conversations3 = this.activity.getAllConversations();
                                    ArrayList arrayList4 = new ArrayList();
                                    for (Object obj5 : conversations3) {
                                        if (((Conversation) obj5).getId() == l.longValue()) {
                                            arrayList4.add(obj5);
                                        }
                                    }
                                    viewModel2.launchUpdateMessages(this.activity, new ArrayList<>(arrayList4), false);
                                    List<Conversation> conversations4 = this.activity.getAllConversations();
                                    ArrayList arrayList5 = new ArrayList();
                                    for (Object obj6 : conversations4) {
                                        if (((Conversation) obj6).getId() == l.longValue()) {
                                            arrayList5.add(obj6);
                                        }
                                    }
                                    Iterator it3 = arrayList5.iterator();
                                    while (it3.hasNext()) {
                                        ((Conversation) it3.next()).setUnread(true);
                                    }
                                    ConversationListAdapter conversationListAdapter4 = HomeActivity.getConversationNewAdapter(this.activity);
                                    if (conversationListAdapter4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                                        throw null;
                                    }
                                    List filterConversationList2 = conversationListAdapter4.getFilterConversationList();
                                    ArrayList arrayList6 = new ArrayList();
                                    for (Object obj7 : filterConversationList2) {
                                        if (((Conversation) obj7).getId() == l.longValue()) {
                                            arrayList6.add(obj7);
                                        }
                                    }
                                    // Skips the row refresh when the conversation is not in the
                                    // filtered list, which avoids notifyItemChanged(-1).
                                    if (!arrayList6.isEmpty()) {
                                        ConversationListAdapter conversationListAdapter5 = HomeActivity.getConversationNewAdapter(this.activity);
                                        if (conversationListAdapter5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                                            throw null;
                                        }
                                        int indexOf2 = conversationListAdapter5.getFilterConversationList().indexOf(arrayList6.get(0));
                                        ConversationListAdapter conversationListAdapter6 = HomeActivity.getConversationNewAdapter(this.activity);
                                        if (conversationListAdapter6 != null) {
                                            conversationListAdapter6.notifyItemChanged(indexOf2);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Delete: gathers every conversation with the swiped id, and their ids
                            // in the same order, so the two lists line up index by index when
                            // passed to deleteConversations.
                            List<Conversation> conversations5 = this.activity.getAllConversations();
                            ArrayList arrayList7 = new ArrayList();
                            for (Object obj8 : conversations5) {
                                if (((Conversation) obj8).getId() == l.longValue()) {
                                    arrayList7.add(obj8);
                                }
                            }
                            ArrayList arrayList8 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList7, 10));
                            Iterator it4 = arrayList7.iterator();
                            while (it4.hasNext()) {
                                arrayList8.add(Long.valueOf(((Conversation) it4.next()).getId()));
                            }
                            this.activity.deleteConversations(new ArrayList<>(arrayList8), new ArrayList<>(arrayList7));
                            AppAnalytics.logPrefixedEvent("swipe_actions_delete", "swipe", "home", false);
                        }
                    } else {
                        // Archiving works from the id alone; no conversation lookup happens here.
                        HomeActivity.archiveConversation(this.activity, l);
                    }
                    // Resets the swipe event after any handled swipe, so observers of the view
                    // model do not run the same action again.
                    this.activity.getViewModel().setSwipeEvent(new Pair(null, 0));
                }
                return Unit.INSTANCE;
            case 3:
                openScreen(((Boolean) obj).booleanValue());
                break;
            case 4:
                openScreen(((Boolean) obj).booleanValue());
                break;
            case 5:
                handleConversation((Conversation) obj);
                break;
            case 6:
                refreshConversations((ArrayList) obj);
                break;
            case 7:
                handleConversation((Conversation) obj);
                break;
            // Ad row refresh: notifies the item at the given adapter position with the
            // "ad_payload" payload, so the adapter can do a partial rebind instead of a full one.
            case 8:
                int intValue2 = ((Number) obj).intValue();
                ConversationListAdapter conversationListAdapter7 = HomeActivity.getConversationNewAdapter(this.activity);
                if (conversationListAdapter7 != null) {
                    conversationListAdapter7.notifyItemChanged(intValue2, "ad_payload");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                    throw null;
                }
            // Filter menu item: blocked by the same sync toast as search, otherwise opens the
            // filter bottom sheet with the current selection.
            case 9:
                Intrinsics.checkNotNullParameter((MenuItem) obj, "it");
                if (HomeActivity.isSyncInProgress(this.activity)) {
                    String wait2 = this.activity.getResources().getString(R.string.sync_progress_wait);
                    Intrinsics.checkNotNullExpressionValue(wait2, "getString(...)");
                    AdsUtilsKt.showToast(this.activity, wait2);
                } else {
                    // Reads the current filter choice and date range from the activity, so the
                    // dialog opens in the state it last applied. Either date may be null.
                    ValuePair checkedItem = HomeActivity.getCheckedItem(this.activity);
                    Date date = HomeActivity.getStartDate(this.activity);
                    Date date2 = HomeActivity.getEndDate(this.activity);
                    int i = AdsKeywordsKt.FLAG_NONE;
                    // A null checkedItem throws here, before the dialog or its arguments are
                    // created.
                    Intrinsics.checkNotNullParameter(checkedItem, "checkedItem");
                    HomeFilterDialog newInstance = new HomeFilterDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("checkedItem", checkedItem);
                    bundle.putSerializable("startDate", date);
                    bundle.putSerializable("endDate", date2);
                    // Values go into the fragment arguments rather than the constructor, so they
                    // survive the fragment manager recreating the dialog.
                    newInstance.setArguments(bundle);
                    newInstance.show(this.activity.getSupportFragmentManager(), "FragmentBottomMain");
                }
                return Unit.INSTANCE;
            case 10:
                openScreen(((Boolean) obj).booleanValue());
                break;
            case 11:
                openScreen(((Boolean) obj).booleanValue());
                break;
            case 12:
                updateNavMenu((Integer) obj);
                break;
            case 13:
                updateNavMenu((Integer) obj);
                break;
            // Any code without its own case fills the exit dialog's ad container with a native ad
            // or a banner.
            default:
                FrameLayout frameLayout = (FrameLayout) obj;
                Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
                // The remote config string is compared with a resource value. Only an exact match
                // picks the native layout, and any other value, including a missing one, falls
                // through to the banner.
                if (Intrinsics.areEqual(FirebaseInitializer.getRemoteString("exit_dialog_ad_type"), this.activity.getResources().getString(R.string.ADLIB_CONST_BIG_NATIVE))) {
                    int i2 = FirebaseHelper.STATUS_OK;
                    // The ad manager is initialised before the config flag is read and the native
                    // ad is requested.
                    AdManager.initAdManager();
                    boolean showAd = FirebaseHelper.getConfigBoolean("enable_home_exit_dialog_ad");
                    String nativeAdConfig = AdLoaderKt.buildNativeAdStyleCompact(this.activity);
                    HomeActivity homeActivity2 = this.activity;
                    // The loading callbacks are a no-op object. MultiTask with code 7 is passed as
                    // the extra Function0 and captures both the activity and the container.
                    AdLoaderKt.showNativeAd2(homeActivity2, "exit", showAd, true, nativeAdConfig, "exit", frameLayout, NoOpCallbacks.INSTANCE, (kotlin.jvm.functions.Function0) new MultiTask(7, homeActivity2, frameLayout));
                } else {
                    // Fallback: loads a banner with the square banner size constant into the same
                    // container.
                    String string = this.activity.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER);
                    HomeActivity homeActivity3 = this.activity;
                    Intrinsics.checkNotNull(string);
                    AdLoaderKt.loadBannerAd(homeActivity3, "exit", string, false, frameLayout, true, null, true, null, null);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Pairs the activity with the code that fixes every later call's behaviour; neither value
     * changes afterwards.
     */
    public HomeActionHandler(HomeActivity activity, int i) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.actionType = i;
        this.activity = activity;
    }

    /**
     * Conversation callbacks: code 5 adds a conversation, and any other code copies its OTP to the
     * clipboard.
     */
    public final void handleConversation(Conversation conversation) {
        switch (this.actionType) {
            case 5:
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                // Adds to the activity's full list first, so the refresh job launched next already
                // sees the new conversation.
                this.activity.getAllConversations().add(conversation);
                // Runs the refresh on the main scope, because it touches UI state.
                CoroutineLauncher.executeDefault(ConversationsKt.getMainScope(), null, new RefreshConversationsJob(this.activity, conversation, null), 3);
                return;
            default:
                Intrinsics.checkNotNullParameter(conversation, "it");
                String category = HomeActivity.getSelectedCategory(this.activity);
                // Maps the selected category label to an analytics prefix by comparing it with
                // each category string resource. For example, the offers label gives
                // "category_offers", logged as "category_offers_copy_otp". An unmatched or null
                // label counts as "category_all".
                String str2 = Intrinsics.areEqual(category, this.activity.getResources().getString(R.string.cat_all)) ? "category_all" : Intrinsics.areEqual(category, this.activity.getResources().getString(R.string.cat_personal)) ? "category_personal" : Intrinsics.areEqual(category, this.activity.getResources().getString(R.string.cat_transaction)) ? "category_transaction" : Intrinsics.areEqual(category, this.activity.getResources().getString(R.string.cat_offers)) ? "category_offers" : Intrinsics.areEqual(category, this.activity.getResources().getString(R.string.cat_otps)) ? "category_otps" : "category_all";
                AppAnalytics.logPrefixedEvent(str2.concat("_copy_otp"), "click", "home", false);
                // Copies the conversation's OTP code, whatever its value.
                AdsUtilsKt.copyToClipboard(this.activity, conversation.getOtpCode());
                // The confirmation toast shows only below API 33, since Android 13 and later
                // display their own clipboard confirmation.
                if (Build.VERSION.SDK_INT < 33) {
                    String string = this.activity.getResources().getString(R.string.toast_copied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AdsUtilsKt.showToast(this.activity, string);
                    return;
                }
                return;
        }
    }

    /**
     * Rebuilds the adapter's conversation list from the given list. Code 1 runs the full refresh,
     * and any other code rebuilds with the date filter applied.
     */
    public final void refreshConversations(ArrayList<Conversation> arrayList) {
        switch (this.actionType) {
            case 1:
                Intrinsics.checkNotNullParameter(arrayList, "convList");
                // When the screen was opened from a notification, marks that thread as read in
                // memory before the list is rebuilt. The flag is not cleared here, so it applies
                // on every refresh while it stays set.
                if (HomeActivity.isFromNotification(this.activity)) {
                    List<Conversation> conversations = this.activity.getAllConversations();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : conversations) {
                        if (((Conversation) obj).getId() == HomeActivity.getNotificationThreadId(this.activity)) {
                            arrayList2.add(obj);
                        }
                    }
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        ((Conversation) it.next()).setUnread(false);
                    }
                }
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // object and only its contents change.
                ConversationListAdapter conversationListAdapter = HomeActivity.getConversationNewAdapter(this.activity);
                if (conversationListAdapter != null) {
                    conversationListAdapter.getConversationList().clear();
                    ConversationListAdapter conversationListAdapter2 = HomeActivity.getConversationNewAdapter(this.activity);
                    if (conversationListAdapter2 != null) {
                        List<Conversation> conversationList = conversationListAdapter2.getConversationList();
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj2 : arrayList) {
                            // Keeps only conversations whose archived flag matches the current
                            // mode. For example, in normal mode a list of three with one archived
                            // yields two rows; in archive mode it yields one.
                            if (((Conversation) obj2).getArchived() == this.activity.isArchiveMode()) {
                                arrayList3.add(obj2);
                            }
                        }
                        // Only the adapter's list is replaced here; the given list and the
                        // activity's full list are left as they were.
                        conversationList.addAll(new ArrayList(arrayList3));
                        // When the stored "autoDeleteServiceStop" flag is set, the activity's
                        // handler for it runs on every refresh.
                        if (this.activity.conversationMenuHelper().readBoolean("autoDeleteServiceStop")) {
                            HomeActivity.handleAutoDeleteServiceStop(this.activity);
                        }
                        // The refresh job is launched only after the list is filled, so it works
                        // on the rebuilt contents.
                        CoroutineLauncher.executeDefault(ConversationsKt.getMainScope(), null, new ConversationsRefreshJob(this.activity, null), 3);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                throw null;
            // Filtered rebuild: the archive filter always applies, and the date filter is added
            // only when a range is set.
            default:
                Intrinsics.checkNotNullParameter(arrayList, "convList");
                ConversationListAdapter conversationListAdapter3 = HomeActivity.getConversationNewAdapter(this.activity);
                if (conversationListAdapter3 != null) {
                    conversationListAdapter3.getConversationList().clear();
                    List arrayList4;
                    // The date filter needs both ends. With only a start or only an end date, the
                    // date range is ignored and every conversation matching the archive mode is
                    // shown.
                    if (HomeActivity.getStartDate(this.activity) == null || HomeActivity.getEndDate(this.activity) == null) {
                        ArrayList arrayList5 = new ArrayList();
                        for (Object obj3 : arrayList) {
                            if (((Conversation) obj3).getArchived() == this.activity.isArchiveMode()) {
                                arrayList5.add(obj3);
                            }
                        }
                        arrayList4 = arrayList5;
                    } else {
                        ArrayList arrayList6 = new ArrayList();
                        for (Object obj4 : arrayList) {
                            if (((Conversation) obj4).getArchived() == this.activity.isArchiveMode()) {
                                arrayList6.add(obj4);
                            }
                        }
                        // Narrows the archive-filtered list by the date range using the current
                        // checked filter item.
                        arrayList4 = HomeActivity.filterByDateRange(arrayList6, HomeActivity.getCheckedItem(this.activity));
                    }
                    ConversationListAdapter conversationListAdapter4 = HomeActivity.getConversationNewAdapter(this.activity);
                    if (conversationListAdapter4 != null) {
                        conversationListAdapter4.getConversationList().addAll(arrayList4);
                        // Launches the filter job on the main scope after the adapter list is
                        // rebuilt.
                        CoroutineLauncher.executeDefault(ConversationsKt.getMainScope(), null, new FilterConversationsJob(this.activity, null), 3);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
                throw null;
        }
    }

    /**
     * Opens the backup or schedule screen. Codes 3 and 4 use the A launchers, and code 10 and the
     * default (code 11) use the B launchers.
     */
    public final void openScreen(boolean z) {
        switch (this.actionType) {
            case 3:
                Intent intent = new Intent(this.activity, (Class<?>) BackupActivity.class);
                // The launcher configures the intent before it is started, so each screen can be
                // opened in two different ways.
                IntentLauncher.LAUNCH_BACKUP_A.invoke(intent);
                this.activity.startActivity(intent, null);
                return;
            case 4:
                Intent intent2 = new Intent(this.activity, (Class<?>) ScheduleActivity.class);
                IntentLauncher.LAUNCH_SCHEDULE_A.invoke(intent2);
                this.activity.startActivity(intent2, null);
                return;
            case 10:
                Intent intent3 = new Intent(this.activity, (Class<?>) ScheduleActivity.class);
                IntentLauncher.LAUNCH_SCHEDULE_B.invoke(intent3);
                this.activity.startActivity(intent3, null);
                return;
            default:
                Intent intent4 = new Intent(this.activity, (Class<?>) BackupActivity.class);
                IntentLauncher.LAUNCH_BACKUP_B.invoke(intent4);
                this.activity.startActivity(intent4, null);
                return;
        }
    }

    /**
     * Stores a message count on the activity and pushes it to the navigation drawer. Code 12
     * handles the inbox count and any other code the archive count.
     */
    public final void updateNavMenu(Integer num) {
        switch (this.actionType) {
            case 12:
                // A null count throws at once, before any state changes.
                Intrinsics.checkNotNull(num);
                HomeActivity.setMessageSize(num, this.activity);
                NavigationMenuAdapter navigationMenuAdapter = HomeActivity.getNavMenuAdapter(this.activity);
                if (navigationMenuAdapter != null) {
                    // Passes the value read back from the activity, not the argument, so the
                    // drawer shows whatever the activity stored.
                    navigationMenuAdapter.setMessageSize(HomeActivity.getMessageSize(this.activity));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navMenuAdapter");
                    throw null;
                }
            // Archive counterpart of the branch above; it updates only the archive count on the
            // activity and in the drawer.
            default:
                Intrinsics.checkNotNull(num);
                HomeActivity.setArchiveMessageSize(num, this.activity);
                NavigationMenuAdapter navigationMenuAdapter2 = HomeActivity.getNavMenuAdapter(this.activity);
                if (navigationMenuAdapter2 != null) {
                    navigationMenuAdapter2.setArchiveMessageSize(HomeActivity.getArchiveMessageSize(this.activity));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navMenuAdapter");
                    throw null;
                }
        }
    }
}
