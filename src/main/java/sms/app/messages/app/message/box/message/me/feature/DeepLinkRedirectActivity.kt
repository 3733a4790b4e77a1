/*
 * Routes an incoming deep link to a screen of the app and then closes itself, or shows a rate-us
 * dialog over its own transparent window. onCreate reads the link's path and its optional "key"
 * query parameter, picks a target in a when block, starts it and calls finish(). Missing links,
 * links it can't parse, unknown paths and any exception all end in HomeActivity. The companion's
 * sendDeviceInfo builds a JSON body from preferences, system settings and SystemUtils and posts it
 * asynchronously through ApiClient, handing the result to the given callback.
 */
package sms.app.messages.app.message.box.message.me.feature

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.analytics.DebugLog
import sms.app.messages.app.message.box.message.me.callbacks4.MultiCallback
import sms.app.messages.app.message.box.message.me.core.ApiConfig
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.http.CallbackAdapter
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils
import sms.app.messages.app.message.box.message.me.api.ApiClient
import sms.app.messages.app.message.box.message.me.dialogs.RateUsFeedbackDialog
import sms.app.messages.app.message.box.message.me.simtasks.ReviewSubmitter as DeviceInfoCallback
import sms.app.messages.app.message.box.message.me.simtasks.RateUsEventLogger
import sms.app.messages.app.message.box.message.me.simtasks.RatingSubmitHandler
import sms.app.messages.app.message.box.message.ads.inlist.DeviceInfoKey
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity

class DeepLinkRedirectActivity : MessageBaseActivity() {


     /**
      * Stamps the request with today's date in day-month-year form; Locale.ENGLISH keeps the
      * digits and separators fixed whatever the device locale is, so the field keeps the same
      * shape.
      */
     fun showRateUsDialog() {
        val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
        val ratingRequest = JsonObject().apply {
            addProperty("entryDate", currentDate)

        }

        // The three lambdas only forward to RateUsEventLogger events. ratingApiCall is a
        // RatingSubmitHandler holding the dated request and this activity, used as a function of
        // two strings and a dialog.
        val rateUsDialog = RateUsFeedbackDialog(
            this@DeepLinkRedirectActivity,
            { RateUsEventLogger.exitEvent.invoke() },
            { RateUsEventLogger.submitEvent.invoke() },
            { RateUsEventLogger.dismissEvent.invoke() },
            isFromDeepLink = true,
            ratingApiCall = RatingSubmitHandler(ratingRequest,this) as (String, String, Dialog) -> Unit
        )

        // Nothing finishes the activity here, so the dialog stays on top of this transparent
        // window until the dialog code closes it.
        rateUsDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Let the layout extend beyond the screen edges
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // A transparent status bar and window background keep this redirect screen from showing
        // anything of its own, whether it closes at once or stays behind the rate-us dialog.
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.activity_deeplink)

        val intentDames = intent
        val intentData = intentDames.data

