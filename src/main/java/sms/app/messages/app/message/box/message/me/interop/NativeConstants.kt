package sms.app.messages.app.message.box.message.me.interop

import io.realm.kotlin.internal.interop.realmcJNI

/** Reading nativeInit makes sure the Realm native bindings are initialised before a native call. */
object NativeConstants {
    @JvmStatic
    val nativeInit: Class<*> = realmcJNI::class.java

    /** The same marker as RealmInterop.initMarker, read by Java callers before a native call. */
    @JvmField
    val INIT_FLAG: Int = nativeInit.hashCode()
}

/** Reading initMarker makes sure the Realm native bindings are initialised before a native call. */
object RealmInterop {
    @JvmField
    val initMarker: Int = NativeConstants.nativeInit.hashCode()
}
