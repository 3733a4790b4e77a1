/*
 * Handles clicks on the home screen, and index chooses the source: 0 means a conversation row and
 * any other value means the navigation drawer. Both sources arrive through the same two untyped
 * parameters. For a row they are the Conversation and its position, and for the drawer they are a
 * Boolean and the menu position. A row click clears unread state in the activity's list and in the
 * adapter's filtered list, then opens the thread. A drawer click usually logs an analytics event,
 * then does one of four things: switches the home list, runs a list action, launches another
 * screen (behind a pro gate for entries flagged VIP) or opens an external page. It then closes the
 * drawer.
 */
package sms.app.messages.app.message.box.message.me.homeactions

import android.content.ActivityNotFoundException
import android.content.Intent
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.ads.inlist.openAppLanguage
import sms.app.messages.app.message.box.message.ads.inlist.openConversation
import sms.app.messages.app.message.box.message.me.presenter.home.model.NavigationItemModel
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity

class DrawerClickHandler(
    private val activity: HomeActivity,
    private val index: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?) {
        when (index) {
            // Conversation row click
            0 -> {
                val conversation = param1 as Conversation
                (param2 as Number).toInt()
                sms.app.messages.app.message.box.message.me.core.AppAnalytics.logPrefixedEvent("conversation", "click", "home", false)
                activity.markThreadAsRead(conversation.id)
                val listOfPair = ArrayList<Conversation>()
                // Every entry in the activity list with the same id gets its unread flag cleared
                // and its count set to 0, so duplicates stay consistent and the next render of
                // this list shows the thread as read.
                for (item in activity.conversationList) {
                    if (item.id == conversation.id) {
                        listOfPair.add(item)
                    }
                }
                for (item in listOfPair) {
                    item.unread = false
                    item.unReadMessageCount = 0
                }
                // This throws UninitializedPropertyAccessException if the adapter is not set yet;
                // markThreadAsRead has already run by then.
                val currentAdapter = HomeActivity.getConversationNewAdapter(activity) ?: throw UninitializedPropertyAccessException("conversationNewAdapter")
                val filteredListOrNull = ArrayList<Conversation>()
                for (item in currentAdapter.getFilterConversationList()) {
                    if (item.id == conversation.id) {
                        filteredListOrNull.add(item)
                    }
                }
                // Only the first filtered row with this id is redrawn. For example, if it sits at
                // index 3 of the filtered list, only notifyItemChanged(3) runs. If the
                // conversation is filtered out, no row is notified but the thread still opens.
                if (!filteredListOrNull.isEmpty()) {
                    val pos = currentAdapter.getFilterConversationList().indexOf(filteredListOrNull[0])
                    currentAdapter.notifyItemChanged(pos)
                }
                activity.openConversation(
                    threadId = conversation.id, query = null, contentId = 0L, isFromStar = false
                )
            }
            // Navigation drawer item click
            else -> {
                // isClick decides whether analytics is logged for Messages and Archived, and it is
                // forwarded to selectItem for mark-all-read. The other entries ignore it.
                val isClick = param1 as Boolean
                val menuItem = (param2 as Number).toInt()
                when (menuItem) {
                    0 -> {
                        // setArchiveUpdate records which list is in view: 0 for the main list
                        // here, 1 for the archive in the next branch.
                        HomeActivity.setArchiveUpdate(0)
                        if (isClick) sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_messages", "click", "home")
                        activity.showMainList()
                    }
                    1 -> {
                        HomeActivity.setArchiveUpdate(1)
                        if (isClick) sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_archived", "click", "home")
                        activity.showArchived()
                    }
                    2 -> {
                        // The VIP flag of the drawer entry at index 2 decides the path. A null
                        // menu list throws UninitializedPropertyAccessException, and a list with
                        // fewer than three entries makes the indexing throw.
                        val nmList = HomeActivity.getNavigationMenuItems(activity) ?: throw UninitializedPropertyAccessException("navigationMenuItems")
                        val vip = (nmList[2] as NavigationItemModel).isVip
                        // When isVip == 1, the event name gets a _pro suffix for non-premium
                        // users. The screen is then reached only through
                        // DialogLauncher.showProGate, which receives a HomeActionHandler with code
                        // 10 as the action to run. Any other isVip value opens the schedule screen
                        // directly.
                        if (vip == 1) {
                            sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults(
                                if (!sms.app.messages.app.message.box.message.me.core.PremiumChecker(activity).isPremium()) "drawer_scheduled_pro" else "drawer_scheduled",
                                "click", "home"
                            )
                            val actionRef = sms.app.messages.app.message.box.message.me.homeactions.HomeActionHandler(activity, 10)
                            sms.app.messages.app.message.box.message.me.dialog3.DialogLauncher.showProGate(activity, "home_drawer_sched", "sched", actionRef)
                        } else {
                            sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_scheduled", "click", "home")
                            // Each IntentLauncher entry is applied to the new Intent before
                            // startActivity, so whatever it sets is in place at launch. The
                            // starred, block list, theme mode, backup and settings entries follow
                            // the same pattern.
                            val makeIntent = sms.app.messages.app.message.box.message.me.homeactions.IntentLauncher.schedule
                            val intent = Intent(activity, ScheduleActivity::class.java)
                            makeIntent.invoke(intent)
                            activity.startActivity(intent, null)
                        }
                    }
                    3 -> {
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_starred", "click", "home")
                        val makeIntent = sms.app.messages.app.message.box.message.me.homeactions.IntentLauncher.starred
                        val intent = Intent(activity, StarredActivity::class.java)
                        makeIntent.invoke(intent)
                        activity.startActivity(intent, null)
                    }
                    4 -> {
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_mark_all_read", "click", "home")
                        // The view returns to the main list before everything is marked read.
                        // Drawer item 0 is then selected, so the highlighted entry matches the
                        // list on screen.
                        activity.showMainList()
                        activity.markAllAsRead()
                        val navMenu = HomeActivity.getNavMenuAdapter(activity) ?: throw UninitializedPropertyAccessException("navMenuAdapter")
                        navMenu.selectItem(0, isClick)
                    }
                    5 -> {
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_block_list", "click", "home")
                        val makeIntent = sms.app.messages.app.message.box.message.me.homeactions.IntentLauncher.blockList
                        val intent = Intent(activity, BlockingActivity::class.java)
                        makeIntent.invoke(intent)
                        activity.startActivity(intent, null)
                    }
                    6 -> {
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_theme_mode", "click", "home")
                        val makeIntent = sms.app.messages.app.message.box.message.me.homeactions.IntentLauncher.themeMode
                        val intent = Intent(activity, ThemeModeActivity::class.java)
                        makeIntent.invoke(intent)
                        activity.startActivity(intent, null)
                    }
                    7 -> {
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_app_lang", "click", "home")
                        activity.openAppLanguage()
                    }
                    8 -> {
                        val nmList = HomeActivity.getNavigationMenuItems(activity) ?: throw UninitializedPropertyAccessException("navigationMenuItems")
                        // The pro-gate logic is the same as for menu item 2, but it reads entry 8,
                        // uses the bcrst tags and passes handler code 11. The list must hold at
                        // least nine entries.
                        val vip = (nmList[8] as NavigationItemModel).isVip
                        if (vip == 1) {
                            sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults(
                                if (!sms.app.messages.app.message.box.message.me.core.PremiumChecker(activity).isPremium()) "drawer_bckup_rest_pro" else "drawer_bckup_rest",
                                "click", "home"
                            )
                            val actionRef = sms.app.messages.app.message.box.message.me.homeactions.HomeActionHandler(activity, 11)
                            sms.app.messages.app.message.box.message.me.dialog3.DialogLauncher.showProGate(activity, "home_drawer_bcrst", "bcrst", actionRef)
                        } else {
                            sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_bckup_rest", "click", "home")
                            val makeIntent = sms.app.messages.app.message.box.message.me.homeactions.IntentLauncher.backup
                            val intent = Intent(activity, BackupActivity::class.java)
                            makeIntent.invoke(intent)
                            activity.startActivity(intent, null)
                        }
                    }
                    9 -> {
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_settings", "click", "home")
                        val makeIntent = sms.app.messages.app.message.box.message.me.homeactions.IntentLauncher.settings
                        val intent = Intent(activity, SettingsActivity::class.java)
                        makeIntent.invoke(intent)
                        activity.startActivity(intent, null)
                    }
                    11 -> {
                        // This is the one handled entry that logs no analytics event before
                        // acting.
                        activity.openGameZone()
                    }
                    12 -> {
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_feedback", "click", "home")
                        // The feedback screen gets the activity's preferences, the app name read
                        // from resources and a fixed version string.
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.showFeedback(
                            activity, activity.preferences, activity.resources.getString(R.string.app_name_message), "2.1.4"
                        )
                    }
                    13 -> {
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_rate_us", "click", "home")
                        // The store page for this package opens through the market scheme. If no
                        // app can handle the intent, ActivityNotFoundException is caught and
                        // ignored, so nothing opens and the drawer still closes.
                        val rateUri = android.net.Uri.parse("market://details?id=" + activity.packageName)
                        val rateIntent = Intent(Intent.ACTION_VIEW, rateUri)
                        try {
                            activity.startActivity(rateIntent)
                        } catch (e: ActivityNotFoundException) {
                            e.message
                        }
                    }
                    14 -> {
                        sms.app.messages.app.message.box.message.me.core.AppAnalytics.logEventWithDefaults("drawer_more_app", "click", "home")
                        val moreAppUri = android.net.Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                        val moreAppIntent = Intent(Intent.ACTION_VIEW, moreAppUri)
                        try {
                            activity.startActivity(moreAppIntent)
                        } catch (e: ActivityNotFoundException) {
                            e.message
                        }
                        // The ad-controller call runs only for non-premium users with an active
                        // internet-capable network, using the same connectivity check as
                        // ConversationActionTask. Premium or offline users skip it.
                        if (!sms.app.messages.app.message.box.message.me.core.PremiumChecker(activity).isPremium()) {
                            val cm = activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
                            val netCap = cm.getNetworkCapabilities(cm.activeNetwork)
                            val hasInternet = netCap != null && netCap.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            if (hasInternet) {
                                com.selrabex.common.utilities.ads.AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                            }
                        }
                    }
                }
                // This runs after every drawer position, including ones with no branch such as 10,
                // so the drawer always closes. It does not run after a conversation row click.
                activity.closeDrawer()
            }
        }
    }
}
