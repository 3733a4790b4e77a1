package sms.app.messages.app.message.box.message.me.realm

import io.realm.kotlin.internal.interop.NativePointer

/** A class of an open legacy realm, found by its table key, with the native class it is bound to. */
class ClassHandle(val owner: ClassMetadataOwner, val pointer: NativePointer<*>)

/** An open legacy realm at the version it was read at. */
interface RealmReference : RealmOwner {
    fun getDbPointer(): NativePointer<*>
}

/** A query of an open legacy realm. */
interface RealmQueryHolder {
    fun queryPointer(): NativePointer<*>
}
