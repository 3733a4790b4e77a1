/*
 * Writes a fixed set of custom crash-report keys into a CrashKeysBuilder each time it is invoked
 * as a one-argument function. Values given to the constructor are captured once. Play services
 * status, install source and network validation are read fresh from the stored Context on every
 * invoke call, so repeated calls can report different values for these three.
 */
package sms.app.messages.app.message.box.message.me.firebase2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.google.android.gms.common.GoogleApiAvailability
import sms.app.messages.app.message.box.message.me.listeners.CrashKeysBuilder
import kotlin.jvm.internal.Lambda

class CrashKeysInitializer : Lambda<Unit>, Function1<CrashKeysBuilder, Unit> {
    private val appContext: Context
    /**
     * buildVariant, simCount and buildType are constants set here, not by the constructor, so
     * every instance reports the same three strings.
     */
    private val buildVariant = "production"
    private val simCount = "2.1.4"
    private val simAvailableOrNot: String
    private val buildVersion: String
    private val buildType = "release"
    private val appLanguage: String
    private val appTheme: String
    private val simSignalStrength: Boolean
    private val isPremium: Boolean

    constructor(
        appContext: Context,
        simAvailableOrNot: String,
        buildVersion: String,
        appLanguage: String,
        appTheme: String,
        simSignalStrength: Boolean,
        isPremium: Boolean,
    ) : super(1) { // Arity = 1 because of the invoke parameter
        this.appContext = appContext
        this.simAvailableOrNot = simAvailableOrNot
        this.buildVersion = buildVersion
        this.appLanguage = appLanguage
        this.appTheme = appTheme
        this.simSignalStrength = simSignalStrength
        this.isPremium = isPremium
    }

    override fun invoke(builder: CrashKeysBuilder) {
        builder.setCustomKey("build_variant", buildVariant)
        builder.setCustomKey("sim_count", simCount)
        builder.setCustomKey("sim_available_or_not", simAvailableOrNot)
        builder.setCustomKey("sim_signal_strength", simSignalStrength)
        builder.setCustomKey("build_version", buildVersion)
        builder.setCustomKey("build_type", buildType)
        // The integer result code from GoogleApiAvailability is passed through without being
        // mapped to a string or boolean.
        builder.setPlayServicesStatus(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext))
        val installSource =
            when {
                // On API 30 (R) and later the installer comes from getInstallSourceInfo; on older
                // releases it comes from getInstallerPackageName. A null installer becomes an
                // empty string in both branches, so install_source is always set.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                    appContext.packageManager.getInstallSourceInfo(appContext.packageName).installingPackageName ?: ""
                else ->
                    appContext.packageManager.getInstallerPackageName(appContext.packageName) ?: ""
            }
        builder.setCustomKey("install_source", installSource)
        builder.setCustomKey("app_language", appLanguage)
        builder.setCustomKey("app_theme", appTheme)
        builder.setCustomKey("is_premium", isPremium)

        // Only a network that has NET_CAPABILITY_VALIDATED counts as enabled; one that is
        // connected but not validated reports false, and a null capabilities result also leaves
        // the flag false.
        var isNetworkEnable = false
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
            isNetworkEnable = true
        }
        builder.setCustomKey("is_network_enable", isNetworkEnable)
    }
}
