/*
 * Drives the feedback screen's network work: loading feedback categories, registering the device
 * to get a token, and sending feedback text with optional image files as multipart parts. Each
 * public entry first checks connectivity through isNetworkConnected. It then either launches a
 * coroutine that hands the prepared data to a fetcher class or, when no token is known, calls
 * submitDeviceInfo with an action object that carries the caller's inputs. Results come back
 * through the two LiveData fields or through the caller's callbacks. appName, version, locale and
 * firebaseToken are read each time device info is built, so a value set later is only sent on the
 * next registration.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.selrabex.common.utilities.feedback.presentation.base.viewmodel.LibBaseViewModel
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryResponse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.feedback2.CategoryFetcher
import sms.app.messages.app.message.box.message.me.feedback2.FeedbackDataFetcher
import sms.app.messages.app.message.box.message.me.feedback2.FeedbackTokenAction
import sms.app.messages.app.message.box.message.me.feedback2.TokenFetcher
import sms.app.messages.app.message.box.message.me.feedback2.TokenReceiverAction
import sms.app.messages.app.message.box.message.me.config2.DeviceInfoType
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.feedback3.FeedbackApi

/**
 * launch is called without a receiver, so LibBaseViewModel supplies the coroutine scope that every
 * fetcher here runs in.
 */
class FeedbackViewModel(val feedbackApis: FeedbackApi) : LibBaseViewModel() {
    val feedbackCategoryResponse = MutableLiveData<FeedbackCategoryResponse>()
    val feedbackCategoryErrorResponse = MutableLiveData<String>()
    /**
     * These start empty and are copied into the registration map as appName, appVersion,
     * appLanguage and fcmToken; an unset value goes out as an empty string.
     */
    var appName = ""
    var version = ""
    var locale = ""
    var firebaseToken = ""

    fun fetchCategories(
        activity: Activity,
        token: String?,
        onTokenChange: (String) -> Unit
    ) {
        if (isNetworkConnected(activity)) {
            // Without a token the device has to be registered first
            if (token.isNullOrEmpty()) {
                // TokenReceiverAction is the callback handed on to TokenFetcher, and it holds this
                // view model, the activity and onTokenChange for the step after registration.
                submitDeviceInfo(activity,
                    TokenReceiverAction(this,activity, onTokenChange)
                )
            } else {
                // CategoryFetcher runs in a coroutine, so this call returns at once and any result
                // arrives later.
                launch { CategoryFetcher(this@FeedbackViewModel, token, activity, onTokenChange).fetchCategories() }
            }
        } else {
            // When offline an empty string is posted, so observers learn of the failure without
            // any message text.
            feedbackCategoryErrorResponse.postValue("")
        }
    }

    /**
     * Builds the registration map and launches TokenFetcher with it. When offline nothing is sent
     * and onTokenChange is never called, so a caller waiting for a token gets no reply.
     */
    fun submitDeviceInfo(activity: Activity, onTokenChange: (String) -> Any?) {
        if (isNetworkConnected(activity)) {
            val param = HashMap<String, String>()
            // The device id is the ANDROID_ID value from secure settings.
            val android_id = Settings.Secure.getString(activity.contentResolver,
                Settings.Secure.ANDROID_ID)
            param["deviceId"] = android_id
            param["appName"] = appName
            param["appVersion"] = version
            // sdkVersion is the numeric API level, for example 33 on Android 13.
            param["sdkVersion"] = Build.VERSION.SDK_INT.toString()
            param["deviceVersion"] = CommonUtils.getDeviceType(activity, DeviceInfoType.DEVICE_VERSION)
            param["appLanguage"] = locale
            param["timeZone"] = CommonUtils.getDeviceType(activity,
                DeviceInfoType.DEVICE_TIME_ZONE)
            param["device"] = CommonUtils.getDeviceType(activity,
                DeviceInfoType.DEVICE_MANUFACTURER)
            param["deviceType"] = CommonUtils.getDeviceType(activity,
                DeviceInfoType.DEVICE_TYPE)
            param["fcmToken"] = firebaseToken
            param["deviceRoot"] = CommonUtils.getDeviceType(activity,
                DeviceInfoType.DEVICE_ROOTED_OR_NOT)
            param["deviceDetail"] = CommonUtils.getDeviceType(activity,
                DeviceInfoType.DEVICE_SYSTEM_VERSION)

            launch { TokenFetcher(this@FeedbackViewModel, param, onTokenChange).fetchToken() }

        }
    }

    /**
     * Sends one feedback entry. With a token it builds the multipart fields and launches
     * FeedbackDataFetcher. Without one it registers the device and hands every argument to
     * FeedbackTokenAction. When offline it reports failure through onSuccess.
     */
    fun submitFeedback(
        activity: Activity,
        token: String,
        cat: String,
        subCat: String,
        feedback: String,
        paths: ArrayList<String>,
        onSuccess: (Boolean, String) -> Unit,
        onTokenChange: (String) -> Unit
    ) {
        if (isNetworkConnected(activity)) {
            if (token.isNotEmpty()) {
                val bodyMap = HashMap<String, RequestBody>()
                // Every text field is sent as text/plain, and the feedback text is sent as given,
                // even when empty.
                val feedbackText = feedback.toRequestBody("text/plain".toMediaTypeOrNull())
                bodyMap["feedbackText"] = feedbackText
                // Locale.ENGLISH keeps the day-month-year digits the same whatever the device
                // language is.
                bodyMap["entryDate"] = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                bodyMap["category"] = cat.toRequestBody("text/plain".toMediaTypeOrNull())
                // An empty subCategory is left out of the map rather than sent as an empty field.
                if (subCat.isNotEmpty()) {
                    bodyMap["subCategory"] = subCat.toRequestBody("text/plain".toMediaTypeOrNull())
                }

                // Each image path is uploaded as a file part named "feedbackImages"
                var parts: ArrayList<MultipartBody.Part>? = null
                // parts stays null when there are no paths, so FeedbackDataFetcher gets null
                // instead of an empty list.
                if (paths.isNotEmpty()) {
                    parts = ArrayList()
                    paths.forEachIndexed { elementIndex, element ->
                        val requestFile = File(element).asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        // asRequestBody reads the file only when the body is written, so a missing
                        // or unreadable path fails during upload, not here. The part's filename is
                        // the last path segment.
                        val body =
                            MultipartBody.Part.createFormData("feedbackImages", File(element).name, requestFile)
                        parts.add(body)
                    }
                }
                launch { FeedbackDataFetcher(
                        paths,
                        this@FeedbackViewModel,
                        token,
                        bodyMap,
                        parts,
                        onSuccess,
                        activity,
                        onTokenChange,
                        cat,
                        subCat,
                        feedback
                    ).fetchFeedbackData() }
            } else {
                // FeedbackTokenAction is given every input of this call and serves as the token
                // callback.
                submitDeviceInfo(activity,
                    FeedbackTokenAction(this, activity, cat, subCat, feedback, paths, onSuccess, onTokenChange)
                )
            }
        }
        else{
            // The failure goes out as false plus the localized network-unavailable string.
            onSuccess(false, activity.resources.getString(R.string.lib_feedback_network_not_available))
        }

    }

    companion object {
        // Only cellular, Wi-Fi and Ethernet transports count as connected
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork needs API 23. With no active network, getNetworkCapabilities returns
            // null and the method yields false.
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            return if (capabilities != null) {
                // Any one of the three transports is enough; a network offering only Bluetooth,
                // for example, reaches the else branch and returns false.
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        true
                    }
                    else -> false
                }
            } else {
                false
            }
        }
    }
}
