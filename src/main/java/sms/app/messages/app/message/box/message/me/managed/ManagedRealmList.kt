/*
 * Shows a list column of a stored legacy-realm object as a read-only Kotlin list by calling the
 * realm C API through JNI. size reads the native list's length into a one-slot array. get copies
 * one raw realm value and converts it according to kind: object and embedded elements become model
 * instances through CommonUtils, using the owner's mediator and realm, and other elements are read
 * as String, Boolean or Long according to elementClass. Every mutating override, insertAll and
 * asFlow throw UnsupportedOperationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.managed

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.Wja3o2vx62
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.notifications.ListChange
import io.realm.kotlin.types.RealmList
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import sms.app.messages.app.message.box.message.me.interop.RealmValueConverter
import sms.app.messages.app.message.box.message.me.realm.ObjectReference
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.values.BooleanValueReader

/**
 * A list property of a stored object of the legacy realm. It is read through the native list;
 * the legacy realm is only read, so changing it throws.
 */
class ManagedRealmList<E>(
    private val listPointer: NativePointer<*>,
    private val owner: ObjectReference,
    private val elementClass: KClass<*>,
    private val kind: RealmPropertyKind,
) : AbstractMutableList<E>(), RealmList<E> {

    fun nativePointer(): NativePointer<*> = listPointer

    fun operator(): ManagedRealmList<E> = this

    override val size: Int
        get() {
            val count = LongArray(1)
            // The pointer must be a LongPointerWrapper, or the cast throws ClassCastException; the
            // native count is a Long narrowed with toInt.
            realmcJNI.realm_list_size((listPointer as LongPointerWrapper<*>).ptr, count)
            return count[0].toInt()
        }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        val value = realm_value_t()
        // The index is not checked here before the native call fills value.
        realmcJNI.realm_list_get((listPointer as LongPointerWrapper<*>).ptr, index.toLong(), Wja3o2vx62.getCPtr(value), value)
        val reader = BooleanValueReader(value)
        // For PRIMITIVE and REALM_ANY alike, any element class other than String or Boolean is
        // read with asLong.
        return when (kind) {
            RealmPropertyKind.REALM_OBJECT, RealmPropertyKind.EMBEDDED_OBJECT ->
                CommonUtils.createFromObject(RealmValueConverter.toLink(value), elementClass, owner.getMediator(), owner.getRealm())
            else -> when (elementClass) {
                String::class -> reader.asString()
                Boolean::class -> reader.asBoolean()
                else -> reader.asLong()
            }
        } as E
    }

    override fun add(index: Int, element: E): Unit = readOnly()

    override fun removeAt(index: Int): E = readOnly()

    override fun set(index: Int, element: E): E = readOnly()

    fun insertAll(index: Int, elements: Collection<E>, updatePolicy: UpdatePolicy, cache: MutableMap<*, *>): Boolean = readOnly()

    override fun asFlow(): Flow<ListChange<E>> = readOnly()

    /**
     * Returns Nothing, so one helper satisfies every override whatever its declared return type.
     */
    private fun readOnly(): Nothing = throw UnsupportedOperationException("The legacy realm is read-only")
}
