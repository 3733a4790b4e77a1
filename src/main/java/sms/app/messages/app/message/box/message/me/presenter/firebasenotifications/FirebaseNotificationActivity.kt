/*
 * Trampoline activity that reads an integer "from" extra, runs one action chosen by it, and
 * finishes at once. Cases 0 and 3 show the paywall plans and then open HomeActivity through
 * different IntentConfigurator setups. Case 1 shows feedback. Case 2 opens the "url" extra with
 * openChromeTab, or opens HomeActivity when that extra is empty. A missing extra or any other
 * value does nothing but finish.
 */
package sms.app.messages.app.message.box.message.me.presenter.firebasenotifications

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.intents.IntentConfigurator
import sms.app.messages.app.message.box.message.ads.inlist.openChromeTab
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

class FirebaseNotificationActivity : AppCompatActivity() {
    private lateinit var appPreference: PreferenceStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the dispatch because showFeedback in case 1 needs it; being lateinit, it
        // must not be read before onCreate.
        appPreference = PreferenceStore(this)
        if(intent.hasExtra("from")){
            // "from" selects the action requested by the notification
            when(intent.getIntExtra("from",0)){
                0 -> {
                    AppAnalytics.showPaywallPlans(this)
                    val homeIntent = Intent(this,HomeActivity::class.java)
                    IntentConfigurator.plainConfigurator.invoke(homeIntent)
                    startActivity(homeIntent, null)
                }
                1 -> {
                    AppAnalytics.showFeedback(
                        this,
                        appPreference,
                        resources.getString(R.string.app_name_message),
                        "2.1.4"
                    )
                }
                2 -> {
                    // A missing url extra becomes empty, so both null and "" take the HomeActivity
                    // fallback.
                    val url = intent.getStringExtra("url")?: ""
                    if(url.isNotEmpty()){
                        openChromeTab(url)
                    }else{
                        val homeIntent = Intent(this,HomeActivity::class.java)
                        IntentConfigurator.premiumThreeConfigurator.invoke(homeIntent)
                        startActivity(homeIntent, null)
                    }
                }
                3 -> {
                    AppAnalytics.showPaywallPlans(this)
                    val homeIntent = Intent(this,HomeActivity::class.java)
                    IntentConfigurator.premiumTwoConfigurator.invoke(homeIntent)
                    startActivity(homeIntent, null)
                }
            }
        }
        // Runs on every path, including after startActivity, so this activity closes right after
        // dispatching.
        finish()
    }


}
