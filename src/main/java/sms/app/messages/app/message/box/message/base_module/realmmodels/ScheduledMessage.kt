/*
 * Defines the ScheduledMessage model with eight persisted properties whose accessors switch
 * between a plain backing field and native storage, depending on whether an ObjectReference is
 * attached. While the reference is null, every get and set uses the Kotlin backing field and its
 * default. Once setObjectReference supplies a reference, scalar getters read through
 * realm_get_value into a realm_value_t transport. Scalar setters check validity, reject primary
 * key changes and write through realm_set_value with a RealmValueBuilder, while the two string
 * lists go through ManagedFieldAccess.getList. The companion object describes the class to the
 * realm layer: its schema, name, kind, primary key, field map and a factory for unmanaged
 * instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.Wja3o2vx62

import java.util.LinkedHashMap

import sms.app.messages.app.message.box.message.me.schema.ErrorHandler
import io.realm.kotlin.ext.realmListOf
import sms.app.messages.app.message.box.message.me.helpers.CompanionLookup
import sms.app.messages.app.message.box.message.me.backend.MiscUtils
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.extensions.ObjectExtensions
import sms.app.messages.app.message.box.message.me.classinfo.ClassInfoFactory
import sms.app.messages.app.message.box.message.me.managed.RealmPropertyKind
import sms.app.messages.app.message.box.message.me.managed.ManagedRealmList
import sms.app.messages.app.message.box.message.me.objects.ManagedFieldAccess
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing
import sms.app.messages.app.message.box.message.me.realm.ObjectReference
import sms.app.messages.app.message.box.message.me.managed.RealmClassDescriptor
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.CollectionType as PropertyKind
import io.realm.kotlin.internal.interop.PropertyInfo as PrimaryKeyInfo
import sms.app.messages.app.message.box.message.me.values.PrimaryKeyValue
import sms.app.messages.app.message.box.message.me.values.BooleanValueReader
import io.realm.kotlin.internal.interop.ValueType as RealmValueType
import sms.app.messages.app.message.box.message.me.interop.RealmValueBuilder
import sms.app.messages.app.message.box.message.me.metadata.ClassInfo
import sms.app.messages.app.message.box.message.me.metadata.PropertyInfo as NativePropertyHandle
import io.realm.kotlin.internal.schema.RealmClassImpl as ClassSchema
import io.realm.kotlin.schema.RealmClassKind as ClassKind
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmList
import sms.app.messages.app.message.box.message.list.BsonValue as RealmAnyValue
import sms.app.messages.app.message.box.message.list.BsonIterable as ManagedModel

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import sms.app.messages.app.message.box.message.ads.inlist.ModelUtils

import sms.app.messages.app.message.box.message.accessor.ScheduledMessageAttachmentsProperty
import sms.app.messages.app.message.box.message.accessor.ScheduledMessageSendAsGroupProperty
import sms.app.messages.app.message.box.message.accessor.ScheduledMessageDateProperty
import sms.app.messages.app.message.box.message.accessor.ScheduledMessageBodyProperty
import sms.app.messages.app.message.box.message.accessor.ScheduledMessageThreadIdProperty
import sms.app.messages.app.message.box.message.accessor.ScheduledMessageRecipientsProperty
import sms.app.messages.app.message.box.message.accessor.ScheduledMessageSubIdProperty
import sms.app.messages.app.message.box.message.accessor.ScheduledMessageIdProperty

/**
 * All managed state lives in io_realm_kotlin_objectReference. The class is open, but equals,
 * hashCode, toString and the reference accessors are final, so subclasses cannot replace them.
 */
open class ScheduledMessage : RealmObject, ManagedObjectHashing {
    // Set once the object is managed by a realm; null while it is a plain in-memory object.
    private var io_realm_kotlin_objectReference: ObjectReference? = null

    /**
     * Returns null for an unmanaged instance, which is the same condition every property accessor
     * below tests first.
     */
    final override fun getObjectReference(): ObjectReference? = io_realm_kotlin_objectReference

