/*
 * Runs the home screen's callbacks: each instance holds a HomeActivity and a dispatchIndex, and
 * invoke() uses the index to choose one job. Index 0 inflates the drawer layout and builds a
 * MainDrawerBinding from its views. Index 2 builds a ConversationObserver. Indices 1 and 3 to 18
 * run a side effect through runAction() and return Unit, and any other index returns a
 * ToolbarHelper. runAction() switches on the same dispatchIndex, so its branch is fixed when the
 * instance is created. The side effects read and write state held on the activity (binding,
 * popupMenuBinding, adapter, view model) and start coroutines without waiting for them.
 */
package sms.app.messages.app.message.box.message.me.homeactions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.selrabex.common.utilities.ads.AdModuleController
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads.BannerAd
import sms.app.messages.app.message.box.message.ads.inlist.requestConsent
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.binding.ButtonBinding2
import sms.app.messages.app.message.box.message.me.binding.MainDrawerBinding
import sms.app.messages.app.message.box.message.me.binding.MainScreenBinding
import sms.app.messages.app.message.box.message.me.binding.RecyclerContainerBinding
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.core.mainScope
import sms.app.messages.app.message.box.message.me.menu.ToolbarHelper
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.utils.CommonUtils.isAlphaRecipient
import sms.app.messages.app.message.box.message.me.util.ViewFinder

