package sms.app.messages.app.message.box.message.me.notification

import android.content.Context
import android.content.Intent
import sms.app.messages.app.message.box.message.me.channels.MessageFunction
import sms.app.messages.app.message.box.message.me.component2.ActivityClassResolver

/**
 * The data keys of a push message that name the screen to open ("activity name") and its extra
 * (a web URL), and the function that turns those two values into the intent to start.
 */
object IntentExtraKeys {
    private const val DEFAULT_ACTIVITY_NAME_KEY = "activityName"
    private const val DEFAULT_WEB_URL_KEY = "webUrl"

    private var notificationId: String = ""

    @JvmStatic
    var actionKey: String = DEFAULT_ACTIVITY_NAME_KEY
        private set

    @JvmStatic
    var extraKey: String = DEFAULT_WEB_URL_KEY
        private set

    @JvmField
    var messageFunction: MessageFunction? = null

    /**
     * Activity name and extra to intent: PayWallActivity, FeedBackActivity and ExternalURL go through
     * FirebaseNotificationActivity ("from" 0, 1 and 2, the URL as "url"); any other name opens the
     * screen that ActivityClassResolver gives for it.
     */
    @JvmField
    val callbackForIntent: (Context, String, String) -> Intent = { context, activityName, extra ->
        val intent = Intent(context, ActivityClassResolver.INSTANCE.invoke(activityName) as Class<*>)
        when (activityName) {
            "PayWallActivity" -> intent.putExtra("from", 0)
            "FeedBackActivity" -> intent.putExtra("from", 1)
            "ExternalURL" -> intent.putExtra("from", 2).putExtra("url", extra)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @JvmStatic
    fun getFirstKey(): String = actionKey

    @JvmStatic
    fun getSecondKey(): String = extraKey

    @JvmStatic
    fun getActivityNameKey(): String = actionKey

    @JvmStatic
    fun getWebUrlKey(): String = extraKey

    @JvmStatic
    fun clearKeys() {
        notificationId = ""
        actionKey = DEFAULT_ACTIVITY_NAME_KEY
        extraKey = DEFAULT_WEB_URL_KEY
        messageFunction = null
    }

    @JvmStatic
    fun setNotificationId(id: String) {
        notificationId = id
    }

    @JvmStatic
    fun setActivityName(key: String) {
        actionKey = key
    }

    @JvmStatic
    fun setWebUrl(key: String) {
        extraKey = key
    }
}

/** The push data key whose value is shown as the title: the activity-name key. */
fun getTitleKey(): String = IntentExtraKeys.actionKey

/** The push data key of the second value: the web-URL key. */
fun getBodyKey(): String = IntentExtraKeys.extraKey
