package sms.app.messages.app.message.box.message.me.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Builds a browser intent that opens a page as a custom tab (a browser that supports custom tabs
 * shows it with the app's toolbar colour and the page title; any other browser opens the page
 * as usual).
 */
class CustomTabsIntentBuilder {
    private val intent = Intent(Intent.ACTION_VIEW)
    private var shareIdentity = false

    init {
        // The session extra is what marks the intent as a custom tab request; no session is bound.
        intent.putExtras(Bundle().apply { putBinder(EXTRA_SESSION, null) })
    }

    fun setColorScheme(colors: Bundle): CustomTabsIntentBuilder {
        intent.putExtras(colors)
        return this
    }

    fun setShowTitle(): CustomTabsIntentBuilder {
        intent.putExtra(EXTRA_TITLE_VISIBILITY, SHOW_PAGE_TITLE)
        return this
    }

    fun setUrlBarHiding(): CustomTabsIntentBuilder {
        intent.putExtra(EXTRA_ENABLE_URLBAR_HIDING, true)
        return this
    }

    /** lets the opened page know which app opened it (as the referrer) */
    fun setShareIdentity(): CustomTabsIntentBuilder {
        shareIdentity = true
        return this
    }

    fun build(): CustomTab = CustomTab(intent, shareIdentity)

    /** a built custom tab request */
    class CustomTab(val intent: Intent, private val shareIdentity: Boolean) {
        fun launch(context: Context, url: Uri) {
            intent.data = url
            if (shareIdentity) {
                intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + context.packageName))
            }
            context.startActivity(intent)
        }
    }

    companion object {
        const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
        const val EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR"
        const val EXTRA_TITLE_VISIBILITY = "android.support.customtabs.extra.TITLE_VISIBILITY"
        const val EXTRA_ENABLE_URLBAR_HIDING = "android.support.customtabs.extra.ENABLE_URLBAR_HIDING"
        const val SHOW_PAGE_TITLE = 1
    }
}
