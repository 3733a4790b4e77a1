/*
 * Shows a list of app languages and saves the user's choice, in one of two modes picked by the
 * "comeFrom" intent extra. In settings mode there is no Continue button and only a banner ad. In
 * splash mode non-premium users get an interstitial and a banner, and Continue saves the language,
 * applies it and moves on to SetAsDefaultScreenActivity. onCreate builds the list once from
 * per-country string arrays: the chosen country's languages under a "Suggestion" header, then
 * every other language, sorted, under an "Available" header. Clicks go through
 * LanguageClickListener into the companion functions, which call the listeners that onCreate
 * assigns.
 */
package sms.app.messages.app.message.box.message.me.presenter.locale.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.base_module.model.Language
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.paywall_model.SearchTextWatcher
import androidx.appcompat.app.AppCompatDelegate
import sms.app.messages.app.message.box.message.me.coordinator.SortComparator
import androidx.core.os.LocaleListCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.transition.BackPressHandler
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.binding.ScreenBinding
import sms.app.messages.app.message.box.message.me.language2.CountryAdapter
import sms.app.messages.app.message.box.message.ads.inlist.checkGdprThenRun
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.keyboard.hideKeyboard
import sms.app.messages.app.message.box.message.me.dataprocessing.FunctionAdapter
import sms.app.messages.app.message.box.message.me.keyboard.showKeyboard
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import android.view.View
import sms.app.messages.app.message.box.message.me.language.LanguageClickListener

class AppLanguageActivity : MessageBaseActivity() {

    private lateinit var languageAdapter: CountryAdapter
    /**
     * Language code matched against Language.countryCode. It comes from the "localeCountryCode"
     * preference, or from the device locale's language when that value is missing or empty;
     * Continue saves it and applies it.
     */
    private var selectedLanguage = ""
    /**
     * Maps a country key such as "us" to the languages parsed from that country's string array. It
     * is filled once in onCreate and read back only while the list is being built.
     */
    private var countryLanguage: HashMap<String, ArrayList<Language>> = HashMap()
    /**
     * Inflated on first access, which is setContentView in onCreate; the companion functions reach
     * views through it.
     */
    val binding by lazy { ScreenBinding.inflate(layoutInflater) }

    /**
     * onCreate always overwrites this from the extra, so a missing extra gives "from_setting", not
     * this initial value.
     */
    private var comeFrom = "from_splash"

    private fun getPreferenceStore(): PreferenceStore = appPrefs

    /**
     * backClick calls this same callback, so the toolbar arrow and system back run one handler.
     */
    private val onBackPressedCallback: OnBackPressedCallback = BackPressHandler(this, 8)


    /**
     * Rows handed to the adapter, header rows included.
     */
    private var languageList: ArrayList<Language> = ArrayList()
    private var lastPositionClick: Int = 0

    /** What the toolbar arrow, the search icon and Continue do; LanguageClickListener runs them. */
    private lateinit var backClick: View.OnClickListener
    private lateinit var searchClick: View.OnClickListener
    private lateinit var continueClick: View.OnClickListener