    /**
     * Attaching a reference switches every accessor to native reads and writes. The backing fields
     * keep whatever they held but are not consulted while the reference is non-null, so setting it
     * back to null exposes those older field values again.
     */
    final override fun setObjectReference(objectReference: ObjectReference?) {
        io_realm_kotlin_objectReference = objectReference
    }

    /**
     * The default 0 applies only to unmanaged instances; once managed, a read always comes from
     * storage and never from this field.
     */
    var date: Long = 0
        @JvmName("realmGet\$date") get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // The transport comes from MiscUtils.newRealmValue and is filled in place by
                // realm_get_value, which receives it both through Wja3o2vx62.getCPtr and as the
                // object itself, together with the key looked up by the name "date".
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("date") as NativePropertyHandle).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                // A type tag equal to RLM_TYPE_NULL becomes a Kotlin null. The following cast to a
                // non-null Long then throws, so a stored null is never replaced by the field
                // default 0.
                val result: realm_value_t? = when (transport.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> transport
                }
                (if (result != null) ModelUtils.toLong(result) else null) as Long
            }
        }
        /**
         * Unmanaged writes touch only the backing field. Managed writes call checkValid before any
         * key lookup or native allocation, so an invalidated object fails before anything is
         * built.
         */
        @JvmName("realmSet\$date") set(value) {
            val objectReference = this.io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Boxing to Any lets the shared when below dispatch on the runtime type. Here
                // value is always a Long, so the else branch builds the transport with longValue.
                val boxed: Any = value
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("date") as NativePropertyHandle).key()
                val classInfo = objectReference.getMetadata() as ClassInfo
                // The primary key comes from the class metadata. A class without one yields null,
                // and the guard below is skipped.
                val primaryKeyProperty = classInfo.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed.
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    // The reported name is resolved from the metadata rather than taken from the
                    // literal "date". appendWrapped builds the message from the reference, the
                    // fixed prefix, '.', that name and a closing quote.
                    val name = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as NativePropertyHandle).name()
                    // Thrown before any RealmValueBuilder exists, so this path allocates no native
                    // transport that would need freeing.
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val builder = RealmValueBuilder()
                val transport: realm_value_t
                val objectPtr: Long
                // Each branch produces a transport and the raw object pointer. The pointer is read
                // again here from the reference instead of reusing a value taken before the
                // primary key check.
                when (boxed) {
                    is String -> {
                        transport = builder.stringValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    is ByteArray -> {
                        transport = builder.byteArrayValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    else -> {
                        transport = builder.longValue(boxed as Long)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                }
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                // The transport belongs to the builder and must stay alive until realm_set_value
                // returns, so free() comes only after the native call. The builder is freed only
                // on this path when the call returns; the catch above frees it when the call throws.
                builder.free()
            }
        }

    /**
     * Declared as the primary key both in classSchema and in io_realm_kotlin_primaryKey. Unmanaged
     * instances all start at 0 until a value is assigned.
     */
    var id: Long = 0
        /**
         * Reads follow the same path as date; only writes treat this property specially.
         */
        @JvmName("realmGet\$id") get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("id") as NativePropertyHandle).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                val result: realm_value_t? = when (transport.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> transport
                }
                (if (result != null) ModelUtils.toLong(result) else null) as Long
            }
        }
        /**
         * Same write path as date. Because id is the class primary key, a managed object is
         * expected to reach the throw branch below whenever PrimaryKeyValue.matches recognises the
         * key, so a new id belongs on the object before it becomes managed.
         */
        @JvmName("realmSet\$id") set(value) {
            val objectReference = this.io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxed: Any = value
                // Validity is checked before the primary key lookup, so writing id on an
                // invalidated object fails on checkValid rather than with the primary key message.
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("id") as NativePropertyHandle).key()
                val classInfo = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classInfo.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed.
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val name = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val builder = RealmValueBuilder()
                val transport: realm_value_t
                val objectPtr: Long
                when (boxed) {
                    is String -> {
                        transport = builder.stringValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    is ByteArray -> {
                        transport = builder.byteArrayValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    else -> {
                        // value is a Long here, so the cast holds and longValue builds the
                        // transport.
                        transport = builder.longValue(boxed as Long)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                }
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                builder.free()
            }
        }

    /**
     * Unmanaged instances hold a standalone list from realmListOf. Managed reads build a list view
     * over the stored "recipients" property on every get; the view is not cached in the field.
     */
    var recipients: RealmList<String> = realmListOf<String>()
        @JvmName("realmGet\$recipients") get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // The element kind follows from the companion lookup. No companion gives REALM_ANY
                // for RealmAnyValue and PRIMITIVE for anything else. A companion gives
                // EMBEDDED_OBJECT when its class kind is EMBEDDED and REALM_OBJECT in every other
                // case.
                val elementClass = String::class
                val companion = CompanionLookup.companionOrNull(elementClass)
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAnyValue::class) {
                        RealmPropertyKind.REALM_ANY
                    } else {
                        RealmPropertyKind.PRIMITIVE
                    }
                } else {
                    if (companion.classKind() == ClassKind.EMBEDDED) {
                        RealmPropertyKind.EMBEDDED_OBJECT
                    } else {
                        RealmPropertyKind.REALM_OBJECT
                    }
                }
                ManagedFieldAccess.getList(
                    objectReference,
                    objectReference.propertyInfoOrThrow("recipients"),
                    elementClass,
                    operatorType,
                    false,
                    false
                )
            }
        }
        /**
         * A managed assignment replaces the stored contents, not the list reference: the stored
         * list is fetched, cleared and refilled from value. Unmanaged assignment just keeps the
         * given list object in the field.
         */
        @JvmName("realmSet\$recipients") set(value) {
            val objectReference = this.io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // UpdatePolicy.ALL and a new, empty cache are passed to insertAll. The cache
                // exists only for this one assignment.
                val updatePolicy = UpdatePolicy.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                val elementClass = String::class
                val companion = CompanionLookup.companionOrNull(elementClass)
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAnyValue::class) {
                        RealmPropertyKind.REALM_ANY
                    } else {
                        RealmPropertyKind.PRIMITIVE
                    }
                } else {
                    if (companion.classKind() == ClassKind.EMBEDDED) {
                        RealmPropertyKind.EMBEDDED_OBJECT
                    } else {
                        RealmPropertyKind.REALM_OBJECT
                    }
                }
                // The stored list is fetched before the self-check so that its native pointer can
                // be compared with that of value.
                val list = ManagedFieldAccess.getList<String>(
                    objectReference,
                    objectReference.propertyInfoOrThrow("recipients"),
                    elementClass,
                    operatorType,
                    false,
                    false
                )
                // Assigning the same managed list to itself is a no-op.
                if (value is ManagedRealmList) {
                    // realm_equals compares the two native list handles; only a true result
                    // returns early.
                    val first = (list.nativePointer() as LongPointerWrapper<*>).ptr
                    val second = (value.nativePointer() as LongPointerWrapper<*>).ptr
                    if (realmcJNI.realm_equals(first, second)) {
                        return
                    }
                }
                // Without the self-check, clear would also empty value when it is the very same
                // stored list, and insertAll would then copy nothing. After clear the size is 0,
                // so insertion starts at index 0. For example, assigning [a, b] to a stored list
                // holding [x] leaves [a, b].
                list.clear()
                list.operator().insertAll(list.size, value, updatePolicy, cache)
            }
        }

    /**
     * Unmanaged instances default to true, unlike the numeric properties, which default to 0 or
     * -1.
     */
    var sendAsGroup: Boolean = true
        @JvmName("realmGet\$sendAsGroup") get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("sendAsGroup") as NativePropertyHandle).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                // Non-null results are decoded by BooleanValueReader rather than by
                // ModelUtils.toLong as in the integer getters. A stored null again makes the
                // non-null cast throw.
                val result: realm_value_t? = when (transport.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> transport
                }
                (if (result != null) BooleanValueReader(result).read().asBoolean() else null) as Boolean
            }
        }
        @JvmName("realmSet\$sendAsGroup") set(value) {
            val objectReference = this.io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxed: Any = value
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("sendAsGroup") as NativePropertyHandle).key()
                val classInfo = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classInfo.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed.
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val name = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val builder = RealmValueBuilder()
                val transport: realm_value_t
                val objectPtr: Long
                // Here value is a Boolean, so the else branch builds the transport with
                // booleanValue. The Long branch is tested before it, so the order of branches
                // decides which builder method a boxed Long would use.
                when (boxed) {
                    is String -> {
                        transport = builder.stringValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    is ByteArray -> {
                        transport = builder.byteArrayValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    is Long -> {
                        transport = builder.longValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    else -> {
                        transport = builder.booleanValue(boxed as Boolean)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                }
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                builder.free()
            }
        }

    /**
     * Same read and write path as date, stored under the "threadId" key, with default 0 while
     * unmanaged.
     */
    var threadId: Long = 0
        @JvmName("realmGet\$threadId") get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("threadId") as NativePropertyHandle).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                val result: realm_value_t? = when (transport.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> transport
                }
                (if (result != null) ModelUtils.toLong(result) else null) as Long
            }
        }
        @JvmName("realmSet\$threadId") set(value) {
            val objectReference = this.io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxed: Any = value
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("threadId") as NativePropertyHandle).key()
                val classInfo = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classInfo.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed.
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val name = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val builder = RealmValueBuilder()
                val transport: realm_value_t
                val objectPtr: Long
                when (boxed) {
                    is String -> {
                        transport = builder.stringValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    is ByteArray -> {
                        transport = builder.byteArrayValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    else -> {
                        transport = builder.longValue(boxed as Long)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                }
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                builder.free()
            }
        }

    /**
     * Default -1 while unmanaged. The schema stores this property as RLM_PROPERTY_TYPE_INT like
     * the Long properties, so the accessors convert between Int and Long.
     */
    var subId: Int = -1
        /**
         * The stored value is read as a Long and narrowed with toInt, which keeps the low 32 bits.
         * A stored 4294967297 reads back as 1, and a stored -1 reads back as -1.
         */
        @JvmName("realmGet\$subId") get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("subId") as NativePropertyHandle).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                val result: realm_value_t? = when (transport.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> transport
                }
                // Stored as a 64-bit integer, exposed as Int.
                (if (result != null) ModelUtils.toLong(result) else null)?.toInt() as Int
            }
        }
        @JvmName("realmSet\$subId") set(value) {
            val objectReference = this.io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Widened before boxing so the when below sees a Long. -1 is written as -1L and
                // reads back through the getter unchanged.
                val boxed: Any = value.toLong()
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("subId") as NativePropertyHandle).key()
                val classInfo = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classInfo.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed.
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val name = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val builder = RealmValueBuilder()
                val transport: realm_value_t
                val objectPtr: Long
                when (boxed) {
                    is String -> {
                        transport = builder.stringValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    is ByteArray -> {
                        transport = builder.byteArrayValue(boxed)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                    else -> {
                        transport = builder.longValue(boxed as Long)
                        objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                    }
                }
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                builder.free()
            }
        }

    /**
     * Same list handling as recipients, under the "attachments" property. Unmanaged instances
     * start with an empty standalone list.
     */
    var attachments: RealmList<String> = realmListOf<String>()
        @JvmName("realmGet\$attachments") get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val elementClass = String::class
                val companion = CompanionLookup.companionOrNull(elementClass)
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAnyValue::class) {
                        RealmPropertyKind.REALM_ANY
                    } else {
                        RealmPropertyKind.PRIMITIVE
                    }
                } else {
                    if (companion.classKind() == ClassKind.EMBEDDED) {
                        RealmPropertyKind.EMBEDDED_OBJECT
                    } else {
                        RealmPropertyKind.REALM_OBJECT
                    }
                }
                ManagedFieldAccess.getList(
                    objectReference,
                    objectReference.propertyInfoOrThrow("attachments"),
                    elementClass,
                    operatorType,
                    false,
                    false
                )
            }
        }
        /**
         * Same replace-the-contents behaviour as recipients. The self-check below guards the clear
         * that follows it.
         */
        @JvmName("realmSet\$attachments") set(value) {
            val objectReference = this.io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val updatePolicy = UpdatePolicy.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                val elementClass = String::class
                val companion = CompanionLookup.companionOrNull(elementClass)
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAnyValue::class) {
                        RealmPropertyKind.REALM_ANY
                    } else {
                        RealmPropertyKind.PRIMITIVE
                    }
                } else {
                    if (companion.classKind() == ClassKind.EMBEDDED) {
                        RealmPropertyKind.EMBEDDED_OBJECT
                    } else {
                        RealmPropertyKind.REALM_OBJECT
                    }
                }
                val list = ManagedFieldAccess.getList<String>(
                    objectReference,
                    objectReference.propertyInfoOrThrow("attachments"),
                    elementClass,
                    operatorType,
                    false,
                    false
                )
                // Assigning the same managed list to itself is a no-op.
                if (value is ManagedRealmList) {
                    val first = (list.nativePointer() as LongPointerWrapper<*>).ptr
                    val second = (value.nativePointer() as LongPointerWrapper<*>).ptr
                    if (realmcJNI.realm_equals(first, second)) {
                        return
                    }
                }
                list.clear()
                list.operator().insertAll(list.size, value, updatePolicy, cache)
            }
        }

    /**
     * Defaults to an empty string while unmanaged; managed reads come from the "body" column.
     */
    var body: String = ""
        @JvmName("realmGet\$body") get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("body") as NativePropertyHandle).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                // A non-null transport is decoded by ModelUtils.toStringValue. As in the numeric
                // getters, a stored null makes the non-null String cast throw.
                val result: realm_value_t? = when (transport.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> transport
                }
                (if (result != null) ModelUtils.toStringValue(result, "getString(...)") else null) as String
            }
        }
        /**
         * Unlike the other scalar setters, value is already a String, so the transport is built
         * directly with stringValue without a type dispatch. The same validity and primary key
         * checks still run first.
         */
        @JvmName("realmSet\$body") set(value) {
            val objectReference = this.io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("body") as NativePropertyHandle).key()
                val classInfo = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classInfo.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed.
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val name = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val builder = RealmValueBuilder()
                val transport = builder.stringValue(value)
                val objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                builder.free()
            }
        }

    // The Java names of the accessors above (the property references in accessor/ and Java callers
    // use them); each goes through the property, so managed objects read the stored value.
    fun getId(): Long = id
    fun setId(value: Long) { id = value }
    fun getDate(): Long = date
    fun setDate(value: Long) { date = value }
    /**
     * Int-typed like the property, so the narrowing done in the subId getter applies to Java
     * callers as well.
     */
    fun getSubId(): Int = subId
    fun setSubId(value: Int) { subId = value }
    fun getThreadId(): Long = threadId
    fun setThreadId(value: Long) { threadId = value }
    fun getSendAsGroup(): Boolean = sendAsGroup
    fun setSendAsGroup(value: Boolean) { sendAsGroup = value }
    fun getBody(): String = body
    fun setBody(value: String) { body = value }
    fun getRecipients(): RealmList<String> = recipients
    fun setRecipients(value: RealmList<String>) { recipients = value }
    fun getAttachments(): RealmList<String> = attachments
    fun setAttachments(value: RealmList<String>) { attachments = value }

    /**
     * The same reference is always equal. Otherwise the other object must have exactly this
     * runtime class, must be managed, and must report the identical version object (===) before
     * identities are compared. Distinct unmanaged instances are never equal, even with the same
     * field values, and two views of one row taken at different versions are not equal either.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // javaClass is compared instead of using an is-check, so an instance of a subclass never
        // equals a plain ScheduledMessage, and the reverse holds too.
        if (other != null && javaClass == other.javaClass) {
            other as ManagedModel
            // Two managed objects are equal when they belong to the same version and point to the same row.
            if (CommonUtils.isManaged(other) && ObjectExtensions.version(this) === ObjectExtensions.version(other)) {
                return ObjectExtensions.identityOf(this) == ObjectExtensions.identityOf(other)
            }
        }
        return false
    }

    /**
     * Delegates to ManagedFieldAccess.computeHashCode with this instance. Any change to equals
     * must keep equal objects hashing equally, as the Java contract requires.
     */
    final override fun hashCode(): Int = ManagedFieldAccess.computeHashCode(this)

    /**
     * Delegates the text form to ManagedFieldAccess.computeToString with this instance.
     */
    final override fun toString(): String = ManagedFieldAccess.computeToString(this)

    /**
     * The property names in the field map and in classSchema must match the strings passed to
     * propertyInfoOrThrow in the accessors, or those lookups will not find the property.
     */
    companion object : RealmClassDescriptor {
        private var io_realm_kotlin_class: KClass<*> = ScheduledMessage::class
        private var io_realm_kotlin_className: String = "ScheduledMessage"
        // Maps each persisted property name to its accessor object, in the same order as the
        // schema list below. The keys are exactly the eight names described in classSchema.
        private var io_realm_kotlin_fields: Map<String, KMutableProperty1<*, *>> =
            mapOf<String, KMutableProperty1<*, *>>(
                "id" to ScheduledMessageIdProperty.INSTANCE,
                "date" to ScheduledMessageDateProperty.INSTANCE,
                "subId" to ScheduledMessageSubIdProperty.INSTANCE,
                "recipients" to ScheduledMessageRecipientsProperty.INSTANCE,
                "sendAsGroup" to ScheduledMessageSendAsGroupProperty.INSTANCE,
                "body" to ScheduledMessageBodyProperty.INSTANCE,
                "attachments" to ScheduledMessageAttachmentsProperty.INSTANCE,
                "threadId" to ScheduledMessageThreadIdProperty.INSTANCE
            )
        // Refers to the same property whose name, "id", is passed as the primary key to
        // ClassInfoFactory.create in classSchema.
        private var io_realm_kotlin_primaryKey: KMutableProperty1<*, *> = ScheduledMessageIdProperty.INSTANCE
        private var io_realm_kotlin_classKind: ClassKind = ClassKind.STANDARD

        // Each property is described by its name, its storage type, its collection kind (LIST for
        // recipients and attachments, NONE for the rest), a null argument and three flags. The
        // fifth argument is true only for the two lists, and the sixth only for id, the name also
        // given to ClassInfoFactory.create.
        override fun classSchema(): ClassSchema =
            ClassSchema(
                ClassInfoFactory.create("ScheduledMessage", "id", 8L),
                listOf<PrimaryKeyInfo>(
                    ErrorHandler.createProperty(
                        "id",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        PropertyKind.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        true, false
                    ),
                    ErrorHandler.createProperty(
                        "date",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        PropertyKind.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false, false
                    ),
                    ErrorHandler.createProperty(
                        "subId",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        PropertyKind.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false, false
                    ),
                    ErrorHandler.createProperty(
                        "recipients",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        PropertyKind.RLM_COLLECTION_TYPE_LIST,
                        null,
                        true,
                        false, false
                    ),
                    ErrorHandler.createProperty(
                        "sendAsGroup",
                        PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        PropertyKind.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false, false
                    ),
                    ErrorHandler.createProperty(
                        "body",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        PropertyKind.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false, false
                    ),
                    ErrorHandler.createProperty(
                        "attachments",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        PropertyKind.RLM_COLLECTION_TYPE_LIST,
                        null,
                        true,
                        false, false
                    ),
                    ErrorHandler.createProperty(
                        "threadId",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        PropertyKind.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false, false
                    )
                )
            )

        // STANDARD, so under the element-kind logic in the list accessors, a companion of this
        // class would select REALM_OBJECT rather than EMBEDDED_OBJECT.
        override fun classKind(): ClassKind = io_realm_kotlin_classKind

        override fun className(): String = io_realm_kotlin_className

        // Returns an unmanaged instance with the field defaults: id, date and threadId are 0,
        // subId is -1, sendAsGroup is true, body is empty and both lists are empty.
        override fun newInstance(): Any = ScheduledMessage()

        override fun classType(): KClass<*> = io_realm_kotlin_class

        override fun primaryKey(): KMutableProperty1<*, *> = io_realm_kotlin_primaryKey

        // Returns the map built once in io_realm_kotlin_fields; every call yields the same map
        // instance.
        override fun fields(): Map<String, KMutableProperty1<*, *>> = io_realm_kotlin_fields
    }
}
