/*
 * Routes a back press to one of a numbered set of screen-specific behaviours, chosen by an integer
 * code fixed at construction. One constructor binds a FragmentManager and leaves the callback
 * disabled. The other binds a MessageBaseActivity with an explicit code and starts enabled.
 * handleOnBackPressed switches on that code and casts the stored target to the matching screen
 * type. It then finishes the screen, unwinds local UI state, opens HomeActivity, or, for
 * non-premium users, hands the screen to showInterstitialAd2 with a remote feature flag and a
 * screen-specific callback object.
 */
package sms.app.messages.app.message.box.message.transition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.isDefaultSmsApp
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd2
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.backup2.AdmobBannerBinder
import sms.app.messages.app.message.box.message.me.blocking2.BlockingScreenAction
import sms.app.messages.app.message.box.message.me.contactui.ContactActivityLambda
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimAction
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.R
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import sms.app.messages.app.message.box.message.me.settings.SettingsCallback
import sms.app.messages.app.message.box.message.me.swipe.SwipeSettingsBindingFunction
import sms.app.messages.app.message.box.message.me.theme.ThemeModeViewBinder
import sms.app.messages.app.message.box.message.me.widget2.WidgetBindingLambda
import sms.app.messages.app.message.box.message.me.starred.binding.StarredBindingLambda
import sms.app.messages.app.message.box.message.me.schedule4.ScheduleBindingLambda
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity

/**
 * Holds one back-press target and a code saying how to treat it. Both are set only in the
 * constructors and are read-only afterwards, so a given instance always runs the same branch.
 * Register it with an OnBackPressedDispatcher; the dispatcher calls handleOnBackPressed only while
 * the callback is enabled.
 */
