package sms.app.messages.app.message.box.message.me.ads

/**
 * What the home screen runs once the consent flow has finished. The home screen has no banner of
 * its own (its ads sit in the conversation list and load as it scrolls), so there is no view to
 * fill here.
 */
object BannerAd {

    @JvmStatic
    fun populateBannerAdView() {
    }
}
