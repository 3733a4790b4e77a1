@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.interop

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.RealmObjectT
import io.realm.kotlin.internal.interop.realm_value_t
import sms.app.messages.app.message.box.message.me.realm.ObjectReference

/**
 * Native values to write, allocated on one tracking allocator; free() releases all of them once
 * the write is done.
 */
class RealmValueBuilder {
    private val allocator = JvmMemTrackingAllocator()

    fun nullValue(): realm_value_t = allocator.nullTransport().value

    fun longValue(value: Long?): realm_value_t = allocator.longTransport(value).value

    fun booleanValue(value: Boolean?): realm_value_t = allocator.booleanTransport(value).value

    fun stringValue(value: String?): realm_value_t = allocator.stringTransport(value).value

    fun byteArrayValue(value: ByteArray?): realm_value_t = allocator.byteArrayTransport(value).value

    /** A link to the stored object, or null for no object. */
    @Suppress("UNCHECKED_CAST")
    fun objectValue(value: ObjectReference?): realm_value_t = allocator.realmObjectTransport(
        value?.let {
            object : RealmObjectInterop {
                override val objectPointer: NativePointer<RealmObjectT> = it.getObjectPointer() as NativePointer<RealmObjectT>
            }
        }
    ).value

    fun free() {
        allocator.free()
    }
}
