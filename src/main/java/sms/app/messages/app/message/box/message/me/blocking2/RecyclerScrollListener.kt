/*
 * Reacts to the scroll events of a RecyclerView on several screens and picks its behaviour from
 * the integer mode given at construction. The target is cast to a view binding in modes 1 and 2,
 * and to a LinearLayoutManager in every other mode. In modes 1 and 2, onScrolled shows a
 * scroll-down button unless the last item is visible or the keyboard is up. In those modes
 * onScrollStateChanged also hides the keyboard when a drag starts and re-expands the app bar two
 * seconds after scrolling stops. In the other modes, onScrollStateChanged waits for the list to go
 * idle and then starts ad loads for visible ad rows, using row lists read from the owning
 * activity.
 */
package sms.app.messages.app.message.box.message.me.blocking2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.binding.ArchivedConversationBinding
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding
import sms.app.messages.app.message.box.message.me.schedule4.ScheduleActivityCallback
import sms.app.messages.app.message.box.message.me.starred.binding.StarredAction
import sms.app.messages.app.message.box.message.ads.inlist.AdLoadCallback2
import sms.app.messages.app.message.box.message.ads.inlist.getNativeAdConfig
import sms.app.messages.app.message.box.message.ads.inlist.isKeyboardVisible
import sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback
import sms.app.messages.app.message.box.message.me.ads2.loadInlineBannerInList
import sms.app.messages.app.message.box.message.me.paywall2.CallbackAdapter
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.coroutines.loadConversationAd
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as RecyclerScrollListenerBase
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity

/**
 * The target, activity and mode must match one another: mode 2 needs a ConversationDetailsBinding
 * with a ComposeActivity, and mode 0 needs a LinearLayoutManager with a BlockingActivity. A
 * mismatch throws ClassCastException, which is caught only inside the onScrolled branches.
 */
