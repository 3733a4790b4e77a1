/*
 * Extension functions on Activity that build and launch intents for in-app screens (compose,
 * contacts, notification settings, language), for system screens (default SMS role, runtime
 * permissions, dialer, contacts app, browser) and for the paywall. Before leaving for a system
 * screen, several helpers check that the user is not premium and that the active network is
 * validated, and only then call the ad controller's setPreventOpenAdForSystemDialogAndShare.
 * Helpers that open other apps' screens go through startActivitySafely, which falls back to a
 * chooser when nothing resolves. The plain openConversation function at the end decodes a bitmask
 * of defaulted arguments and hands them to the extension form.
 */
@file:JvmName("MessageIntentsKt")

package sms.app.messages.app.message.box.message.ads.inlist

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Telephony
import com.selrabex.common.utilities.ads.AdModuleController
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.customtabs.ColorSchemeBuilder
import sms.app.messages.app.message.box.message.me.customtabs.CustomTabsIntentBuilder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.launcher.DefaultAppLauncher
import sms.app.messages.app.message.box.message.me.ads2.disableOpenAdForSystemDialog
import sms.app.messages.app.message.box.message.me.ads2.preventOpenAdForSystemDialog
import sms.app.messages.app.message.box.message.me.billing.PaywallBuilder
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.PurchaseFlowCallback
import sms.app.messages.app.message.box.message.me.player.ActionAdapter
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.incoming.PaywallLauncher

/**
 * Computed once, when the file's class loads; editContact runs substring checks against this
 * lowercased manufacturer.
 */
private val deviceNames = Build.MANUFACTURER.lowercase()

/**
 * Passed as the int flags argument of getPackageInfo on releases before TIRAMISU.
 */
const val FLAG_NONE = 0

/**
 * Reads only the first entry of getRunningTasks(1) and compares its top activity's class name with
 * HomeActivity. It returns false when the list is empty or the top activity is null.
 */
fun MessageBaseActivity.isHomeOnTop(): Boolean {
    val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val taskList = mActivityManager.getRunningTasks(1)
    if (!taskList.isEmpty()
        && taskList[0].topActivity != null
    ) {
        val componentName = taskList[0].topActivity
        return componentName!!.className == HomeActivity::class.java.name
    }
    return false
}

/**
 * Uses all, so an empty list returns true without checking anything.
 */
fun Activity.hasAllPermissions(permissions: List<String>) = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

fun Activity.insertContact(number: String) {
    val intent = Intent(Intent.ACTION_INSERT)
        .setType(ContactsContract.Contacts.CONTENT_TYPE)
        .putExtra(ContactsContract.Intents.Insert.PHONE, number)
    // The ad flag is set only for non-premium users whose active network has validated
    // capabilities. If getNetworkCapabilities returns null, nothing is set, and the insert screen
    // still opens.
    if (!PremiumChecker(this).isPremium) {
        val mng = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = mng.getNetworkCapabilities(mng.activeNetwork)
        network?.let {
            if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
            }
        }
    }
    startActivitySafely(intent)
}

/**
 * Image URIs are attached only when the list is non-empty, so the receiver sees a missing extra
 * rather than an empty list; the list is copied into an ArrayList because
 * putParcelableArrayListExtra requires one.
 */
fun Activity.forwardToContact(messageBody: String?, messageImgUri: List<Uri?>, threadId: Long) {
    val intent =
        Intent(this, ContactActivity::class.java).putExtra("messageBody", messageBody)
            .putExtra("threadId", threadId).putExtra("isForward", true)
    if (messageImgUri.isNotEmpty()) {
        intent.putParcelableArrayListExtra("messageImgUri", ArrayList(messageImgUri))
    }
    startActivity(intent)
}

/**
 * Every argument becomes a ComposeActivity extra, even when it still has its default. Note the key
 * changes: scheduleTime travels as "forwardMessage" and contactNames as "addressForNewConv". Any
 * exception thrown while building or starting the intent is swallowed here and reported only to
 * analytics, so callers never see a failure.
 */