// Home screen callbacks, selected by dispatchIndex.
class HomeScreenAction(val activity: HomeActivity, val dispatchIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
        /**
         * Returns Any?, so the caller must cast the result: a MainDrawerBinding for 0, a
         * ConversationObserver for 2, Unit for 1 and 3 to 18, and a ToolbarHelper otherwise.
         * Nothing is cached, so invoking index 0 twice inflates two separate view trees.
         */
        override fun invoke(): Any? {
            when (dispatchIndex) {
                0 -> {
                    // Inflated with a null parent and attachToRoot false, so the tree is not
                    // attached to anything and gets no parent layout params here; the returned
                    // binding carries the detached root.
                    val drawer = activity.layoutInflater.inflate(R.layout.activity_home, null, false)
                    // The layout root must be a DrawerLayout, or this cast throws
                    // ClassCastException. The same root fills the first two MainDrawerBinding
                    // arguments below.
                    val drawerLayout = drawer as DrawerLayout
                    // Every lookup below follows one pattern: a null result throws
                    // NullPointerException naming the id's resource name. The first missing view
                    // therefore aborts the whole build, and no later lookups run. Each search is
                    // rooted at main, secSyncing, nav_header, nav_menu or the drawer, so that
                    // parent must be found before its children.
                    val main = ViewFinder.findChildViewById<View>(drawer, R.id.main)
                            ?: throw NullPointerException("Missing required view with ID: ${drawer.resources.getResourceName(R.id.main)}")
                    // The `as FrameLayout?` cast runs before the elvis. A view with this id but of
                    // another class throws ClassCastException rather than the
                    // NullPointerException. The same holds for every typed lookup below.
                    val adsLay = ViewFinder.findChildViewById(main, R.id.ads_lay) as FrameLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.ads_lay)}")
                    val bottom = ViewFinder.findChildViewById<View>(main, R.id.bottom)
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.bottom)}")
                    val btnDefault = ViewFinder.findChildViewById(main, R.id.btn_default) as AppCompatButton?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.btn_default)}")
                    val compose = ViewFinder.findChildViewById(main, R.id.compose) as ExtendedFloatingActionButton?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.compose)}")
                    val emptys = ViewFinder.findChildViewById(main, R.id.emptys) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.emptys)}")
                    val frameBtnDefault = ViewFinder.findChildViewById(main, R.id.frame_btn_default) as FrameLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.frame_btn_default)}")
                    val grpMessagesView = ViewFinder.findChildViewById(main, R.id.grp_messages_view) as Group?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.grp_messages_view)}")
                    val ivEmpty = ViewFinder.findChildViewById(main, R.id.iv_empty) as LottieAnimationView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.iv_empty)}")
                    val ivHomeImg = ViewFinder.findChildViewById(main, R.id.iv_home_img) as AppCompatImageView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.iv_home_img)}")
                    val ivScrollUp = ViewFinder.findChildViewById(main, R.id.iv_scroll_up) as AppCompatImageView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.iv_scroll_up)}")
                    val llEmpty = ViewFinder.findChildViewById(main, R.id.ll_empty) as ConstraintLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.ll_empty)}")
                    val llNoPermission = ViewFinder.findChildViewById(main, R.id.ll_no_permission) as ConstraintLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.ll_no_permission)}")
                    val llSyncProgress = ViewFinder.findChildViewById(main, R.id.ll__sync_progress) as LinearLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.ll__sync_progress)}")
                    val rvMessages = ViewFinder.findChildViewById(main, R.id.rv_messages) as RecyclerView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.rv_messages)}")
                    val rvMessagesCategory = ViewFinder.findChildViewById(main, R.id.rv_messages_category) as RecyclerView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.rv_messages_category)}")
                    val secSyncing = ViewFinder.findChildViewById<View>(main, R.id.secSyncing)
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.secSyncing)}")
                    // Searched under secSyncing, not main, so this id is resolved within that
                    // sub-layout.
                    val secSyncingProgress = ViewFinder.findChildViewById(secSyncing, R.id.secSyncingProgress) as ProgressBar?
                            ?: throw NullPointerException("Missing required view with ID: ${secSyncing.resources.getResourceName(R.id.secSyncingProgress)}")
                    // secSyncing itself must be a LinearLayout. This cast runs after its child
                    // lookup, so a missing secSyncingProgress is reported before a wrong container
                    // type would be.
                    val secSyncingBinding = secSyncing as LinearLayout
                    val shimmerLayout = ViewFinder.findChildViewById(main, R.id.shimmerLayout) as LocalShimmerFrameLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.shimmerLayout)}")
                    val toolbar = ViewFinder.findChildViewById(main, R.id.toolbar) as Toolbar?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.toolbar)}")
                    val toolbarSearch = ViewFinder.findChildViewById(main, R.id.toolbarSearch) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.toolbarSearch)}")
                    val toolbarTitle = ViewFinder.findChildViewById(main, R.id.toolbar_title) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.toolbar_title)}")
                    val tvHavingTrouble = ViewFinder.findChildViewById(main, R.id.tv_having_trouble) as AppCompatTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.tv_having_trouble)}")
                    val tvPerDes = ViewFinder.findChildViewById(main, R.id.tv_per_des) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.tv_per_des)}")
                    val tvSelectedCategory = ViewFinder.findChildViewById(main, R.id.tv_selected_category) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.tv_selected_category)}")
                    val txtLove = ViewFinder.findChildViewById(main, R.id.txt_love) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${main.resources.getResourceName(R.id.txt_love)}")
                    // main must be a ConstraintLayout, and this cast runs only after all of its
                    // children have been found. The arguments are positional, so their order must
                    // match MainScreenBinding's constructor exactly.
                    val mainBinding = MainScreenBinding(
                        main as ConstraintLayout,
                        adsLay,
                        bottom,
                        btnDefault,
                        compose,
                        emptys,
                        frameBtnDefault,
                        grpMessagesView,
                        ivScrollUp,
                        llEmpty,
                        llNoPermission,
                        llSyncProgress,
                        rvMessages,
                        rvMessagesCategory,
                        shimmerLayout,
                        toolbar,
                        toolbarSearch,
                        toolbarTitle,
                        tvHavingTrouble,
                        tvPerDes,
                        tvSelectedCategory,
                        txtLove
                    )
                    // Header section: nav_header is found under the drawer root, and all of the
                    // following lookups search inside it.
                    val navHeader = ViewFinder.findChildViewById<View>(drawer, R.id.nav_header)
                            ?: throw NullPointerException("Missing required view with ID: ${drawer.resources.getResourceName(R.id.nav_header)}")
                    val btnStartTrial = ViewFinder.findChildViewById(navHeader, R.id.btnStartTrial) as AppCompatButton?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.btnStartTrial)}")
                    val filterConversationListGuideline = ViewFinder.findChildViewById(navHeader, R.id.filterConversationListGuideline) as Guideline?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.filterConversationListGuideline)}")
                    val goPremiumGuidline = ViewFinder.findChildViewById(navHeader, R.id.goPremiumGuidline) as Guideline?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.goPremiumGuidline)}")
                    val lnrGoPremium = ViewFinder.findChildViewById(navHeader, R.id.lnrGoPremium) as LinearLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.lnrGoPremium)}")
                    val lnrNoPremium = ViewFinder.findChildViewById(navHeader, R.id.lnrNoPremium) as LinearLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.lnrNoPremium)}")
                    val noPremCrown = ViewFinder.findChildViewById(navHeader, R.id.no_prem_crown) as AppCompatImageView?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.no_prem_crown)}")
                    val nowPremium = ViewFinder.findChildViewById(navHeader, R.id.now_premium) as ConstraintLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.now_premium)}")
                    val premCrown = ViewFinder.findChildViewById(navHeader, R.id.prem_crown) as AppCompatImageView?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.prem_crown)}")
                    val rtlGrpNoPrem = ViewFinder.findChildViewById(navHeader, R.id.rtlGrpNoPrem) as RelativeLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.rtlGrpNoPrem)}")
                    // nav_header must be a RelativeLayout. The cast sits between lookups, so ids
                    // checked before it fail first if they are missing.
                    val rtlGrpNoPremBinding = navHeader as RelativeLayout
                    val tryPremium = ViewFinder.findChildViewById(navHeader, R.id.try_premium) as ConstraintLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.try_premium)}")
                    val txtGo = ViewFinder.findChildViewById(navHeader, R.id.txtGo) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.txtGo)}")
                    val txtNoPremium = ViewFinder.findChildViewById(navHeader, R.id.txtNoPremium) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.txtNoPremium)}")
                    val txtNoPremiumAct = ViewFinder.findChildViewById(navHeader, R.id.txtNoPremiumAct) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.txtNoPremiumAct)}")
                    val txtPremium = ViewFinder.findChildViewById(navHeader, R.id.txtPremium) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.txtPremium)}")
                    val txtPremiumActDescription = ViewFinder.findChildViewById(navHeader, R.id.txtPremiumActDescription) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.txtPremiumActDescription)}")
                    val txtPremiumDescription = ViewFinder.findChildViewById(navHeader, R.id.txtPremiumDescription) as MessagesTextView?
                            ?: throw NullPointerException("Missing required view with ID: ${navHeader.resources.getResourceName(R.id.txtPremiumDescription)}")
                    val headerBinding = ButtonBinding2(
                        rtlGrpNoPremBinding,
                        btnStartTrial,
                        nowPremium,
                        rtlGrpNoPremBinding,
                        tryPremium
                    )
                    // nav_menu must be a ConstraintLayout and must contain rv_drawer_list. Its
                    // cast runs before the child lookup.
                    val navMenu = ViewFinder.findChildViewById<View>(drawer, R.id.nav_menu)
                            ?: throw NullPointerException("Missing required view with ID: ${drawer.resources.getResourceName(R.id.nav_menu)}")
                    val navMenuBinding = navMenu as ConstraintLayout
                    val rvDrawerList = ViewFinder.findChildViewById(navMenu, R.id.rv_drawer_list) as RecyclerView?
                            ?: throw NullPointerException("Missing required view with ID: ${navMenu.resources.getResourceName(R.id.rv_drawer_list)}")
                    val navigationDrawerRecyclerBinding = RecyclerContainerBinding(
                        navMenuBinding,
                        navMenuBinding,
                        rvDrawerList
                    )
                    // Looked up last, so a missing nav_view is reported only after every other id
                    // above has been found.
                    val navView = ViewFinder.findChildViewById(drawer, R.id.nav_view) as NavigationView?
                            ?: throw NullPointerException("Missing required view with ID: ${drawer.resources.getResourceName(R.id.nav_view)}")
                    // Combines the root, the main screen binding, the header binding, the drawer
                    // list binding and nav_view. This is the only result of invoke() that is built
                    // from freshly inflated views.
                    return MainDrawerBinding(
                        drawerLayout,
                        drawerLayout,
                        mainBinding,
                        headerBinding,
                        navigationDrawerRecyclerBinding,
                        navView
                    )
                }

                // Indices 1 and 3 to 18 delegate to runAction(), which switches on the same
                // dispatchIndex. They return Unit so that invoke() always yields a value.
                1 -> {
                    runAction()
                    return Unit
                }

                // The Handler is bound to the main Looper, so any message or callback the observer
                // posts through it runs on the main thread. Both repositories are read from the
                // activity at the moment this index is invoked.
                2 -> return ConversationObserver(
                    Handler(Looper.getMainLooper()),
                    activity.syncRepository,
                    activity.homeViewModel.conversationRepository
                )
                3 -> {
                    runAction()
                    return Unit
                }

                4 -> {
                    runAction()
                    return Unit
                }

                5 -> {
                    runAction()
                    return Unit
                }

                6 -> {
                    runAction()
                    return Unit
                }

                7 -> {
                    runAction()
                    return Unit
                }

                8 -> {
                    runAction()
                    return Unit
                }

                9 -> {
                    runAction()
                    return Unit
                }

                10 -> {
                    runAction()
                    return Unit
                }

                11 -> {
                    runAction()
                    return Unit
                }

                12 -> {
                    runAction()
                    return Unit
                }

                13 -> {
                    runAction()
                    return Unit
                }

                14 -> {
                    runAction()
                    return Unit
                }

                15 -> {
                    runAction()
                    return Unit
                }

                16 -> {
                    runAction()
                    return Unit
                }

                17 -> {
                    runAction()
                    return Unit
                }

                18 -> {
                    runAction()
                    return Unit
                }

                else -> {
                    // Every index outside 0 to 18, including negative ones, ends here. Each call
                    // builds a new ToolbarHelper over the activity's current drawerLayout and
                    // header toolbar.
                    return ToolbarHelper(
                        activity,
                        activity.binding.drawerLayout,
                        activity.binding.headerInclude.toolbar
                    )
                }
            }
        }

        /**
         * Performs the side effect for dispatchIndex. invoke() calls it only for 1 and 3 to 18. If
         * it is called directly with 0, 2, a negative index or one above 18, it falls into the
         * else branch, which behaves like 17.
         */
        fun runAction() {
            when (dispatchIndex) {
                1 -> {
                    // launch returns a Job at once and the Job is not kept. runAction() therefore
                    // neither waits for the loading nor can cancel it, and the coroutine holds the
                    // activity until it finishes.
                    mainScope.launch {
                        activity.loadConversations(activity)
                    }
                }

                3 -> {
                    // Same fire-and-forget pattern as index 1, here running refreshConversations.
                    mainScope.launch {
                        activity.refreshConversations(activity)
                    }
                }

                4 -> {
                    // Ad state is loaded in a coroutine on mainScope, and the result is not
                    // awaited here.
                    mainScope.launch {
                        activity.loadAdsState(activity)
                    }
                }

                5 -> {
                    // Adjusts the selection toolbar and the popup menu for the selected
                    // conversations. The loop writes the same items for every conversation, so the
                    // last one in the selection decides the final state. For example, with a
                    // pinned conversation followed by an unpinned one, pin ends visible and unpin
                    // hidden. An empty selection leaves everything unchanged.
                    val toolbar = activity.binding.headerInclude.toolbar
                    activity.conversationNewAdapter.getSelectedConversationList().forEach { conversation ->
                        if (conversation.pinned) {
                            // findItem returns null when the menu has no such id, and ?. then
                            // skips setVisible, so a menu without these items causes no error.
                            toolbar.getMenu().findItem(R.id.pin)?.setVisible(false)
                            toolbar.getMenu().findItem(R.id.unpin)?.setVisible(true)
                        } else {
                            toolbar.getMenu().findItem(R.id.pin)?.setVisible(true)
                            toolbar.getMenu().findItem(R.id.unpin)?.setVisible(false)
                        }
                        if (conversation.archived) {
                            // Archive and unarchive mirror pin and unpin: exactly one item of each
                            // pair is shown, chosen by the current conversation's archived flag.
                            toolbar.getMenu().findItem(R.id.archive)?.setVisible(false)
                            toolbar.getMenu().findItem(R.id.unarchive)?.setVisible(true)
                        } else {
                            toolbar.getMenu().findItem(R.id.archive)?.setVisible(true)
                            toolbar.getMenu().findItem(R.id.unarchive)?.setVisible(false)
                        }
                        // Both branches set the same popup items and differ only in read versus
                        // unreadMenu: an unread conversation offers read, and a read one offers
                        // unreadMenu. If popupMenuBinding is null, every ?. chain in both branches
                        // does nothing.
                        if (conversation.unread) {
                            activity.popupMenuBinding?.menuGame?.visibility = View.GONE
                            activity.popupMenuBinding?.menuLanguages?.visibility = View.GONE
                            activity.popupMenuBinding?.menuMarkAllAsRead?.visibility = View.GONE
                            activity.popupMenuBinding?.menuArchived?.visibility = View.GONE
                            activity.popupMenuBinding?.menuInbox?.visibility = View.GONE
                            activity.popupMenuBinding?.menuBackup?.visibility = View.GONE
                            activity.popupMenuBinding?.menuScheduled?.visibility = View.GONE
                            activity.popupMenuBinding?.menuSetting?.visibility = View.GONE
                            activity.popupMenuBinding?.unarchiveMenu?.visibility = View.GONE
                            activity.popupMenuBinding?.read?.visibility = View.VISIBLE
                            activity.popupMenuBinding?.menuSelectAll?.visibility = View.GONE
                            activity.popupMenuBinding?.unreadMenu?.visibility = View.GONE
                            // Block is shown only when there is exactly one recipient. A
                            // conversation with 1 recipient shows it; one with 0 or 3 recipients
                            // hides it.
                            activity.popupMenuBinding?.blockMenu?.visibility =
                                if (conversation.recipients.size == 1) View.VISIBLE else View.GONE

                            // Reads back the visibility just set, so divider4 follows blockMenu.
                            // If popupMenuBinding is null, this compares null with VISIBLE, which
                            // is false, and the else branch's ?. chain also does nothing.
                            if (activity.popupMenuBinding?.blockMenu?.visibility == View.VISIBLE) {
                                activity.popupMenuBinding?.divider4?.let { divider ->
                                    if (divider.visibility != View.VISIBLE) {
                                        // The divider is written only when its visibility actually
                                        // differs from the target.
                                        divider.visibility = View.VISIBLE
                                    }
                                }
                            } else {

                                activity.popupMenuBinding?.divider4?.let { divider ->
                                    if (divider.visibility != View.GONE) {
                                        divider.visibility = View.GONE
                                    }
                                }
                            }

                            // "Add" is offered only for a single selection whose first recipient
                            // exists, is not alpha, and has regExCheck (title check) set. The isNotEmpty() test
                            // comes first, so firstItem() is never reached on an empty recipient
                            // list.
                            activity.popupMenuBinding?.addMenu?.visibility =
                                if (activity.conversationNewAdapter.getSelectedConversationList().size == 1 && conversation.recipients.isNotEmpty() && !isAlphaRecipient(
                                        conversation.recipients.first()
                                    ) && conversation.regExCheck
                                ) View.VISIBLE else View.GONE
                        } else {
                            activity.popupMenuBinding?.menuGame?.visibility = View.GONE
                            activity.popupMenuBinding?.menuLanguages?.visibility = View.GONE
                            activity.popupMenuBinding?.menuMarkAllAsRead?.visibility = View.GONE
                            activity.popupMenuBinding?.menuArchived?.visibility = View.GONE
                            activity.popupMenuBinding?.menuInbox?.visibility = View.GONE
                            activity.popupMenuBinding?.menuBackup?.visibility = View.GONE
                            activity.popupMenuBinding?.menuScheduled?.visibility = View.GONE
                            activity.popupMenuBinding?.menuSetting?.visibility = View.GONE
                            activity.popupMenuBinding?.unarchiveMenu?.visibility = View.GONE
                            // The reverse of the unread branch: read is hidden here and unreadMenu
                            // is shown.
                            activity.popupMenuBinding?.read?.visibility = View.GONE
                            activity.popupMenuBinding?.menuSelectAll?.visibility = View.GONE
                            activity.popupMenuBinding?.unreadMenu?.visibility = View.VISIBLE
                            // Same rule as above: block appears only for a single-recipient
                            // conversation.
                            activity.popupMenuBinding?.blockMenu?.visibility =
                                if (conversation.recipients.size == 1) View.VISIBLE else View.GONE

                            if (activity.popupMenuBinding?.blockMenu?.visibility == View.VISIBLE) {
                                activity.popupMenuBinding?.divider4?.let { divider ->
                                    if (divider.visibility != View.VISIBLE) {
                                        divider.visibility = View.VISIBLE
                                    }
                                }
                            } else {

                                activity.popupMenuBinding?.divider4?.let { divider ->
                                    if (divider.visibility != View.GONE) {
                                        divider.visibility = View.GONE
                                    }
                                }
                            }

                            // Same condition as in the unread branch, so the add item's visibility
                            // does not depend on read state.
                            activity.popupMenuBinding?.addMenu?.visibility =
                                if (activity.conversationNewAdapter.getSelectedConversationList().size == 1 && conversation.recipients.isNotEmpty() && !isAlphaRecipient(
                                        conversation.recipients.first()
                                    ) && conversation.regExCheck
                                ) View.VISIBLE else View.GONE
                        }
                    }
                }

                6 -> {
                    // Hides the header ad container, writing only when it is not already GONE.
                    // Index 7 undoes this.
                    val adsLay = activity.binding.headerInclude.adsLay
                    if (adsLay.visibility != View.GONE) {
                        adsLay.visibility = View.GONE
                    }
                }

                7 -> {
                    // The inverse of index 6: shows the ad container when it is GONE or INVISIBLE.
                    val adsLay = activity.binding.headerInclude.adsLay
                    if (adsLay.visibility != View.VISIBLE) {
                        adsLay.visibility = View.VISIBLE
                    }
                }

                8 -> {
                    // The view model is read before launching, so the coroutine keeps the instance
                    // held at this moment.
                    val viewModel = activity.homeViewModel
                    // markAllSeen runs on backgroundScope, and runAction() returns without waiting
                    // for it.
                    backgroundScope.launch {
                        viewModel.markAllSeen(activity)
                    }
                }

                9 -> {
                    // Runs for every user and before the premium check. The consent request that
                    // follows happens only for non-premium users.
                    activity.checkDefaultAppAndPermissions()
                    if (!PremiumChecker(activity).isPremium()) {
                        // BannerAd::populateBannerAdView is passed as a function reference for
                        // requestConsent to call later; it is not invoked here.
                        requestConsent(activity, BannerAd::populateBannerAdView)
                    }
                }

                10 -> {
                    // Only flags on the activity that the exit ad is loaded; this index does
                    // nothing else.
                    activity.markExitAdLoaded()
                }

                11 -> {
                    // Each dialog action makes its analytics call before acting, so the event is
                    // logged before openGameZone or exitApp takes the user away from this screen.
                    AppAnalytics.logPrefixedEvent(
                        "exit_dialog_play_games", "play_games", "home", false
                    )
                    activity.openGameZone()
                }

                12 -> {
                    // The exit dialog's exit action logs exit_dialog_exit with the click action,
                    // then exits.
                    AppAnalytics.logPrefixedEvent(
                        "exit_dialog_exit", "click", "home", false
                    )
                    activity.exitApp()
                }

                13 -> {
                    // Indices 13 to 16 have the same body: each logs rateus_dialog_exit with click
                    // and then calls exitApp(), so any of them gives the same result.
                    AppAnalytics.logPrefixedEvent(
                        "rateus_dialog_exit",
                        "click",
                        "home",
                        false
                    )
                    activity.exitApp()
                }

                14 -> {
                    AppAnalytics.logPrefixedEvent(
                        "rateus_dialog_exit", "click",
                        "home", false
                    )
                    activity.exitApp()
                }

                15 -> {
                    AppAnalytics.logPrefixedEvent(
                        "rateus_dialog_exit",
                        "click",
                        "home",
                        false
                    )
                    activity.exitApp()
                }

                16 -> {
                    AppAnalytics.logPrefixedEvent(
                        "rateus_dialog_exit", "click",
                        "home", false
                    )
                    activity.exitApp()
                }

                17 -> {
                    // Only non-premium users are considered. A new PremiumChecker is built on
                    // every call.
                    if (!PremiumChecker(activity).isPremium()) {
                        // activeNetwork is null when no network is active.
                        // getNetworkCapabilities(null) then returns null, which the null test
                        // below treats as not connected.
                        val capabilities =
                            (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {
                                it.getNetworkCapabilities(
                                    it.activeNetwork
                                )
                            }
                        // NET_CAPABILITY_VALIDATED is set only after the system has verified
                        // internet access on that network. A connection stuck behind a captive
                        // portal therefore counts as false.
                        val connectedSuccessfully =
                            capabilities != null && capabilities.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED
                            )
                        if (connectedSuccessfully) {
                            // This path only ever enables the open ad. Nothing here sets it back
                            // to false, whether the user is offline or premium.
                            AdModuleController.with().setCanShowOpenAd(true)
                        }
                    }
                }

                else -> {
                    // Same check as index 17. It is reached by index 18 from invoke(), and by any
                    // index without its own branch when runAction() is called directly.
                    if (!PremiumChecker(activity).isPremium()) {
                        val capabilities =
                            (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {
                                it.getNetworkCapabilities(
                                    it.activeNetwork
                                )
                            }
                        val connectedSuccessfully =
                            capabilities != null && capabilities.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED
                            )
                        if (connectedSuccessfully) {
                            AdModuleController.with().setCanShowOpenAd(true)
                        }
                    }

                }
            }
        }
    }
