/*
 * Runs the message search screen. The binding is built lazily on its first read in onCreate, which
 * then sets up the toolbar, empty state, result adapter, input filter, text watcher and click
 * listeners, and loads a banner ad only when the network is validated and the user isn't premium.
 * Each onResume rebuilds the frozen suggestion list and starts a background load of recent
 * conversations. A RefreshSearchEvent reruns the query in the background. The companion gives the
 * helper listeners and tasks, which receive this activity, read and write access to its private
 * state.
 */
package sms.app.messages.app.message.box.message.me.presenter.search.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar

import androidx.lifecycle.ViewModelLazy

import javax.inject.Inject

import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.util.TextWatcherAdapter
import androidx.activity.OnBackPressedCallback
import sms.app.messages.app.message.box.message.me.common.customviews.NoScrollLinearLayoutManager
import sms.app.messages.app.message.box.message.transition.BackPressHandler as ScreenBackPressedCallback
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.conversation.UiEvent
import sms.app.messages.app.message.box.message.me.event.RefreshSearchEvent
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper
import sms.app.messages.app.message.box.message.me.binding.SearchListBinding as ActivitySearchBinding
import sms.app.messages.app.message.box.message.me.filter.SearchInputFilter
import sms.app.messages.app.message.box.message.me.searchscreen.InjectingSearchActivity
import sms.app.messages.app.message.box.message.me.searchscreen.SearchClickListener
import sms.app.messages.app.message.box.message.me.searchscreen.SearchQueryHandler as SearchQueryTask
import sms.app.messages.app.message.box.message.me.searchscreen.SearchClickHandler
import sms.app.messages.app.message.box.message.me.searchscreen.SearchBinder as SearchAdCallback
import sms.app.messages.app.message.box.message.me.searchscreen.SearchBinder
import sms.app.messages.app.message.box.message.me.adapter2.RecentConvAdapter as RecentConversationAdapter
import sms.app.messages.app.message.box.message.me.adapter2.SearchResultAdapter
import sms.app.messages.app.message.box.message.me.callbacks3.SearchLoadCoroutine as RecentConversationsTask
import sms.app.messages.app.message.box.message.me.extensions.ContextUtils.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel

class SearchActivity : InjectingSearchActivity() {

    /**
     * Read in onCreate when the result adapter is built, so it must be injected before that line
     * runs.
     */
    @Inject
    lateinit var dateFormatter: DateFormatter
    /**
     * Null until the first onResume. Every resume replaces it with a fresh adapter.
     */
    private var recentAdapter: RecentConversationAdapter? = null
    /**
     * Assigned in onCreate. Reading it earlier, for example through getSearchAdapter, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchAdapter: SearchResultAdapter
    /**
     * Starts at 0 and changes only through setSearchTextLength.
     */
    private var searchTextLength = 0