fun Activity.openConversation(
    threadId: Long = 0L,
    query: String? = null,
    contentId: Long = 0L,
    isFromStar: Boolean = false,
    scheduleTime: String? = null,
    isFromContact: Boolean = false,
    isFromActionSendTo: Boolean = false,
    contactNames: String = "",
    messageImgUri: List<Uri?> = ArrayList(),
    mChipsList: HashMap<*, *> = hashMapOf<Any, Any>(),
    isForward: Boolean = false
) {
    try {
        val intent =
            Intent(this, ComposeActivity::class.java).putExtra("threadId", threadId)
                .putExtra("query", query)
                .putExtra("contentId", contentId)
                .putExtra("isFromStar", isFromStar)
                .putExtra("isFromContact", isFromContact)
                .putExtra("isFromActionSendTo", isFromActionSendTo)
                .putExtra("addressForNewConv", contactNames)
                .putExtra("forwardMessage", scheduleTime)
                .putExtra("chips", mChipsList)
                .putExtra("isForward", isForward)
        if (messageImgUri.isNotEmpty()) {
            intent.putParcelableArrayListExtra("messageImgUri", ArrayList(messageImgUri))
        }
        startActivity(intent)
    } catch (e: Exception) {
        // The same exception text is stored as a user property and also logged as an event.
        AppAnalytics.setUserProperty("open_conv", e.toString())
        AppAnalytics.logEventWithDefaults("show_conversation_cr_1", "open", e.toString())
    }
}

/**
 * On Q and later this asks RoleManager for the SMS role; on older releases it sends
 * ACTION_CHANGE_DEFAULT with this package's name. Both go through the given launcher, so the
 * result arrives at the launcher's callback. Nothing happens when the activity is already
 * destroyed, and exceptions are only printed.
 */