    /**
     * Order matters: the binding and toolbar come first, then the mode and ads, then the list,
     * then the adapter. The listeners that LanguageClickListener relies on are assigned last.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        binding.apply {
            setSupportActionBar(this.toolbar)
            val string = getString(R.string.languages)
            this.toolbarTitle.text = string
            enableEdgeToEdge(true)

            PremiumChecker(this@AppLanguageActivity)
            val icon = PremiumChecker.getBackIconResId()
            this.toolbar.setNavigationIcon(icon)
            backClick = View.OnClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }
            this.toolbar.setNavigationOnClickListener(LanguageClickListener(this@AppLanguageActivity, 2))
            onBackPressedDispatcher.addCallback(this@AppLanguageActivity, onBackPressedCallback)
        }

        // Example: extra "from_splash" leads to the splash branch; no extra at all leads to
        // "from_setting".
        comeFrom = if (intent.hasExtra("comeFrom")) {
            "${intent.getStringExtra("comeFrom")}"
        } else {
            "from_setting"
        }


        if (comeFrom == "from_setting") {
            binding.btnContinue.isVisible = false
            binding.dividerEnd.isVisible = false
            enableEdgeToEdge(true)
            setupBannerAd()
        } else {
            // Premium users get no ads, but the splash path still shows Continue and its divider
            // below.
            when (PremiumChecker(this).isPremium()) {
                true -> {

                }

                false -> {
                    val screenName = this@AppLanguageActivity.getScreenName()
                    AdManager.prepare()

                    // The remote config flag is passed to showInterstitialAd as its enable
                    // argument.
                    val accepted = FirebaseHelper.getConfigBoolean("enable_splash_interstitial")
                    showInterstitialAd(
                        this@AppLanguageActivity,
                        screenName, "spl",
                        accepted)
                    setupBannerAd()
                    this@AppLanguageActivity.checkGdprThenRun() {

                    }


                }
            }



            binding.dividerEnd.isVisible = true
            binding.btnContinue.isVisible = true

            enableEdgeToEdge(false)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)

        // The field starts out empty, so on a new instance this build block always runs.
        if (languageList.size == 0) {
            languageList = ArrayList()
            val countryList = arrayOf(
                "in" to R.array.india,
                "us" to R.array.unitedstates,
                "gb" to R.array.unitedkingdom,
                "fr" to R.array.france,
                "br" to R.array.brazil,
                "es" to R.array.spain,
                "de" to R.array.germany,
                "ca" to R.array.canada,
                "mx" to R.array.mexico,
                "fi" to R.array.finland,
                "id" to R.array.indonesia,
                "jp" to R.array.japan,
                "ph" to R.array.philippines,
                "th" to R.array.thailand,
                "ng" to R.array.nigeria
            )
            // toMap keeps pair order, and a repeated key would keep its last array.
            val countryNames = countryList.toMap()


            // Fallback country whose languages form the Suggestion group when the saved
            // "localizationCountryName" is not one of the keys above.
            var countryForSpecificLanguages = "us"
            // Each array item is split on "_" into the second, third and fourth Language
            // arguments, and its id is the 1-based index of the first equal item. Example: item
            // "a_b_c" at index 0 gives Language("1","a","b","c",false). An item with fewer than
            // three parts throws.
            for ((countryName, resId) in countryNames) {
                val stringArray = resources.getStringArray(resId)
                val items =
                    stringArray.map {
                        ArrayList<Language>().apply {
                            add(
                                Language(
                                    (stringArray.indexOf(it) + 1).toString(),
                                    it.split("_")[0],
                                    it.split("_")[1],
                                    it.split("_")[2],
                                    false
                                )
                            )
                        }
                    }.flatten()
                countryLanguage[countryName] = ArrayList(items)
                Log.d("Msg", "Country: $countryName, Data: $items")


            }
            selectedLanguage = getPreferenceStore().readString("localeCountryCode")
                ?: Locale.getDefault().language
            if (selectedLanguage.isEmpty()) {
                selectedLanguage = Locale.getDefault().language
            }

            languageList.clear()
            val localizationCountryName = getPreferenceStore().readString("localizationCountryName")
            // This local shadows the field and is the same ArrayList kept in countryLanguage, so
            // the header inserted below also lands in that map entry. The filterKeys call later
            // leaves this country out, so the entry is not reused.
            val languageList = if (countryLanguage.containsKey(localizationCountryName)) {
                // The !! holds because containsKey just matched; "us" in the else branch is always
                // a key.
                countryForSpecificLanguages = localizationCountryName!!
                countryLanguage[localizationCountryName]!!
            } else {
                countryLanguage[countryForSpecificLanguages]!!
            }

            // Header first, then the selected language moved right below it
            languageList.add(
                0,
                Language("0", "Suggestion", getString(R.string.localization_title_1), "suggested", false, 0)
            )
            // find takes the first match, or null when this country has no row for the selected
            // language; remove(null) then removes nothing. Example: [header, en, fr] with "fr"
            // selected becomes [header, fr, en].
            val suggestedLanguage = languageList.find { it.countryCode == selectedLanguage }

            languageList.remove(suggestedLanguage)
            if (suggestedLanguage != null) languageList.add(1, suggestedLanguage)
            this.languageList.addAll(languageList)

            // Every country except the suggested one; HashMap order is arbitrary, but the sort
            // below fixes the display order.
            val otherLanguage = countryLanguage.filterKeys { it != countryForSpecificLanguages}
            val others = otherLanguage.values.flatMap { ArrayList(it) }.toMutableList()
            others.apply {
                // These six languages come from no array here, and each has id "1".
                add(Language("1","Hungarian","Magyar", "hu", false))
                add(Language("1","Italian","Italiano", "it", false))
                add(Language("1","Turkish","Türkçe", "tr", false))
                add(Language("1","Czech","čeština", "cs", false))
                add(Language("1","Dutch","Nederlands", "nl", false))
                add(Language("1","Hebrew","עִבְרִית", "he", false))
            }

            others
                .sortedWith(SortComparator(26))
                .let {
                    val list1 = ArrayList<Language>(it)
                    list1.add(
                        0,
                        Language("0", "Available", getString(R.string.localization_title_2), "available", false, 0)
                    )
                    // Same move to the top as in the Suggestion group; this suggestedLanguage
                    // shadows the outer one.
                    val suggestedLanguage = list1.find { it.countryCode == selectedLanguage }
                    list1.remove(suggestedLanguage)
                    if (suggestedLanguage != null) list1.add(1, suggestedLanguage)
                    this.languageList.addAll(list1)
                }
            // distinctBy keeps the first row for each countryCode. A language found in several
            // countries therefore stays only once, in the Suggestion group when it is there. The
            // two headers survive because their codes, "suggested" and "available", differ.
            this.languageList =
                this.languageList.distinctBy { it.countryCode }.toCollection(ArrayList<Language>())

        }

        languageAdapter = CountryAdapter(
            this@AppLanguageActivity,
            getPreferenceStore(),
            languageList,
            comeFrom
        , FunctionAdapter(this@AppLanguageActivity, 4))

        binding.recyclerView.adapter = languageAdapter

        binding.apply {
            // Toggles search. Opening shows the box and the keyboard; closing hides them, clears
            // the text and filters with "" so that every row shows again.
            searchClick = View.OnClickListener {
                if (toolbarSearch.isGone) {
                    toolbarSearch.isVisible = true
                    toolbarTitle.isVisible = false
                    toolbarIvSearch.setImageResource(R.drawable.ic_close)
                    toolbarIvSearch.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(this@AppLanguageActivity, R.color.localization_search_icon))
                    showKeyboard(toolbarSearch)
                } else {
                    toolbarSearch.isVisible = false
                    toolbarTitle.isVisible = true
                    toolbarIvSearch.setImageResource(R.drawable.ic_search)
                    toolbarIvSearch.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(this@AppLanguageActivity, R.color.localization_search_icon))
                    hideKeyboard(toolbarSearch)
                    toolbarSearch.setText("")
                    languageAdapter.getFilter().filter("")
                }
            }
            toolbarIvSearch.setOnClickListener(LanguageClickListener(this@AppLanguageActivity, 1))
            // Continue saves, logs and applies the locale through AppCompatDelegate, and sets
            // "splash_lang_checked". It then starts the next screen and finishes this one, so back
            // does not return here.
            continueClick = View.OnClickListener {
                PreferenceStore(this@AppLanguageActivity).writeString("localeCountryCode", selectedLanguage)
                Log.e("MessageAppLog", "setToolBarAndContinueButton: app_lang_spl")
                AdManager.prepare()
                FirebaseHelper.logMessageEvent("app_lang_spl_$selectedLanguage","click","app_lang",true, false)
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLanguage))
                getPreferenceStore().writeBoolean("splash_lang_checked", true)
                startActivity(Intent(this@AppLanguageActivity, SetAsDefaultScreenActivity::class.java))
                finish()
            }
            binding.btnContinue.setOnClickListener(LanguageClickListener(this@AppLanguageActivity, 0))
            // Every text change re-filters the adapter with the current query.
            toolbarSearch.addTextChangedListener(SearchTextWatcher {
                languageAdapter.filter.filter(it.toString())
            })
        }

        // Runs on every onCreate after the list is built, so selectedLanguage starts from the
        // saved or device language whatever the list code did with it.
        selectedLanguage = getPreferenceStore().readString("localeCountryCode")
            ?: Locale.getDefault().language
        if (selectedLanguage.isEmpty()) {
            selectedLanguage = Locale.getDefault().language
        }

    }

    /**
     * Loads a banner only when the active network is validated and the user is not premium; in any
     * other case the container is hidden. Example: Wi-Fi that is connected but not validated has
     * no VALIDATED capability, so no ad.
     */
    fun setupBannerAd() {

        val cm =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        // caps is null when there is no active network, which makes isInternet false.
        val caps = cm.getNetworkCapabilities(activeNetwork)
        val isInternet =
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)