    /**
     * Built on its first access, which is setContentView in onCreate. Every later access returns
     * that same binding.
     */
    val binding : ActivitySearchBinding by lazy { SearchBinder(this, 0).invoke() as ActivitySearchBinding }
    /**
     * Scoped to this activity's viewModelStore, so it is created on its first read and then reused
     * for the activity's lifetime.
     */
    val searchViewModel: SearchViewModel by ViewModelLazy(SearchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory}, { defaultViewModelCreationExtras})
    /**
     * Created with the activity. handleBackPressed calls it directly.
     */
    private val onBackPressedCallback: OnBackPressedCallback = ScreenBackPressedCallback(this, 11)
    private val conversationList = ArrayList<Conversation>()

    /**
     * Only RefreshSearchEvent is acted on; any other event is ignored. The query is trimmed first,
     * so "  hi " searches for "hi", and it runs on the background scope.
     */
    override fun handleEvents(event: UiEvent) {
        if (event is RefreshSearchEvent) {
            CoroutineLauncher.launch(getBackgroundScope(), null, SearchQueryTask(binding.toolbarSearch.text.trim().toString(), this, binding, null), 3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.searchToolbar)
        showBackButton(true)

        binding.searchToolbar.setNavigationIcon(PremiumChecker(this).getNavigationIcon())
        // The cancel icon is shown only while the field holds text.
        binding.ivCancel.visibility = if (binding.toolbarSearch.text.isNotEmpty()) View.VISIBLE else View.GONE
        // The screen starts in its empty state: the hint text is shown and the result list is
        // hidden.
        if (binding.empty.visibility != View.VISIBLE) {
            binding.empty.visibility = View.VISIBLE
        }
        binding.empty.text = resources.getString(R.string.your_conversations_will_appear_here)
        if (binding.recyclerView1.visibility != View.GONE) {
            binding.recyclerView1.visibility = View.GONE
        }

        // Needs dateFormatter, so injection must already have happened.
        searchAdapter = SearchResultAdapter(this, dateFormatter, SearchClickHandler(this, 2))

        binding.recyclerView1.adapter = searchAdapter


        binding.toolbarSearch.apply {
            // Replaces any filters the field already had with this single one.
            filters = arrayOf(SearchInputFilter())
            CoroutineLauncher.showKeyboard(this)
            this.addTextChangedListener(TextWatcherAdapter(this@SearchActivity, 5))
        }

        // Navigation clicks and cancel clicks share one listener class and differ only by mode, 0
        // or 1.
        binding.searchToolbar.setNavigationOnClickListener(SearchClickListener(this, 0))

        binding.ivCancel.setOnClickListener(SearchClickListener(this, 1))


        val connectivityManager = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
        if (!(networkCapabilities != null && networkCapabilities.hasCapability(16) && !PremiumChecker(this).isPremium())) {
            if (binding.adsLay.visibility != View.GONE) {
                binding.adsLay.visibility = View.GONE
            }
            // Ad setup is the last work in onCreate, so this return skips nothing else.
            return
        }
        val screenName = getScreenName(this)
        // Firebase is initialized before the remote config flag is read.
        FirebaseHelper.ensureInitialized()
        val enableBannerAd = RemoteConfigHelper.getConfigBoolean("enable_banner_ad")
        loadBannerAd(context = this, eventName = screenName, customName = null, enableAd = enableBannerAd, container = binding.adsLay, showRemoveAdCard = false, onAdLoaded = null, loadInlineAd = false, onClick = SearchAdCallback(this, 1), onRemoveAdClick = SearchAdCallback(this, 2))

    }

    override fun onResume() {
        super.onResume()
        // Scrolling is disabled and layout is suppressed, so the suggestion list stays static and
        // does not take part in nested scrolling.
        binding.suggestionList.layoutManager = NoScrollLinearLayoutManager(0).apply {
            setScrollingEnabled(false)
        }
        binding.suggestionList.apply {
            isNestedScrollingEnabled = false
            suppressLayout(true)
        }
        // A fresh adapter on each resume drops whatever the previous one showed until the
        // background task refills it.
        recentAdapter = RecentConversationAdapter(SearchClickHandler(this, 0))
        binding.suggestionList.adapter = recentAdapter
        // Loads the recent conversations off the main thread through the ViewModel.
        CoroutineLauncher.launch(getBackgroundScope(), null, RecentConversationsTask(searchViewModel, 100, SearchClickHandler(this, 1), null), 3)
    }

    companion object {
        const val ZERO_VALUE = 0

        /** The recent conversations the suggestion list shows. */
        @JvmStatic
        fun getConversationList(activity: SearchActivity): ArrayList<Conversation> = activity.conversationList

        /** The suggestion list's adapter, null until onCreate has set it. */
        @JvmStatic
        fun getRecentAdapter(activity: SearchActivity): RecentConversationAdapter? = activity.recentAdapter

        /** The length of the search field's text, as its watcher last set it. */
        @JvmStatic
        fun getSearchTextLength(activity: SearchActivity): Int = activity.searchTextLength

        @JvmStatic
        fun setSearchTextLength(activity: SearchActivity, length: Int) {
            // Stores the value as given, with no range check.
            activity.searchTextLength = length
        }

        @JvmStatic
        fun getSearchAdapter(activity: SearchActivity): SearchResultAdapter = activity.searchAdapter

        /** The toolbar's navigation click: the same as Back. */
        @JvmStatic
        fun handleBackPressed(activity: SearchActivity) {
            activity.handleBackPressed()
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // Must run before showBackButton, because supportActionBar is null until a toolbar is set.
        setSupportActionBar(toolbar)
    }

    private fun showBackButton(show: Boolean) {
        // The safe call makes this a no-op when no action bar is set.
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    fun handleBackPressed() {
        // Invokes the callback directly rather than going through onBackPressedDispatcher.
        onBackPressedCallback.handleOnBackPressed()
    }
}