fun Activity.requestDefaultSmsApp(mDefaultAppLauncher: DefaultAppLauncher) {
    try {
        if (!isDestroyed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager =
                    getSystemService(RoleManager::class.java) as RoleManager
                val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
                mDefaultAppLauncher.launch(roleRequestIntent)
                preventOpenAdForSystemDialog(this)
            } else {
                val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
                mDefaultAppLauncher.launch(intent)
                preventOpenAdForSystemDialog(this)
            }
            // Runs after either branch, so preventOpenAdForSystemDialog is always called before
            // disableOpenAdForSystemDialog.
            disableOpenAdForSystemDialog(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Same request as requestDefaultSmsApp, but started with startActivityForResult and request code
 * 42389, so the outcome arrives in onActivityResult with that code. Premium users return right
 * after the launch, which means the ad flag is set only for non-premium users on a validated
 * network.
 */
fun MessageBaseActivity.requestDefaultSmsAppWithAd() {
    try {
        if (!isDestroyed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager =
                    getSystemService(RoleManager::class.java) as RoleManager
                val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
                startActivityForResult(roleRequestIntent, 42389)
                if (PremiumChecker(this).isPremium) return
                val mng = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = mng.getNetworkCapabilities(mng.activeNetwork)
                network?.let {
                    if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                    }
                }
            } else {
                val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
                startActivityForResult(intent, 42389)
                if (PremiumChecker(this).isPremium) return
                val mng = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = mng.getNetworkCapabilities(mng.activeNetwork)
                network?.let {
                    if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.openNotificationSettings(threadId: Long, isGroup: Boolean) {
    val intent = Intent(this, NotificationSettingsActivity::class.java)
    intent.putExtra("threadId", threadId)
    // The isGroup argument is stored under the key "fromContactInfo".
    intent.putExtra("fromContactInfo", isGroup)
    startActivity(intent)
}

fun Activity.openAppLanguage() {
    val intent = Intent(this, AppLanguageActivity::class.java)
    intent.putExtra("comeFrom", "from_setting")
    startActivity(intent)
}

/**
 * When no activity resolves the intent, it is wrapped in a chooser. The parameter is shadowed by a
 * var so it can be reassigned.
 */
fun Activity.startActivitySafely(intent: Intent) {
    var intent = intent
    if (intent.resolveActivity(packageManager) == null) {
        intent = Intent.createChooser(intent, null)
    }
    startActivity(intent)
}

/**
 * Builds a custom tab with the theme colour on the toolbar, a title, URL-bar hiding and share
 * identity. It then looks up the package com.android.chrome. If that package is missing, the URL
 * opens through a plain ACTION_VIEW intent; otherwise the tab intent is pinned to that package.
 */
fun Activity.openChromeTab(url: String) {
    val builder = CustomTabsIntentBuilder()
    val colorSchemeBuilder = ColorSchemeBuilder()
    colorSchemeBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.color_app_theme))
    builder.setColorScheme(colorSchemeBuilder.build())
    builder.setShowTitle()
    builder.setUrlBarHiding()
    builder.setShareIdentity()
    val customTabsIntent = builder.build()
    try {
        try {
            // TIRAMISU and later take PackageInfoFlags; earlier releases use the deprecated int
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    "com.android.chrome", PackageManager.PackageInfoFlags.of(0L)
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo("com.android.chrome", FLAG_NONE)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            // This start sits inside the outer try, so if no activity can view the URL the
            // exception is caught and printed below.
            startActivity(i)
            return
        }
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launch(this, Uri.parse(url))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The ad flag is set under the same non-premium, validated-network condition before the permission
 * dialog opens. The result comes back in onRequestPermissionsResult with request code 2, which
 * requestPermissions also uses.
 */
fun Activity.requestSmsPermissions() {
    if (!PremiumChecker(this).isPremium) {
        val mng = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = mng.getNetworkCapabilities(mng.activeNetwork)
        network?.let {
            if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
            }
        }
    }
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS), 2)
}

fun Activity.showPaywall(fromScreen: String, closePopOnGetFree: Boolean) {
    val paywallLauncher: PaywallLauncher = PaywallLauncher(this, fromScreen, closePopOnGetFree)
    // The device tag puts the manufacturer in front unless the model already contains it, ignoring
    // case. For example, manufacturer "Maker" with model "X-1 Pro" gives "Maker_X-1 Pro", which
    // becomes "maker_x_1_pro" below; model "Maker X1" stays as it is and becomes "maker_x1".
    var model = Build.MODEL
    if (!model.contains(Build.MANUFACTURER, true)) {
        model = "${Build.MANUFACTURER}_$model"
    }

    model = model.replace(" ", "_").replace("-", "_").lowercase(Locale.getDefault())
    var from = fromScreen
    // Known screen keys are shortened; any other value yields "", so from keeps the original
    // fromScreen.
    val modifiedKey = when (fromScreen) {
        "d_settings_del_conf" -> "sett_del_conf"
        "d_settings_del_send" -> "sett_dely_send"
        "d_compose_info_cn" -> "compose_info_cn"
        "d_home_top_menu_bcrst" -> "home_top_bcrst"
        "d_home_top_menu_sched" -> "home_top_sched"
        "d_home_drawer_bcrst" -> "drawer_bcrst"
        "d_home_drawer_sched" -> "drawer_sched"
        "d_settings_sc_widget" -> "sett_sc_widget"
        "d_settings_signature" -> "sett_sign"
        "d_compose_sched" -> "compose_sched"
        "d_settings_swipe_action" -> "sett_swipe"
        "d_settings_del_old_msg" -> "sett_delomsg"
        else -> ""
    }
    if (modifiedKey.isNotEmpty()) {
        from = modifiedKey
    }
    // Becomes "t" only when the package com.android.vending is installed; if the lookup throws
    // NameNotFoundException it stays "f".
    var hasStore = "f"
    try {
        packageManager.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES)
        hasStore = "t"
    } catch (e: PackageManager.NameNotFoundException) {
    }
    // Example: fromScreen "d_compose_sched" with the store present gives
    // "paywall_bnotsup_from_compose_sched_t".
    val blockedReason = "paywall_bnotsup_from_${from}_$hasStore"
    // PurchaseFlowCallback receives the launcher, the billing object, the reason and the device
    // tag. If any step of building the billing throws, the reason is logged with "error" and the
    // tag, and the launcher is invoked with false.
    try {
        val billingBuilder = PaywallBuilder(this)
        billingBuilder.prepare()
        val owner = ActionAdapter(23)
        billingBuilder.setActionAdapter(owner)
        val billing = billingBuilder.build()
        val callback = PurchaseFlowCallback(paywallLauncher, billing, blockedReason, model)
        billing.setCallback(callback)
    } catch (e: Exception) {
        AppAnalytics.logPrefixedEvent(blockedReason, "error", model, false)
        paywallLauncher(false)
    }
}

/**
 * Null entries in the list pass straight into the array. This uses request code 2, the same as
 * requestSmsPermissions.
 */
fun Activity.requestPermissions(permissions: List<String?>) {
    ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 2)
}

fun Activity.viewContact(lookupKey: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    // The lookup key is appended as a path segment to CONTENT_LOOKUP_URI, and the resulting URI is
    // typed as a single contact item.
    val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)

    intent.setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
    startActivitySafely(intent)
}