        if (isInternet && !PremiumChecker(this).isPremium()) {
            val screenName = this@AppLanguageActivity.getScreenName()
            AdManager.prepare()
            // The remote config flag "enable_banner_ad" becomes loadBannerAd's enable argument.
            val accepted = FirebaseHelper.getConfigBoolean("enable_banner_ad")
            val bannerContainer = binding.adsLay

            loadBannerAd(
                context = this@AppLanguageActivity,
                name = screenName,
                title = null,
                enable = accepted,
                container = bannerContainer,
                forInternalScreen = false,
                scope = null,
                preLoad = false,
                onSuccess = {

                },
                onFailure = {

                }
            )
        } else {
            binding.adsLay.isGone = true
        }
    }

    /**
     * Toggles only the empty view; the caller decides which list counts.
     */
    fun updateEmptyView(languageList : ArrayList<Language>) {
        if (languageList.size == 0) {
            binding.empty.isVisible = true
        } else {
            binding.empty.isGone = true
        }
    }

    /** The app's preference file, where the language choice is kept. */
    fun getPreferences(): PreferenceStore = getPreferenceStore()

    /**
     * These functions take the activity as an argument so other classes can reach its private
     * state. The click ones throw UninitializedPropertyAccessException if called before onCreate
     * assigns the matching listener.
     */
    companion object {
        /** LanguageClickListener 0: Continue. */
        @JvmStatic
        fun `onContinueClick$lambda$3`(activity: AppLanguageActivity) =
            activity.continueClick.onClick(activity.binding.btnContinue)

        /** LanguageClickListener 1: the search icon opens or closes the search box. */
        @JvmStatic
        fun `onSearchClick$lambda$0`(activity: AppLanguageActivity) =
            activity.searchClick.onClick(activity.binding.toolbarIvSearch)

        /** LanguageClickListener 2 (and any other action): the toolbar arrow, back. */
        @JvmStatic
        fun `onBackClick$lambda$1$lambda$0`(activity: AppLanguageActivity) =
            activity.backClick.onClick(activity.binding.toolbar)

        /** "from_setting" or "from_splash": the screen that opened this one. */
        @JvmStatic
        fun getOpenFrom(activity: AppLanguageActivity): String = activity.comeFrom

        /** The language the splash path applies when Continue is pressed. */
        @JvmStatic
        fun setSelectedLanguage(activity: AppLanguageActivity, language: String) {
            activity.selectedLanguage = language
        }

        // Stores the given row index in lastPositionClick without checking it against the list
        // size.
        @JvmStatic
        fun setSelectedPosition(activity: AppLanguageActivity, position: Int) {
            activity.lastPositionClick = position
        }

        /** The "comeFrom" extra the screen was opened with (see getOpenFrom). */
        @JvmStatic
        fun getSourceExtra(activity: AppLanguageActivity): String = activity.comeFrom

        /** The list's adapter, or null before onCreate has built it. */
        @JvmStatic
        fun getLanguageAdapter(activity: AppLanguageActivity): CountryAdapter? =
            if (activity::languageAdapter.isInitialized) activity.languageAdapter else null
    }
}