class BackPressHandler : OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. It is 0 for the fragment constructor and the
     * caller-given code for the activity constructor. Codes 1 to 17 each name one screen, and any
     * other value, for example 18 or -1, falls into the theme-mode branch.
     */
    val kind: Int
    /**
     * Either a FragmentManager or a MessageBaseActivity subclass, stored untyped and cast in each
     * branch. The cast must agree with kind. An activity built with code 2 that is not a
     * BackupActivity throws ClassCastException on its first back press. So does an activity built
     * with code 0, because branch 0 casts to FragmentManager.
     */
    val target: Any

    /** Fragment-bound callback. Back press pops the fragment back stack of [FragmentManager]. */
    constructor(fragment: FragmentManager) : super(false) {
        // Passing false to super creates the callback disabled, so it receives no back presses
        // until its owner sets isEnabled to true.
        kind = 0
        target = fragment
    }

    /**
     * Activity-bound callback. [kind] identifies which screen's back-press
     * routing should run.
     */
    constructor(activity: MessageBaseActivity, kind: Int) : super(true) {
        // Passing true to super makes the callback active as soon as it is registered; nothing in
        // this class disables it afterwards.
        this.kind = kind
        target = activity
    }

    /**
     * Runs exactly one branch per back press. Ad branches share one shape: premium users skip the
     * ad path; otherwise, where checked, the active network must report NET_CAPABILITY_VALIDATED.
     * A null activeNetwork or null capabilities makes the == true comparison false, which counts
     * as offline.
     */
    override fun handleOnBackPressed() {
        when (kind) {
            // popBackStackImmediate pops synchronously and returns whether anything was popped.
            // The result is ignored, so with an empty back stack the press is consumed and nothing
            // changes.
            0 -> (target as FragmentManager).popBackStackImmediate()
            1 -> (target as AboutActivity).finish()
            2 -> {
                val activity = target as BackupActivity
                val premiumChecker = PremiumChecker(activity)
                // Premium users skip the whole block and reach finish() below.
                val isPremium = premiumChecker.isPremium()
                if (!isPremium) {
                    val cm =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    val capabilities = cm.getNetworkCapabilities(network)
                    val hasInternet = capabilities?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
                    // Both the network and the open_from_reward_ad preference must allow the ad
                    // path. If that preference is true, the screen finishes without the ad call
                    // even when online.
                    if (hasInternet) {
                        if (!activity.preferences.getBoolean("open_from_reward_ad")) {
                            val screenName = activity.getScreenName()
                            val status = FirebaseHelper.STATUS_OK
                            AdManager.prepare()
                            // The flag's value only becomes the fourth argument; the call below
                            // happens whether it is true or false.
                            val willShowAd =
                                FirebaseHelper.isFeatureEnabled("enable_backup_backpress_interstitial")
                            // This path does not call finish() itself; the screen's
                            // AdmobBannerBinder is passed along instead.
                            activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, AdmobBannerBinder(activity, 3), null, 748)
                            // Leaves handleOnBackPressed so the finish() after the outer if is
                            // never reached on the ad path.
                            return
                        }
                    }
                }
                // Reached when premium, offline, or the reward-ad preference is set. For example,
                // a non-premium user on a validated network with open_from_reward_ad true ends
                // here.
                activity.finish()
                return
            }
            3 -> {
                val activity = target as BlockingActivity
                // A visible selection toolbar takes priority: the press only clears the selection,
                // and the ad and navigation steps wait for a later press.
                if (BlockingActivity.isSelectionToolbar(activity)) {
                    activity.clearSelection()
                } else {
                    val premiumChecker = PremiumChecker(activity)
                    val isPremium = premiumChecker.isPremium()
                    if (!isPremium) {
                        val cm =
                            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = cm.activeNetwork
                        val capabilities = cm.getNetworkCapabilities(network)
                        val hasInternet = capabilities?.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        ) == true
                        // Unlike the backup branch, this branch does not read the
                        // open_from_reward_ad preference.
                        if (hasInternet) {
                            val screenName = activity.getScreenName()
                            val status = FirebaseHelper.STATUS_OK
                            AdManager.prepare()
                            val willShowAd =
                                FirebaseHelper.isFeatureEnabled("enable_block_backpress_interstitial")
                            activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, BlockingScreenAction(activity, 3), null, 748)
                            // Returning here skips the default-SMS routing below.
                            return
                        }
                    }
                    // As the default SMS handler the screen just finishes. Otherwise HomeActivity
                    // is started and this activity is not finished here.
                    if (activity.isDefaultSmsApp()) {
                        activity.finish()
                    } else {
                        val intent = Intent(activity, HomeActivity::class.java)
                        activity.startActivity(intent, null)
                    }
                }
                Unit
            }
            4 -> {
                val activity = target as ContactActivity
                // Written first, on every path, before either the ad call or finish().
                activity.appPrefs.writeBoolean("scheduleClick", false)
                val cm =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = cm.getNetworkCapabilities(network)
                val hasInternet = capabilities?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                ) == true
                // The network test runs before the premium test, and && short-circuits, so offline
                // presses never build a PremiumChecker. Failing either test leads to finish().
                // This branch ignores open_from_reward_ad.
                if (hasInternet && !PremiumChecker(activity).isPremium()) {
                    val screenName = activity.getScreenName()
                    val status = FirebaseHelper.STATUS_OK
                    AdManager.prepare()
                    val willShowAd =
                        FirebaseHelper.isFeatureEnabled("enable_contact_backpress_interstitial")
                    activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, ContactActivityLambda(activity, 4), null, 748)
                } else {
                    activity.finish()
                }
                Unit
            }
            5 -> {
                // The title is read from ConversationInfoActivity.getStrTitle() at the moment of
                // the press.
                val resultIntent = Intent()
                resultIntent.putExtra("title", ConversationInfoActivity.getStrTitle())
                val activity = target as ConversationInfoActivity
                // setResult must precede finish() for the caller to receive RESULT_OK together
                // with the title extra.
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                Unit
            }
            6 -> {
                (target as MMSMediaActivity).finish()
                Unit
            }
            7 -> {
                val activity = target as HomeActivity
                val drawerLayout = activity.binding.drawerLayout
                // Checks run in priority order and only the first match acts: close an open start
                // drawer, else clear a selection, else leave the archive view, else show the
                // exit-or-rate dialog. A press with the drawer open and a selection active
                // therefore only closes the drawer.
                val startDrawerOpen = drawerLayout.isDrawerOpen(Gravity.START)
                if (startDrawerOpen) {
                    activity.closeDrawer()
                } else if (HomeActivity.isSelectionToolbar(activity)) {
                    activity.clearConversations()
                } else if (activity.isArchiveMenu()) {
                    // findViewHolderForLayoutPosition returns null when row 0 has no bound holder,
                    // for example when the list is empty. In that case the nav menu selection is
                    // left unchanged, while showMainList still runs.
                    val firstItem = activity.binding.contentInclude.recyclerView
                        .findViewHolderForLayoutPosition(0)
                    if (firstItem != null) {
                        val navMenuAdapter = HomeActivity.getNavMenuAdapter(activity)
                        if (navMenuAdapter == null) {
                            // A null adapter raises UninitializedPropertyAccessException with the
                            // lateinit message, matching a direct read of an unset lateinit
                            // property.
                            throw kotlin.UninitializedPropertyAccessException("lateinit property navMenuAdapter has not been initialized")
                        }
                        // Moves the nav menu selection to entry 0 before the main list is shown.
                        navMenuAdapter.selectItem(0, false)
                    }
                    activity.showMainList()
                } else {
                    HomeActivity.showExitOrRateDialog(activity)
                }
                Unit
            }
            8 -> {
                val activity = target as AppLanguageActivity
                // While the search toolbar is visible, back closes search instead of leaving the
                // screen. It swaps the search field for the title, restores the search icon and
                // its hint-colour tint, hides the keyboard and clears the query.
                if (activity.getBinding().toolbarSearch.visibility == View.VISIBLE) {
                    val toolbarSearch = activity.getBinding().toolbarSearch
                    // Visibility is written only when it differs from the target value; the title
                    // check below follows the same pattern.
                    if (toolbarSearch.visibility != View.GONE) {
                        toolbarSearch.visibility = View.GONE
                    }
                    val toolbarTitle = activity.getBinding().toolbarTitle
                    if (toolbarTitle.visibility != View.VISIBLE) {
                        toolbarTitle.visibility = View.VISIBLE
                    }
                    activity.getBinding().toolbarIvSearch.setImageResource(R.drawable.ic_search)
                    activity.getBinding().toolbarIvSearch.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            activity,
                            R.color.search_text_hint_color
                        )
                    )
                    CoroutineLauncher.hideKeyboard(activity.getBinding().toolbarSearch)
                    activity.getBinding().toolbarSearch.setText("")
                    val languageAdapter = AppLanguageActivity.getLanguageAdapter(activity)
                    if (languageAdapter == null) {
                        throw kotlin.UninitializedPropertyAccessException("lateinit property languageAdapter has not been initialized")
                    }
                    // Filtering again with the cleared query lets the list match the emptied
                    // search field.
                    languageAdapter.filter.filter("")
                } else {
                    // Outside search, the default-SMS case finishes. A launch whose source extra
                    // equals from_splash goes through the back button's click handler, so it takes
                    // the same path as a tap. Any other launch starts HomeActivity without
                    // finishing this one.
                    if (activity.isDefaultSmsApp()) {
                        activity.finish()
                    } else if (AppLanguageActivity.getSourceExtra(activity) == "from_splash") {
                        activity.getBinding().backButton.performClick()
                    } else {
                        val intent = Intent(activity, HomeActivity::class.java)
                        activity.startActivity(intent, null)
                    }
                }
                Unit
            }
            9 -> {
                // All handling is delegated to ComposeActivity.handleInputClick with this
                // activity.
                ComposeActivity.handleInputClick(target as ComposeActivity)
                Unit
            }
            10 -> {
                val activity = target as ScheduleActivity
                val premiumChecker = PremiumChecker(activity)
                val isPremium = premiumChecker.isPremium()
                // Same shape as the backup branch, including the open_from_reward_ad check, but
                // with the schedule flag and a ScheduleBindingLambda.
                if (!isPremium) {
                    val cm =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    val capabilities = cm.getNetworkCapabilities(network)
                    val hasInternet = capabilities?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
                    if (hasInternet) {
                        if (!activity.preferences.getBoolean("open_from_reward_ad")) {
                            val screenName = activity.getScreenName()
                            val status = FirebaseHelper.STATUS_OK
                            AdManager.prepare()
                            val willShowAd =
                                FirebaseHelper.isFeatureEnabled("enable_schedule_backpress_interstitial")
                            activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, ScheduleBindingLambda(activity, 3), null, 748)
                            return
                        }
                    }
                }
                activity.finish()
                return
            }
            11 -> {
                (target as SearchActivity).finish()
                Unit
            }
            12 -> {
                val activity = target as SettingsActivity
                val premiumChecker = PremiumChecker(activity)
                val isPremium = premiumChecker.isPremium()
                // Premium users get the same default-SMS routing as the notification branch.
                // Everyone else goes straight to the ad call, with no network or
                // open_from_reward_ad check, so offline non-premium presses still call
                // showInterstitialAd2.
                if (isPremium) {
                    if (activity.isDefaultSmsApp()) {
                        activity.finish()
                    } else {
                        val intent = Intent(activity, HomeActivity::class.java)
                        activity.startActivity(intent, null)
                    }
                } else {
                    val screenName = activity.getScreenName()
                    val status = FirebaseHelper.STATUS_OK
                    AdManager.prepare()
                    val willShowAd =
                        FirebaseHelper.isFeatureEnabled("enable_settings_backpress_interstitial")
                    activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, SettingsCallback(activity, 4), null, 748)
                }
                Unit
            }
            13 -> {
                val activity = target as DefaultSimActivity
                val premiumChecker = PremiumChecker(activity)
                val isPremium = premiumChecker.isPremium()
                // Each outcome here is an explicit if/else, with no shared finish() at the end.
                // Offline or premium presses finish; online non-premium presses take the ad call
                // and do not finish.
                if (!isPremium) {
                    val cm =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    val capabilities = cm.getNetworkCapabilities(network)
                    val hasInternet = capabilities?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
                    if (hasInternet) {
                        val screenName = activity.getScreenName()
                        val status = FirebaseHelper.STATUS_OK
                        AdManager.prepare()
                        val willShowAd =
                            FirebaseHelper.isFeatureEnabled("enable_set_default_sim_backpress_interstitial")
                        activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, DefaultSimAction(activity, 3), null, 748)
                    } else {
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
                Unit
            }
            14 -> {
                val activity = target as NotificationSettingsActivity
                // No premium or ad logic: only the default-SMS choice between finish() and
                // starting HomeActivity.
                if (activity.isDefaultSmsApp()) {
                    activity.finish()
                } else {
                    val intent = Intent(activity, HomeActivity::class.java)
                    activity.startActivity(intent, null)
                }
                Unit
            }
            15 -> {
                val activity = target as SwipeSettingsActivity
                val premiumChecker = PremiumChecker(activity)
                val isPremium = premiumChecker.isPremium()
                // Follows the backup pattern, including the reward-ad preference, with the swipe
                // flag and a SwipeSettingsBindingFunction.
                if (!isPremium) {
                    val cm =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    val capabilities = cm.getNetworkCapabilities(network)
                    val hasInternet = capabilities?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
                    if (hasInternet) {
                        if (!activity.preferences.getBoolean("open_from_reward_ad")) {
                            val screenName = activity.getScreenName()
                            val status = FirebaseHelper.STATUS_OK
                            AdManager.prepare()
                            val willShowAd =
                                FirebaseHelper.isFeatureEnabled("enable_swipe_backpress_interstitial")
                            activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, SwipeSettingsBindingFunction(activity, 3), null, 748)
                            return
                        }
                    }
                }
                activity.finish()
                return
            }
            16 -> {
                val activity = target as WidgetActivity
                val premiumChecker = PremiumChecker(activity)
                val isPremium = premiumChecker.isPremium()
                // Follows the backup pattern with the widget flag; unlike most branches,
                // WidgetBindingLambda receives 1 as its second argument.
                if (!isPremium) {
                    val cm =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    val capabilities = cm.getNetworkCapabilities(network)
                    val hasInternet = capabilities?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
                    if (hasInternet) {
                        if (!activity.preferences.getBoolean("open_from_reward_ad")) {
                            val screenName = activity.getScreenName()
                            val status = FirebaseHelper.STATUS_OK
                            AdManager.prepare()
                            val willShowAd =
                                FirebaseHelper.isFeatureEnabled("enable_widget_backpress_interstitial")
                            activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, WidgetBindingLambda(activity, 1), null, 748)
                            return
                        }
                    }
                }
                activity.finish()
                return
            }
            17 -> {
                val activity = target as StarredActivity
                val premiumChecker = PremiumChecker(activity)
                val isPremium = premiumChecker.isPremium()
                // Like the backup branch but without the open_from_reward_ad check, so any online
                // non-premium press takes the ad call.
                if (!isPremium) {
                    val cm =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    val capabilities = cm.getNetworkCapabilities(network)
                    val hasInternet = capabilities?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
                    if (hasInternet) {
                        val screenName = activity.getScreenName()
                        val status = FirebaseHelper.STATUS_OK
                        AdManager.prepare()
                        val willShowAd =
                            FirebaseHelper.isFeatureEnabled("enable_starred_backpress_interstitial")
                        activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, StarredBindingLambda(activity, 3), null, 748)
                        return
                    }
                }
                activity.finish()
                return
            }
            else -> {
                // Catch-all for every kind not matched above. The cast requires a
                // ThemeModeActivity, so an unlisted code paired with any other activity throws
                // ClassCastException. The remaining logic matches the default-SIM branch.
                val activity = target as ThemeModeActivity
                val premiumChecker = PremiumChecker(activity)
                val isPremium = premiumChecker.isPremium()
                if (!isPremium) {
                    val cm =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    val capabilities = cm.getNetworkCapabilities(network)
                    val hasInternet = capabilities?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ) == true
                    if (hasInternet) {
                        val screenName = activity.getScreenName()
                        val status = FirebaseHelper.STATUS_OK
                        AdManager.prepare()
                        val willShowAd =
                            FirebaseHelper.isFeatureEnabled("enable_app_theme_backpress_interstitial")
                        activity.showInterstitialAd2(screenName, null, false, willShowAd, false, false, ThemeModeViewBinder(activity, 3), null, 748)
                    } else {
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
                Unit
            }
        }
    }
}
