/*
 * Either reacts to an incoming SMS once its conversation has loaded, or reacts to a Boolean
 * availability result by building and launching a remotely configured paywall. The constructor
 * used picks the mode and fills the shared fields with values of different types. In mode 0 it may
 * post a notification, then reloads a loader and launches a snippet-update coroutine. In mode 1 a
 * true result reads three JSON configs from remote config, falling back to bundled XML defaults,
 * and feeds them into a PayWallBuilder before launching it. A false result sends splash callers to
 * HomeActivity and shows a toast to everyone else.
 */
package sms.app.messages.app.message.box.message.incoming

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import com.selrabex.common.utilities.ads.AdModuleController
import org.json.JSONObject
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.core.ActivityAction
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.PurchaseHandler
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig
import sms.app.messages.app.message.box.message.me.core.mainScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.functions.ClickHandler
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.paywall.PayWallBuilder
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationLoader
import sms.app.messages.app.message.box.message.ads.inlist.showToast
import sms.app.messages.app.message.box.message.me.types.ComputedValue
import sms.app.messages.app.message.box.message.me.config.FirebaseConfigLoader
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper

/**
 * A one-argument function object: super(1) declares arity 1, and invoke does all the work. It can
 * be handed to any caller that expects a Function1.
 */
class PaywallLauncher : Lambda<Any>, Function1<Any, Any> {
    // 0: handles a loaded conversation, 1: handles a Boolean availability result
    @JvmField
    val mode: Int
    /**
     * Holds an Activity in mode 1 and an IncomingSmsHandler in mode 0. The casts in invoke rely on
     * this pairing, so a mismatched value would throw ClassCastException.
     */
    @JvmField
    val first: Any
    /**
     * Holds the source String in mode 1 and the incoming Message in mode 0.
     */
    @JvmField
    val second: Any
    /**
     * In mode 0, true makes invoke skip all work. In mode 1 it is passed to setFinishOnCancel.
     */
    @JvmField
    val flag: Boolean

    /**
     * Builds the availability handler (mode 1). source is compared against "splash" when the
     * result is false, and it is passed to launch and ClickHandler when the result is true.
     */
    constructor(activity: Activity, source: String, flag: Boolean) : super(1) {
        mode = 1
        first = activity
        second = source
        this.flag = flag
    }

    /**
     * Builds the incoming-message handler (mode 0).
     */
    constructor(flag: Boolean, handler: IncomingSmsHandler, message: Message) : super(1) {
        mode = 0
        this.flag = flag
        first = handler
        second = message
    }

