/*
 * Implements several RecyclerView scroll behaviours in one listener class, chosen by kind, with
 * target cast to the type that kind expects. Kind 0 forwards absolute scroll offsets to a
 * ScrollOffsetListener. Kind 1 shows a fast-scroll helper while the user drags and hides it one
 * second after scrolling stops. Kind 2 drives the home screen: scrolling extends or shrinks
 * scrollState and toggles the scroll-up button. Each time scrolling settles, kind 2 schedules a
 * HomeViewTask and requests ads for visible ad rows that haven't loaded yet.
 */
package sms.app.messages.app.message.box.message.me.scroll

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as RecyclerScrollListenerBase
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.coroutines.loadAdForItem
import sms.app.messages.app.message.box.message.me.homeactions.HomeActionHandler
import sms.app.messages.app.message.box.message.me.homeactions.HomeViewTask
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

/**
 * The target must match kind (ScrollOffsetListener for 0, IndexFastScrollRecyclerView for 1,
 * HomeActivity for 2), or the cast throws ClassCastException. Any other kind value makes both
 * callbacks do nothing.
 */
class HomeScrollListener(
    val target: Any,
    val kind: Int
) : RecyclerScrollListenerBase() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val offsetListener = target as ScrollOffsetListener
                // These are cumulative offsets from the start of the content, not the per-event
                // deltas dx and dy.
                offsetListener.onScrollOffsetChanged(recyclerView.computeHorizontalScrollOffset(),
                    recyclerView.computeVerticalScrollOffset())
            }
            2 -> {
                val me = target as HomeActivity
                // Only upward moves larger than 10 px per event react. For example, dy = -5 does
                // nothing and dy = -20 extends scrollState, so small jitter is ignored.
                if (dy <= 0) {
                    if (dy < -10) {
                        me.binding.content.scrollState.extend()
                        val lm = me.binding.content.recyclerView.layoutManager as LinearLayoutManager
                        // At the top of the list the scroll-up button is pointless, so it is
                        // hidden and the method returns before the show branch below.
                        if (lm.findFirstVisibleItemPosition() == 0) {
                            val v = me.binding.content.ivScrollUp
                            if (v.visibility != View.GONE) v.visibility = View.GONE
                            return
                        }
                        val v = me.binding.content.ivScrollUp
                        if (v.visibility == View.VISIBLE) return
                        v.visibility = View.VISIBLE
                    }
                } else {
                    // Any downward movement, even dy = 1, shrinks scrollState and makes sure the
                    // scroll-up button is visible.
                    me.binding.content.scrollState.shrink()
                    val v = me.binding.content.ivScrollUp
                    if (v.visibility == View.VISIBLE) return
                    v.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            1 -> {
                val rv = target as IndexFastScrollRecyclerView
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Starting a drag cancels a pending hide. If the user drags again within
                        // the 1000 ms after going idle, the helper stays visible.
                        recyclerView.removeCallbacks(rv.getHideRunnable())
                        rv.getScrollHelper().setVisible(true)
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        recyclerView.postDelayed(rv.getHideRunnable(), 1000)
                    }
                }
            }
            2 -> {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Each settle posts a new HomeViewTask with code 4, run after 2000 ms.
                        // Nothing here cancels an earlier post, so repeated settles within that
                        // window queue several tasks.
                        Handler(Looper.getMainLooper()).postDelayed(
                            HomeViewTask(target as HomeActivity, 4), 2000)

                        val me = target as HomeActivity
                        if (me.binding.content.recyclerView.layoutManager != null) {
                            val lm = me.binding.content.recyclerView.layoutManager as LinearLayoutManager
                            val firstVisible = lm.findFirstVisibleItemPosition()
                            val lastVisible = (me.binding.content.recyclerView.layoutManager as LinearLayoutManager)
                                .findLastVisibleItemPosition()
                            // Either position is NO_POSITION when no item is laid out, and then
                            // the ad scan is skipped.
                            if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION) {
                                // A fresh set is made on each settle, so the contains check below
                                // only skips positions that loadAdForItem adds to it during this
                                // same loop.
                                val loadedAds = HashSet<Int>()
                                // Request ads for visible ad slots not yet loaded, requested or failed
                                for (k in firstVisible..lastVisible) {
                                    if (k == RecyclerView.NO_POSITION || loadedAds.contains(k)) continue
                                    // Layout positions are used directly as indexes into the
                                    // filtered list, so that list must match the adapter's rows
                                    // one to one.
                                    val item = me.conversationNewAdapter.getFilterConversationList()[k]
                                    if (item.isAd == "AD" && !item.isAdLoaded && !item.isAdRequested &&
                                        !item.isNativeAdGotFailed) {
                                        // The flag is set before the load starts, so a later
                                        // settle over the same row skips it while its request is
                                        // still pending.
                                        item.isAdRequested = true
                                        val list = me.conversationNewAdapter.getFilterConversationList()
                                        CoroutineLauncher.loadAdForItem(k, me, "home", list, loadedAds,
                                            me.conversationNewAdapter.adItemList,
                                            HomeActionHandler(me, 8), item)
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
