package sms.app.messages.app.message.box.message.me.ads

import android.content.Context
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config.AppConfig

/** Ad unit names of the screens. */
object AdUnits {
    /** The splash interstitial's unit when remote config enables it, else the "none" unit. */
    @JvmStatic
    fun adUnitId(context: Context): String =
        context.getString(if (AppConfig.getBoolean("enable_splash_interstitial")) R.string.ADLIB_CONST_INTERSTITIAL else R.string.ADLIB_CONST_NONE)
}