class RecyclerScrollListener(
    private val target: Any,
    private val activity: MessageBaseActivity,
    private val mode: Int,
) : RecyclerScrollListenerBase() {

    /**
     * Runs on every scroll step. Modes other than 1 and 2 match no branch, so they do nothing
     * here.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            1 -> { //bubble
                // Any exception in this branch, such as a failed cast or a null adapter reaching
                // !!, is printed and the rest of the pass is skipped, so the button keeps whatever
                // state it had.
                try {
                    // The end-of-list check below runs afterwards and sets the final visibility,
                    // unless the keyboard is up: then the pass ends here with the button hidden.
                    if ((target as ArchivedConversationBinding).message.isKeyboardVisible() && (target as ArchivedConversationBinding).ivScrollDown.visibility != View.GONE) {
                        (target as ArchivedConversationBinding).ivScrollDown.visibility = View.GONE
                    }
                    if ((target as ArchivedConversationBinding).message.isKeyboardVisible()) return
                    // findLastVisibleItemPosition gives the adapter position of the last visible
                    // row in layout order, or RecyclerView.NO_POSITION (-1) when nothing is laid
                    // out.
                    val last =
                        ((target as ArchivedConversationBinding).mediaList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Example: with 30 items, last = 29 means the final row is on screen, so the
                    // button is hidden, while last = 25 shows it. An empty adapter also takes the
                    // hide path, because -1 equals 0 - 1.
                    if (last == MessagesBubbleActivity.getMessageAdapter(activity as MessagesBubbleActivity)!!.itemCount - 1) {
                        // Visibility is written only when it differs from the target value, so
                        // repeated scroll steps do not set it again.
                        if ((target as ArchivedConversationBinding).ivScrollDown.visibility != View.GONE) {
                            (target as ArchivedConversationBinding).ivScrollDown.visibility = View.GONE
                        }
                    } else {
                        if ((target as ArchivedConversationBinding).ivScrollDown.visibility != View.VISIBLE) {
                            (target as ArchivedConversationBinding).ivScrollDown.visibility =
                                View.VISIBLE
                        }
                    }
                } catch (pe: Exception) {
                    pe.printStackTrace()
                }
            }

            // Follows mode 1 step for step, reading the keyboard state, list and button from
            // ConversationDetailsBinding and the item count from ComposeActivity's adapter.
            2 -> { //compose
                try {
                    if ((target as ConversationDetailsBinding).message.isKeyboardVisible() && (target as ConversationDetailsBinding).ivScrollDown.visibility != View.GONE) {
                        (target as ConversationDetailsBinding).ivScrollDown.visibility = View.GONE
                    }
                    if ((target as ConversationDetailsBinding).message.isKeyboardVisible()) return
                    val last =
                        ((target as ConversationDetailsBinding).mediaList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Same end-of-list test as mode 1: the button is hidden only when the last
                    // visible position equals itemCount - 1.
                    if (last == ComposeActivity.getAdapter(activity as ComposeActivity).itemCount - 1) {
                        if ((target as ConversationDetailsBinding).ivScrollDown.visibility != View.GONE) {
                            (target as ConversationDetailsBinding).ivScrollDown.visibility = View.GONE
                        }
                    } else {
                        if ((target as ConversationDetailsBinding).ivScrollDown.visibility != View.VISIBLE) {
                            (target as ConversationDetailsBinding).ivScrollDown.visibility =
                                View.VISIBLE
                        }
                    }
                } catch (pe: Exception) {
                    pe.printStackTrace()
                }
            }
        }
    }

    /**
     * Gets RecyclerView scroll states but compares them with AbsListView constants. The values
     * line up: IDLE is 0 and TOUCH_SCROLL is 1, matching RecyclerView's IDLE and DRAGGING. So a
     * finger drag and a full stop trigger the branches, while settling after a fling falls to
     * else.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            1 -> { //bubble
                when (newState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
                        // Dismisses the keyboard on the message input as soon as a drag begins.
                        // Once the keyboard is gone, onScrolled stops returning early and updates
                        // the scroll-down button again.
                        CoroutineLauncher.hideKeyboard((target as ArchivedConversationBinding).message)
                    }

                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                        // Every idle event posts its own delayed task on the main looper, and no
                        // earlier task is cancelled. Three stops within two seconds therefore
                        // expand the app bar three times, each 2000 ms after its own stop.
                        Handler(Looper.getMainLooper()).postDelayed({
                            (target as ArchivedConversationBinding).appBarLayout.setExpanded(
                                true
                            )
                        }, 2000)
                    }

                    else -> {}
                }
            }

            // Same drag and idle handling as mode 1, applied to ConversationDetailsBinding.
            2 -> { //compose
                when (newState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
                        CoroutineLauncher.hideKeyboard((target as ConversationDetailsBinding).message)
                    }

                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            (target as ConversationDetailsBinding).appBarLayout.setExpanded(
                                true
                            )
                        }, 2000)
                    }

                    else -> {}
                }
            }

            // Schedule screen: the target is the list's LinearLayoutManager, and the activity is a
            // ScheduleActivity whose scheduledMessagesList is indexed by adapter position.
            3 -> {
                // Ad loads start only once scrolling has fully stopped, so rows passed over during
                // a drag or fling request nothing until the list rests.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    val firstItem = (target as LinearLayoutManager).findFirstVisibleItemPosition()
                    // target is a private val, so Kotlin smart-casts it after the cast on the
                    // previous line and no second cast is needed.
                    val lastItem = target.findLastVisibleItemPosition()
                    // Both positions are NO_POSITION (-1) when no row is laid out, and then
                    // nothing is requested. Example: first 4 and last 8 walks positions 4, 5, 6, 7
                    // and 8.
                    if (firstItem != RecyclerView.NO_POSITION && lastItem != RecyclerView.NO_POSITION) {
                        // A new set is created on each idle event and handed to every callback
                        // built during this pass, so they all share it.
                        val adsAlreadyRequestedPositionList = HashSet<Int>()
                        for (i in firstItem..lastItem) {
                            if (i != RecyclerView.NO_POSITION && !adsAlreadyRequestedPositionList.contains(
                                    i
                                )
                            ) {
                                // Indexes the activity's list directly by adapter position. A
                                // position past the end of that list throws
                                // IndexOutOfBoundsException, which is not caught in this method.
                                val currentScheduledMessage =
                                    (activity as ScheduleActivity).scheduledMessagesList[i]
                                // A row qualifies only if it is an "AD" placeholder that has not
                                // loaded, is not already requested and has not failed before.
                                if (currentScheduledMessage.isAd == "AD" && !currentScheduledMessage.isAdLoaded && !currentScheduledMessage.isAdRequested && !currentScheduledMessage.isNativeAdGotFailed) {
                                    // Set before the load starts, so a later idle event that
                                    // arrives before the callbacks fire skips this row instead of
                                    // requesting it again.
                                    currentScheduledMessage.isAdRequested = true
                                    val scheduledMessagesList = activity.scheduledMessagesList
                                    val adItemList = activity.adItemList
                                    // This screen callback is wrapped in a CallbackAdapter below.
                                    // Each load and failure handler then gets the schedule list,
                                    // the ad item list, that adapter and the shared set.
                                    val adLoadCallback = ScheduleActivityCallback(
                                        activity,
                                        3,
                                    )
                                    // Remote config decides between an inline banner and a native ad
                                    if (getNativeAdConfig().adType == "list_banner") {
                                        val callbackAdapter = CallbackAdapter(16, adLoadCallback)
                                        // The banner path passes the remotely configured enabled
                                        // flag and the row's adListItem itself.
                                        loadInlineBannerInList(
                                            activity,
                                            "sched",
                                            getNativeAdConfig().isEnabled,
                                            currentScheduledMessage.adListItem,
                                            i,
                                            AdLoadCallback2(scheduledMessagesList, adItemList, callbackAdapter, adsAlreadyRequestedPositionList, 4),
                                            AdLoadCallback2(scheduledMessagesList, adItemList, callbackAdapter, adsAlreadyRequestedPositionList, 5)
                                        )
                                    } else {
                                        // The native path always passes true as the enabled flag
                                        // and passes the row's adDataModel, which is null whenever
                                        // adListItem is null.
                                        val callbackAdapter = CallbackAdapter(17, adLoadCallback)
                                        val adListItem = currentScheduledMessage.adListItem
                                        val onAdLoaded = AdLoadCallback2(scheduledMessagesList, adItemList, callbackAdapter, adsAlreadyRequestedPositionList, 6)
                                        val onAdFailed = AdLoadCallback2(scheduledMessagesList, adItemList, callbackAdapter, adsAlreadyRequestedPositionList, 7)
                                        // The native loader reports through two AdLoadCallback
                                        // wrappers: one wraps the handler for a loaded ad and the
                                        // other wraps the handler for a failed one.
                                        AdModuleController.with().loadNativeAdInList(
                                            activity,
                                            "sched",
                                            true,
                                            adListItem?.adDataModel,
                                            i,
                                            "inl",
                                            AdLoadCallback(2, onAdLoaded),
                                            AdLoadCallback(3, onAdFailed)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Blocking screen: rows come from BlockingActivity.getConversationList, and building
            // the request is handed to CoroutineLauncher.loadConversationAd instead of being done
            // inline.
            0 -> {
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    val firstVisibleItemIndex =
                        (target as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleItemIndex = target.findLastVisibleItemPosition()
                    if (firstVisibleItemIndex != RecyclerView.NO_POSITION && lastVisibleItemIndex != RecyclerView.NO_POSITION) {
                        val adsAlreadyRequestedPositionList = HashSet<Int>()
                        for (i in firstVisibleItemIndex..lastVisibleItemIndex) {
                            if (i != RecyclerView.NO_POSITION && !adsAlreadyRequestedPositionList.contains(
                                    i
                                )
                            ) {
                                val currentConversation =
                                    BlockingActivity.getConversationList(activity as BlockingActivity)[i]
                                // Same four-part eligibility test as the schedule screen, applied
                                // to the conversation row.
                                if (currentConversation.isAd == "AD" && !currentConversation.isAdLoaded && !currentConversation.isAdRequested && !currentConversation.isNativeAdGotFailed) {
                                    // Marked as requested before the load, so a repeated idle
                                    // event skips this row while its load is pending.
                                    currentConversation.isAdRequested = true
                                    // The loader receives the position, the row, the conversation
                                    // list, the ad item list, the shared set and a
                                    // BlockingAdCallback, all in one call.
                                    CoroutineLauncher.loadConversationAd(
                                        i,
                                        activity,
                                        "block",
                                        BlockingActivity.getConversationList(activity),
                                        adsAlreadyRequestedPositionList,
                                        BlockingActivity.getAdItemList(activity),
                                        BlockingAdCallback(activity, 1),
                                        currentConversation
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Every mode not handled above, including unexpected values, ends up here and
                // treats the activity as a StarredActivity, so a wrong activity type throws on the
                // cast.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    val firstVisibleItemIndex =
                        (target as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleItemIndex = target.findLastVisibleItemPosition()
                    if (firstVisibleItemIndex != RecyclerView.NO_POSITION && lastVisibleItemIndex != RecyclerView.NO_POSITION) {
                        val adsAlreadyRequestedPositionList = HashSet<Int>()
                        for (i in firstVisibleItemIndex..lastVisibleItemIndex) {
                            if (i != RecyclerView.NO_POSITION && !adsAlreadyRequestedPositionList.contains(
                                    i
                                )
                            ) {
                                // The starred list is read by position. It is fetched again below
                                // for the callbacks once the row qualifies.
                                val currentStarred =
                                    StarredActivity.getStarredList(activity as StarredActivity)[i]
                                if (currentStarred.isAd == "AD" && !currentStarred.isAdLoaded && !currentStarred.isAdRequested && !currentStarred.isNativeAdGotFailed) {
                                    // Marked as requested first, as on the other screens, so
                                    // overlapping idle events do not request this row twice.
                                    currentStarred.isAdRequested = true
                                    val starredList = StarredActivity.getStarredList(activity)
                                    val adItemList = StarredActivity.getAdItemList(activity)
                                    val adLoadCallback = StarredAction(activity, 3)
                                    // Remote config decides between an inline banner and a native ad
                                    if (getNativeAdConfig().adType == "list_banner") {
                                        val callbackAdapter = CallbackAdapter(18, adLoadCallback)
                                        // Same banner-or-native split as the schedule screen, but
                                        // the requests carry the "starred" tag in place of
                                        // "sched".
                                        loadInlineBannerInList(
                                            activity,
                                            "starred",
                                            getNativeAdConfig().isEnabled,
                                            currentStarred.adListItem,
                                            i,
                                            AdLoadCallback2(starredList, adItemList, callbackAdapter, adsAlreadyRequestedPositionList, 8),
                                            AdLoadCallback2(starredList, adItemList, callbackAdapter, adsAlreadyRequestedPositionList, 9)
                                        )
                                    } else {
                                        val callbackAdapter = CallbackAdapter(19, adLoadCallback)
                                        val adListItem = currentStarred.adListItem
                                        val onAdLoaded = AdLoadCallback2(starredList, adItemList, callbackAdapter, adsAlreadyRequestedPositionList, 10)
                                        val onAdFailed = AdLoadCallback2(starredList, adItemList, callbackAdapter, adsAlreadyRequestedPositionList, 11)
                                        // As on the schedule screen, the native request always
                                        // passes true and the row's adDataModel, which may be
                                        // null.
                                        AdModuleController.with().loadNativeAdInList(
                                            activity,
                                            "starred",
                                            true,
                                            adListItem?.adDataModel,
                                            i,
                                            "inl",
                                            AdLoadCallback(2, onAdLoaded),
                                            AdLoadCallback(3, onAdFailed)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
