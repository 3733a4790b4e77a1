package sms.app.messages.app.message.box.message.me.defaults

import sms.app.messages.app.message.box.message.me.interop.RealmInterop

/** Reading marker makes sure the Realm native bindings are initialised before a model is built. */
object DefaultValues {
    @JvmField
    val marker: Int = RealmInterop.initMarker
}