    /**
     * The argument must be a Conversation in mode 0 and a Boolean in mode 1; any other type throws
     * ClassCastException. Every path returns Unit, or throws on a failed cast or bad config.
     */
    override fun invoke(value: Any): Any {
        if (mode == 0) {
            val conversation = value as Conversation
            if (!this.flag) {
                val handler = first as IncomingSmsHandler
                // The thread id of the conversation currently open, or null when none is.
                val l = (IncomingSmsHandler.getActiveConversationManager(handler) as ThreadIdHolder).threadId
                val value = second as Message
                val threadId = value.threadId
                // Notifies only when no thread is open or the message belongs to a different
                // thread. For example, with thread 12 open, a message for thread 12 posts nothing,
                // while a message for thread 15 is notified.
                if (l == null || l != threadId) {
                    (IncomingSmsHandler.getNotificationManager(handler) as NotificationHelper)
                        .notifyMessage(value.threadId, false, false)
                }
                (IncomingSmsHandler.getUpdateBadge(handler) as ConversationLoader).load()
                // Runs ConversationSnippetUpdater for the loaded conversation on mainScope. This
                // happens after the notification check and the loader reload.
                CoroutineLauncher.launch(
                    mainScope,
                    null,
                    ConversationSnippetUpdater(conversation, null),
                    3
                )
            }
            return Unit
        } else {
            // Only true leads to the paywall; false takes the fallback branch at the end.
            val value = value as Boolean
            if (value) {
                val activity = first as Activity
                val source = second as String
                // The open-ad change below applies only to users PremiumChecker does not report as
                // premium.
                if (!PremiumChecker(activity).isPremium) {

                    val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                    // activeNetwork may be null, in which case getNetworkCapabilities returns null
                    // and the ad flag stays untouched. A network that is connected but not
                    // validated is also skipped.
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) {
                        // Turns off the open ad through AdModuleController. Nothing in this method
                        // turns it back on.
                        AdModuleController.with().setCanShowOpenAd(false)
                    }
                }
                FirebaseHelper.STATUS_OK
                AdManager.ensureInitialized()
                // The XML defaults map is read once. It is consulted only when a remote value
                // comes back empty.
                val map =
                    FirebaseConfigLoader.loadDefaults(R.xml.firebase_rc_defaults, activity)
                AdManager.ensureInitialized()
                // Same pattern for all three keys: a non-empty remote string wins, otherwise the
                // bundled default is used. If the key is missing from the defaults, get!! throws
                // NullPointerException. JSONObject throws JSONException if the chosen string is
                // not a JSON object.
                var configString = FirebaseHelper.getConfigString("paywall_ui")
                if (configString.length == 0) {
                    val get = map.get("paywall_ui")
                    configString = get!! as String
                }
                val jsonObject = JSONObject(configString)

                // Slider data comes from the "paywall_slider_data" key, with the same
                // remote-then-default fallback.
                AdManager.ensureInitialized()
                var configString2 =
                    FirebaseHelper.getConfigString("paywall_slider_data")
                if (configString2.length == 0) {
                    val get2 = map.get("paywall_slider_data")
                    configString2 = get2!! as String
                }
                val jsonObject2 = JSONObject(configString2)

                // Plan data comes from the "paywall_plan_data" key. This object is used twice: it
                // is serialized into the builder and handed to PurchaseHandler.
                AdManager.ensureInitialized()
                var configString3 =
                    FirebaseHelper.getConfigString("paywall_plan_data")
                if (configString3.length == 0) {
                    val get3 = map.get("paywall_plan_data")
                    configString3 = get3!! as String
                }
                val jsonObject3 = JSONObject(configString3)

                // Created before the check but used only as the paywall's event listener.
                val adManager = AdManager()
                if (jsonObject.toString().length <= 0 || jsonObject2.toString()
                        .length <= 0 || jsonObject3.toString().length <= 0
                ) {
                    // The error path shows a short toast (duration 0 is Toast.LENGTH_SHORT) and
                    // returns without building anything.
                    val string =
                        activity.getString(R.string.sub_something_went_wrong_please_try_again_later)
                    Toast.makeText(activity, string, 0).show()
                    return Unit
                } else {
                    val payWallBuilder =
                        PayWallBuilder(activity)


                    payWallBuilder.setUseDarkMode()

                    payWallBuilder.setUseSystemMode()

                    // Every key read from the UI JSON must exist in whichever source was chosen.
                    // getString throws JSONException on the first missing key, and the paywall is
                    // then never launched.
                    val string11 = jsonObject.getString("main_title")
                    payWallBuilder.setTvMainTitle(string11)
                    val string21 = jsonObject.getString("sub_title")
                    payWallBuilder.setTvSubTitle(string21)
                    val string31 = jsonObject.getString("subscription_note")
                    payWallBuilder.setSubscriptionNote2(string31)
                    val string41 = jsonObject.getString("privacy_policy_url")
                    payWallBuilder.setPrivacyPolicyUrl2(string41)

                    val string5 = jsonObject.getString("diamond_pos")
                    payWallBuilder.setDiamondPos2(string5)

                    payWallBuilder.setUseSystemMode()
                    payWallBuilder.setDefaultNoInternetImageDark()
                    payWallBuilder.setDefaultNoInternetImageLight()


                    // Each remote colour goes through Color.parseColor. It accepts "#RRGGBB",
                    // "#AARRGGBB" or a colour name; "#FF0000" becomes 0xFFFF0000. Any other form
                    // throws IllegalArgumentException.
                    payWallBuilder.setTitleColorLight2(
                        Color.parseColor(
                            jsonObject.getString(
                                "title_color_light"
                            )
                        )
                    )

                    payWallBuilder.setTitleColorDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "title_color_dark"
                            )
                        )
                    )
                    payWallBuilder.setSubTitleColorLight2(
                        Color.parseColor(
                            jsonObject.getString(
                                "sub_title_color_light"
                            )
                        )
                    )