        // Any exception thrown while reading the link or starting a target skips to the catch
        // block, which opens HomeActivity instead.
        try {
            // When the intent has no data, or a URI that isn't hierarchical, the else branch opens
            // HomeActivity.
            if (intentData != null && intentData.isHierarchical) {
                // Extract "key" parameter if present; otherwise default to an empty string
                val key = intentData.getQueryParameter("key") ?: ""

                // Remove "/Activity" from the path, if present, and check it
                val pathWithoutActivity = intentData.path?.replace("/Activity", "")
                // Paths must match exactly, case included, after "/Activity" is removed everywhere
                // in them. For example "/Activity/SettingsActivity" becomes "/SettingsActivity",
                // while "/HomeActivity" stays the same because it has no "/Activity" substring. A
                // null path matches no case and goes to else.
                when (pathWithoutActivity) {
                    "/HomeActivity" -> {
                        // Open HomeActivity

                        val intentMain = Intent(this, HomeActivity::class.java)
                        // Passing null as the options bundle starts the activity with default
                        // options.
                        startActivity(intentMain, null)

                    }
                    "/ExternalURL" -> {
                        // Open the external URL provided by "key"
                        val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse(key))
                        // The raw "key" value becomes the VIEW target. If no installed app can
                        // handle it, startActivity throws, and the catch block falls back to
                        // HomeActivity.
                        startActivity(intent1)
                    }
                    "/FeedBackActivity" -> {
                        // Show the feedback screen
                        AppAnalytics.showFeedback(
                            context =this,
                            localPrefs = appPrefs,
                            appName = resources.getString(R.string.app_name_message),
                            appVersion = "2.1.4"
                        )
                    }
                    "/BlockActivity" -> {
                        // Open BlockingActivity

                        val intentMain = Intent(this, BlockingActivity::class.java)
                        startActivity(intentMain, null)

                    }
                    "/PayWallActivity" -> {
                        // The paywall call comes first, then HomeActivity is started with an
                        // isPremium extra of 1.
                        AppAnalytics.showPaywallPlans(this)
                        val intentMain = Intent(this, HomeActivity::class.java)
                        intentMain.putExtra("isPremium", 1)
                        startActivity(intentMain, null)
                    }
                    "/RateUs" -> {
                                // isAppKill decides where the dialog appears: false keeps it here,
                                // true hands it to HomeActivity.
                                DebugLog.d("IsAppInBackground: ${appPrefs.readBoolean("isAppKill")}")

                        // The early return skips the finish() call below, so this activity stays
                        // open under the dialog. It is the only branch that doesn't close the
                        // activity.
                        if (!appPrefs.readBoolean("isAppKill")) {
                            // App is running: show the dialog here and keep this activity open
                            showRateUsDialog()
                            return
                        }
                        else{
                            // HomeActivity gets isDeepLinkRateUs set to true, and this activity
                            // then finishes like the other branches.
                            val intentMain = Intent(this, HomeActivity::class.java)
                            intentMain.putExtra("isDeepLinkRateUs",true)
                            startActivity(intentMain, null)
                        }
                    }
                    "/SettingsActivity" -> {
                        // Open SettingsActivity
                        val intentMain = Intent(this, SettingsActivity::class.java)

                        startActivity(intentMain, null)
                    }
                    "/AppLanguageActivity" -> {
                        // Open AppLanguageActivity
                        val intentMain = Intent(this, AppLanguageActivity::class.java)

                        startActivity(intentMain, null)
                    }

                    "/NotificationSettingsActivity" -> {
                        // Open NotificationSettingActivity
                        val intentMain = Intent(this, NotificationSettingsActivity::class.java)
                        startActivity(intentMain, null)
                    }
                    else -> {
                        val intentMain = Intent(this, HomeActivity::class.java)
                        startActivity(intentMain, null)
                    }
                }
            } else {
                val intentMain = Intent(this, HomeActivity::class.java)
                startActivity(intentMain, null)
            }
            // Runs after every branch except the in-app rate-us case, so the redirect activity
            // never stays on the back stack behind its target.
            finish()

        } catch (e: Exception) {

            // Fallback for any failure in the try block. It opens HomeActivity and finishes before
            // printing the stack trace.
            val intentMain = Intent(this, HomeActivity::class.java)
            startActivity(intentMain, null)
            finish()
            e.printStackTrace()
        }
    }

    /** The app's preference file, where the device token is stored. */
    fun getPrefs(): sms.app.messages.app.message.box.message.me.prefs.PreferenceStore = appPrefs

    /**
     * sendDeviceInfo reads appPrefs and contentResolver from the activity it is given, so that
     * activity must be alive while the body is being built.
     */
    companion object {
        @JvmStatic
        fun sendDeviceInfo(
            activity: DeepLinkRedirectActivity,
            callback: DeviceInfoCallback?
        ) {
            // Fetch necessary values from preferences
            val localLanguageCode: String? =
                activity.appPrefs.readString("localeCountryCode")
            // The token may be null. Gson's addProperty stores a null String as a JSON null, so
            // the fcmToken field is still sent.
            val fcmToken: String? = activity.appPrefs.readString("fcm_token")
            // ANDROID_ID comes from Settings.Secure and is sent as the deviceId field.
            val deviceId: String = Settings.Secure.getString(
                activity.contentResolver, Settings.Secure.ANDROID_ID
            )

            val postData = JsonObject()
            postData.addProperty("appName", activity.resources.getString(R.string.app_name_message))
            postData.addProperty("appVersion", "2.1.4")
            postData.addProperty(
                "deviceDetail", SystemUtils.getDeviceInfo(
                    activity, DeviceInfoKey.DEVICE_SYSTEM_VERSION
                )
            )
            // The SDK level is sent as a string, for example "33" rather than the number 33.
            postData.addProperty("sdkVersion", Build.VERSION.SDK_INT.toString())
            postData.addProperty(
                "deviceVersion",
                SystemUtils.getDeviceInfo(activity, DeviceInfoKey.DEVICE_VERSION)
            )
            postData.addProperty("device", Build.MANUFACTURER)
            postData.addProperty(
                "appLanguage",
                if (localLanguageCode.isNullOrEmpty()) "en" else localLanguageCode
            )
            postData.addProperty(
                "timeZone",
                SystemUtils.getDeviceInfo(activity, DeviceInfoKey.DEVICE_TIME_ZONE)
            )
            postData.addProperty(
                "deviceType",
                SystemUtils.getDeviceInfo(activity, DeviceInfoKey.DEVICE_TYPE)
            )
            postData.addProperty(
                "deviceRoot",
                SystemUtils.getDeviceInfo(activity, DeviceInfoKey.DEVICE_ROOTED_OR_NOT)
            )
            postData.addProperty("fcmToken", fcmToken)
            postData.addProperty("deviceId", deviceId)

            // The base URL sets up the service, and the endpoint is passed on each call, so both
            // come from ApiConfig at send time.
            val baseUrl: String = ApiConfig.baseUrl()
            val baseUrlEndPoint: String = ApiConfig.baseUrlEndPoint()
            val apiService =
                ApiClient.createService(baseUrl)
            // MultiCallback receives the activity and the caller's callback, which may be null, so
            // the response can be routed back to them.
            val multiCallback: MultiCallback = MultiCallback(24, activity, callback)
            val call = apiService.fetchUserToken(baseUrlEndPoint, postData)
            // enqueue returns at once. The response arrives later through CallbackAdapter, which
            // wraps the MultiCallback.
            call.enqueue(CallbackAdapter(multiCallback, 3))
        }
    }


}
