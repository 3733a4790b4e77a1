/*
 * Gives model objects hashCode, toString and list access that depend on whether the object is
 * managed. A managed object hashes by its stored identifier and prints the class name from its
 * reference. An unmanaged one hashes by instance identity and prints its Java simple name. getList
 * reads a list property through the native interop layer and wraps the returned pointer together
 * with the owning object reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.objects

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import sms.app.messages.app.message.box.message.me.list.RealmEntity
import sms.app.messages.app.message.box.message.me.managed.ManagedRealmList
import sms.app.messages.app.message.box.message.me.managed.RealmPropertyKind
import sms.app.messages.app.message.box.message.me.metadata.PropertyInfo
import sms.app.messages.app.message.box.message.me.realm.ObjectReference
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing
import sms.app.messages.app.message.box.message.me.utils.CommonUtils

/**
 * hashCode and toString of model objects: a managed object hashes by its stored identity, an
 * unmanaged one by the instance.
 */
object ManagedFieldAccess {
    /**
     * Two handles to the same stored object get equal hashes, because the identifier is hashed
     * rather than the instance.
     */
    @JvmStatic
    fun computeHashCode(obj: RealmEntity): Int =
        if (CommonUtils.isManaged(obj)) CommonUtils.getObjectIdentifier(obj).hashCode() else System.identityHashCode(obj)

    @JvmStatic
    fun computeToString(obj: RealmEntity): String {
        val reference = (obj as? ManagedObjectHashing)?.getObjectReference()
        val name = reference?.getClassName() ?: obj.javaClass.simpleName
        val state = if (reference == null) "unmanaged" else "managed"
        return "$name{state=$state}@" + Integer.toHexString(System.identityHashCode(obj))
    }

    /** The stored list of a managed object's list property. */
    @JvmStatic
    fun <E> getList(
        objectReference: ObjectReference,
        property: PropertyInfo,
        elementClass: KClass<*>,
        kind: RealmPropertyKind,
        isNullable: Boolean,
        isRealmAny: Boolean,
    ): ManagedRealmList<E> {
        // The cast needs the reference to hold a LongPointerWrapper; any other pointer type throws
        // ClassCastException here.
        val objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
        val listPtr = realmcJNI.realm_get_list(objectPtr, property.key())
        return ManagedRealmList(LongPointerWrapper<io.realm.kotlin.internal.interop.RealmListT>(listPtr, false), objectReference, elementClass, kind)
    }
}
