package sms.app.messages.app.message.box.message.me.adloader

/** Something that loads an ad and can load it again. */
interface AdLoader2 {
    fun reload(force: Boolean)
}