/**
 * Picks from phone-number rows rather than whole contacts. If launching throws, for example when
 * no app handles the pick, the user sees a toast with the no_contact_app_found string.
 */
fun pickContact(context: Context, callback: DefaultAppLauncher) {
    val intent = Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
    try {
        callback.launch(intent)
    } catch (e: Exception) {
        val error: String = context.resources.getString(R.string.no_contact_app_found)
        context.showToast(error)
    }
}

fun Activity.editContact(lookupKey: String?) {
    AppAnalytics.logPrefixedEvent("edit", "click", "conver_info", false)

    // On the listed manufacturers the contact is opened with the view screen instead of
    // ACTION_EDIT; matching is by substring against the lowercased manufacturer.
    if (deviceNames.contains("huawei", false)
        || deviceNames.contains("xiaomi", false)
        || deviceNames.contains("oppo", false)
        || deviceNames.contains("vivo", false)
        || deviceNames.contains("meizu", false)
    ) {
        viewContact(lookupKey)
    } else {
        val intent = Intent(Intent.ACTION_EDIT)
        val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)

        intent.setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
        startActivitySafely(intent)
    }
}

fun Activity.makePhoneCall(phone: String) {
    // ACTION_CALL is used only when PermissionChecker reports the call permission; otherwise
    // ACTION_DIAL opens the dialer with the number filled in.
    val action = if (PermissionChecker(this).hasCallPermission()) Intent.ACTION_CALL else Intent.ACTION_DIAL
    startActivitySafely(Intent(action, Uri.parse("tel:$phone")))
    // Unlike the other helpers, this sets the ad flag after the dial intent has already been
    // started.
    if (!PremiumChecker(this).isPremium) {
        val mng = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = mng.getNetworkCapabilities(mng.activeNetwork)
        network?.let {
            if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
            }
        }
    }
}

/** Markers that the decompiled callers read when they first touch this file's class. */
const val INIT_MARKER = 0
const val classInit = 0

fun Activity.isDefaultSmsApp(): Boolean = PermissionChecker(this).isDefaultSmsApp()

/**
 * openConversation in the call form of the decompiled Java callers: a set bit of mask (bit 0 for
 * threadId ... bit 10 for isForward) takes that parameter's default.
 */
fun openConversation(
    activity: Activity, threadId: Long, query: String?, contentId: Long, isFromStar: Boolean,
    scheduleTime: String?, isFromContact: Boolean, isFromActionSendTo: Boolean, contactNames: String?,
    messageImgUri: List<Uri?>?, mChipsList: HashMap<*, *>?, isForward: Boolean, mask: Int
) {
    // A set bit replaces that argument with its default. The check reads as (mask and (1 shl bit))
    // == 0, because infix and binds tighter than ==. For example, mask 2 (bit 1) turns query into
    // null and passes every other argument through.
    fun unset(bit: Int) = mask and (1 shl bit) == 0
    // For the nullable parameters at bits 7 to 9, a null argument also falls back to the default
    // even when its bit is clear. Example: mask 0x401 sets bits 0 and 10, so threadId becomes 0L
    // and isForward becomes false.
    activity.openConversation(
        if (unset(0)) threadId else 0L,
        if (unset(1)) query else null,
        if (unset(2)) contentId else 0L,
        if (unset(3)) isFromStar else false,
        if (unset(4)) scheduleTime else null,
        if (unset(5)) isFromContact else false,
        if (unset(6)) isFromActionSendTo else false,
        if (unset(7) && contactNames != null) contactNames else "",
        if (unset(8) && messageImgUri != null) messageImgUri else ArrayList(),
        if (unset(9) && mChipsList != null) mChipsList else hashMapOf<Any, Any>(),
        if (unset(10)) isForward else false
    )
}