                    payWallBuilder.setSubTitleColorDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "sub_title_color_dark"
                            )
                        )
                    )

                    payWallBuilder.setOfferFontColorLight2(
                        Color.parseColor(
                            jsonObject.getString(
                                "font_color_offer_light"
                            )
                        )
                    )

                    payWallBuilder.setOfferFontColorDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "font_color_offer_dark"
                            )
                        )
                    )

                    payWallBuilder.setStatusBarColorLight2(
                        Color.parseColor(
                            jsonObject.getString(
                                "status_bar_color_light"
                            )
                        )
                    )
                    payWallBuilder.setStatusBarColorDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "status_bar_color_dark"
                            )
                        )
                    )
                    payWallBuilder.setBackgroundColorLight2(
                        Color.parseColor(
                            jsonObject.getString(
                                "background_color_light"
                            )
                        )
                    )
                    payWallBuilder.setBackgroundColorDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "background_color_dark"
                            )
                        )
                    )

                    payWallBuilder.setNormalFontColorLight(
                        Color.parseColor(
                            jsonObject.getString(
                                "font_color_normal_light"
                            )
                        )
                    )
                    payWallBuilder.setNormalFontColorDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "font_color_normal_dark"
                            )
                        )
                    )

                    payWallBuilder.setFontColorDefaultLight2(
                        Color.parseColor(
                            jsonObject.getString(
                                "font_color_default_light"
                            )
                        )
                    )
                    payWallBuilder.setFontColorDefaultDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "font_color_default_dark"
                            )
                        )
                    )

                    payWallBuilder.setSliderTitleColorLight2(
                        Color.parseColor(
                            jsonObject.getString(
                                "slider_title_color_light"
                            )
                        )
                    )
                    payWallBuilder.setSliderTitleColorDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "slider_title_color_dark"
                            )
                        )
                    )
                    payWallBuilder.setSliderDescColorLight2(
                        Color.parseColor(
                            jsonObject.getString(
                                "slider_desc_color_light"
                            )
                        )
                    )
                    payWallBuilder.setSliderDescColorDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "slider_desc_color_dark"
                            )
                        )
                    )
                    payWallBuilder.setButtonColorLight2(
                        Color.parseColor(
                            jsonObject.getString(
                                "button_color_light"
                            )
                        )
                    )
                    payWallBuilder.setButtonColorDark(
                        Color.parseColor(
                            jsonObject.getString(
                                "button_color_dark"
                            )
                        )
                    )

                    // The button text colours are the only colours not read from remote config.
                    // Dark mode uses the only_white_color resource and light mode uses opaque
                    // black.
                    payWallBuilder.setButtonTextColorDark(
                        ContextCompat.getColor(
                            activity,
                            R.color.only_white_color
                        )
                    )

                    payWallBuilder.setButtonTextColorLight(Color.parseColor("#000000"))

                    // Plan and slider data are passed on as re-serialized JSON strings, not as the
                    // raw config strings.
                    val string12 = jsonObject3.toString()
                    payWallBuilder.setJsonSubscriptionPlan2(string12)

                    val string22 = jsonObject2.toString()
                    payWallBuilder.setJsonSliderData2(string22)


                    // The AdManager created above receives the paywall's events. The flag given at
                    // construction decides whether cancelling finishes the activity.
                    payWallBuilder.setEventListener2(adManager)
                    payWallBuilder.setFinishOnCancel(flag)
                    payWallBuilder.setDefaultNotificationCallBack()

                    // The destroy callback is bound to this activity.
                    payWallBuilder.setDestroyCallBack2(
                        DestroyCallback(
                            activity,
                            7
                        )
                    )

                    // ClickHandler receives the activity, the source and the HomeActivity class,
                    // so the splash-side destroy path knows where to go.
                    payWallBuilder.setSplashDestroyCallback(
                        ClickHandler(
                            activity,
                            source,
                            HomeActivity::class.java,
                            3
                        )
                    )
                    // Two ActivityAction instances on the same activity, created with 0 and 1,
                    // serve as the simple and slider image loaders.
                    payWallBuilder.setSimpleImageLoader2(ActivityAction(activity, 0))
                    payWallBuilder.setSliderImageLoader2(
                        ActivityAction(activity, 1)
                    )

                    // ComputedValue on this activity is what the paywall uses to reload data when
                    // the internet was gone at start.
                    payWallBuilder.setLoadDataIfInternetWasGoneForStart(
                        ComputedValue(
                            activity,
                            22
                        )
                    )

                    // The paywall's purchases reach the premium state through PurchaseHandler,
                    // which knows the plan keys.
                    PaywallConfig.setPurchaseListener(PurchaseHandler(PremiumChecker(activity), activity, jsonObject3))
                    // The purchase listener is set on PaywallConfig before this call, so it is
                    // already registered when the paywall starts. The source string goes to launch
                    // unchanged.
                    payWallBuilder.launch(source)
                    return Unit
                }
            } else {
                // Only the exact source "splash" counts, compared case-sensitively.
                val fromSplash = (second as String) == "splash"
                val activity = first as Activity
                if (fromSplash) {
                    // The splash activity is finished right after starting HomeActivity, so Back
                    // does not return to it.
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                    activity.finish()
                } else {
                    // Any other source stays on the current screen and only sees the
                    // play_store_not_available message.
                    activity.showToast(
                        activity.getString(R.string.play_store_not_available)
                    )
                }
            }
            // Reached by both sides of the false branch. The true branch has already returned from
            // inside its own blocks.
            return Unit
        }
    }
}
