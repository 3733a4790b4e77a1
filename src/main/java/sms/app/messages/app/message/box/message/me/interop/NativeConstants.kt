package sms.app.messages.app.message.box.message.me.interop

import io.realm.kotlin.internal.interop.realmcJNI

/** Reading nativeInit makes sure the Realm native bindings are initialised before a native call. */
object NativeConstants {
    @JvmStatic
    val nativeInit: Class<*> = realmcJNI::class.java
}

/** Reading initMarker makes sure the Realm native bindings are initialised before a native call. */
object RealmInterop {
    @JvmField
    val initMarker: Int = NativeConstants.nativeInit.hashCode()
}
