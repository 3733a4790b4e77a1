/*
 * Runs the about screen. onCreate fills the toolbar and the two buttons from a lazily built
 * binding, routes the navigation icon and both buttons to AboutClickListener with distinct codes,
 * shows a version line and applies a shared typeface. openPrivacyPolicy resolves the policy URL
 * from remote config, with a string resource as the fallback. It opens the URL only when the
 * active network reports validated internet. Back handling is held in a private callback that
 * outside code reaches through the companion's handleBackPressed.
 */
package sms.app.messages.app.message.box.message.me.presenter.about

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.R
import androidx.activity.OnBackPressedCallback
import sms.app.messages.app.message.box.message.me.binding.DialogButtonsBinding
import sms.app.messages.app.message.box.message.me.listener2.AboutClickListener
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.ads.inlist.openChromeTab
import sms.app.messages.app.message.box.message.ads.inlist.showToast
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.types.ComputedValue
import sms.app.messages.app.message.box.message.transition.BackPressHandler

class AboutActivity : MessageBaseActivity() {

    /**
     * Built on first access by ComputedValue with code 28 and cast to DialogButtonsBinding. The
     * first access is the setContentView call in onCreate, so that call inflates the view.
     */
    val binding: DialogButtonsBinding by lazy { ComputedValue(this, 28).invoke() as DialogButtonsBinding }

    /**
     * The callback is private, but the companion can still call it because the companion is part
     * of the same class.
     */
    private val onBackPressedCallback: OnBackPressedCallback = BackPressHandler(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)
        setSupportActionBar(binding.includedBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val appBarTitle = getString(R.string.about_title)
        binding.includedBar.title.text = appBarTitle
        binding.includedBar.title.setTextColor(ContextCompat.getColor(this, R.color.black_color))
        PremiumChecker(this)
        // The navigation icon comes from a static getter on PremiumChecker, so it doesn't depend
        // on the instance built just above.
        binding.includedBar.toolbar.setNavigationIcon(PremiumChecker.getBackIconResId())
        // The same listener class handles all three clicks. The codes 0, 1 and 2 select the
        // navigation icon, the positive button and the negative button.
        binding.includedBar.toolbar.setNavigationOnClickListener(AboutClickListener(this, 0))
        binding.positiveButton.setOnClickListener(AboutClickListener(this, 1))
        binding.negativeButton.setOnClickListener(AboutClickListener(this, 2))
        // A fixed version literal is formatted into the about_us_current_version resource string.
        binding.messageText.text = resources?.getString(R.string.about_us_current_version, "2.1.4")
        val typeface = PremiumChecker(this).typeface
        // Passing each button's current style keeps any bold or italic from the layout while
        // swapping in the new typeface.
        binding.positiveButton.setTypeface(typeface, binding.positiveButton.typeface.style)
        binding.negativeButton.setTypeface(typeface, binding.negativeButton.typeface.style)
    }

    fun openPrivacyPolicy() {
        // A non-empty remote value wins. An empty string falls through to the bundled
        // privacy_policy_url resource.
        val policyURL = FirebaseInitializer.getRemoteString("privacy_policy_tc_url").takeIf {
            it.isNotEmpty()
        } ?: resources?.getString(R.string.privacy_policy_url).toString()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // This is true only when capabilities exist and include VALIDATED. With no active network,
        // the capabilities are null, the result is false, and the no-internet toast shows instead.
        val internetConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        if (internetConnected) {
            // Any exception thrown while opening the tab is caught and turned into a toast, so a
            // device without a usable browser doesn't crash.
            try {
                this.openChromeTab(policyURL)
            } catch (e: Exception) {
                this.showToast("Browser not found!")
            }
        } else {
            this.showToast(resources.getString(R.string.no_internet))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun handleBackPressed(activity: AboutActivity) {
            activity.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
