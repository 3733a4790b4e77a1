/*
 * Reacts to a finished consent information update: a non-null error is logged as an analytics
 * event tagged with whether the active network is validated, and then, error or not, ads are
 * preloaded, a consent start event is tracked and the supplied callback runs.
 */
package sms.app.messages.app.message.box.message.ads.inlist

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.consent.ConsentFormError
import sms.app.messages.app.message.box.message.me.consent.ConsentFormListener
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager

class ConsentStartListener(val activity: Activity, val onSuccess: () -> Unit) : ConsentFormListener {

    override fun onConsentInfoUpdated(consentError: ConsentFormError?) {
        val context = activity
        val onSuccess = onSuccess

        if (consentError != null){

        // Log the failure together with whether the active network is validated
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val status = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network or no capabilities, status is null and the name ends in false,
        // giving "fail_load_i_false".
        AppAnalytics.logPrefixedEvent("fail_load_i_" + (status?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false), "load", "consent_gather", false)
        }
        FirebaseHelper.STATUS_OK
        AdManager.preloadAds()
        FirebaseHelper.trackMixpanelEvent("consent_start_time")
        onSuccess()

    }


}
