// LongPointerWrapper.ptr is internal to the Realm interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.Wja3o2vx62
import sms.app.messages.app.message.box.message.me.schema.ErrorHandler
import sms.app.messages.app.message.box.message.me.backend.MiscUtils
import sms.app.messages.app.message.box.message.me.extensions.ObjectExtensions
import sms.app.messages.app.message.box.message.me.classinfo.ClassInfoFactory
import sms.app.messages.app.message.box.message.me.objects.ManagedFieldAccess
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing
import sms.app.messages.app.message.box.message.me.realm.ObjectReference
import sms.app.messages.app.message.box.message.me.managed.RealmClassDescriptor
import io.realm.kotlin.internal.interop.PropertyType
import sms.app.messages.app.message.box.message.me.values.PrimaryKeyValue
import sms.app.messages.app.message.box.message.me.values.BooleanValueReader
import sms.app.messages.app.message.box.message.me.interop.RealmValueBuilder
import sms.app.messages.app.message.box.message.me.metadata.ClassInfo
import sms.app.messages.app.message.box.message.me.metadata.PropertyInfo
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import sms.app.messages.app.message.box.message.list.SuspendState
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.ValueType
import sms.app.messages.app.message.box.message.ads.inlist.ModelUtils
import org.greenrobot.eventbus.EventBus

/**
 * Stores one phone number entry with six properties through Realm's native layer, and the same
 * instance can also be used before it is stored. Every property accessor branches on the object
 * reference. With no reference it reads and writes the Kotlin backing field; with one it ignores
 * that field and moves the value through a native transport using realmcJNI. The companion object
 * gives the persistence layer the schema, class name, primary key and property map, and it creates
 * blank instances. Values set before setObjectReference attaches a reference stay in the backing
 * fields, and managed getters do not read them afterwards. Equality, hashing and text form are
 * handed to helper objects.
 */
open class PhoneNumber : SuspendState, ManagedObjectHashing {
    /**
     * Null means unmanaged. setObjectReference is the only place in this class that assigns it.
     */
    private var io_realm_kotlin_objectReference: ObjectReference? = null

    /**
     * Every override here returns a value held in one of these private vars or built on the spot.
     * Nothing in this class reassigns those vars, so the descriptor's answers do not change at
     * runtime.
     */
    companion object : RealmClassDescriptor {
        private var io_realm_kotlin_class: KClass<*> = PhoneNumber::class

        /**
         * Must match the class name given to ClassInfoFactory.create in classSchema. Both are
         * "PhoneNumber", so a rename means changing both.
         */
        private var io_realm_kotlin_className: String = "PhoneNumber"

        /**
         * These names must match the strings passed to propertyInfoOrThrow in the accessors and the names in
         * the schema built by classSchema. Renaming a property means changing all three places.
         */
        private var io_realm_kotlin_fields: Map<String, KMutableProperty1<*, *>> =
            mapOf(
                Pair("id", PhoneNumber::id),
                Pair("accountType", PhoneNumber::accountType),
                Pair("address", PhoneNumber::address),
                Pair("type", PhoneNumber::type),
                Pair("isSelected", PhoneNumber::isSelected),
                Pair("isDefault", PhoneNumber::isDefault),
            )

        /**
         * Agrees with the "id" passed to ClassInfoFactory.create, and with id being the only
         * property whose second boolean flag in classSchema is true.
         */
        private var io_realm_kotlin_primaryKey: KMutableProperty1<*, *> =
            PhoneNumber::id

        private var io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        override fun classSchema(): RealmClassImpl {
            // The first two arguments repeat the class name and primary key name held in the
            // fields above, so these three sources must stay in agreement.
            val classInfo = ClassInfoFactory.create("PhoneNumber", "id", 6L)
            // The entries follow the order of the fields map. Only accountType sets the first
            // boolean flag, which lines up with its nullable Kotlin type String?. Only id sets the
            // second, which lines up with it being the primary key. Change these flags together
            // with the Kotlin types and primaryKey.
            val properties = listOf(
                ErrorHandler.createProperty(
                    "id",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, false, true, false
                ),
                ErrorHandler.createProperty(
                    "accountType",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, true, false, false
                ),
                ErrorHandler.createProperty(
                    "address",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, false, false, false
                ),
                ErrorHandler.createProperty(
                    "type",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, false, false, false
                ),
                ErrorHandler.createProperty(
                    "isSelected",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, false, false, false
                ),
                ErrorHandler.createProperty(
                    "isDefault",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, false, false, false
                ),
            )
            // A new schema object is built on each call; nothing is cached in the companion.
            return RealmClassImpl(classInfo, properties)
        }

        override fun classKind(): RealmClassKind {
            return io_realm_kotlin_classKind
        }

        override fun className(): String {
            return io_realm_kotlin_className
        }

        /**
         * Returns an unmanaged instance, because no object reference is set. It holds the declared
         * defaults: id 0, accountType, address and type as empty strings, and both flags false.
         */
        override fun newInstance(): Any {
            return PhoneNumber()
        }

        override fun classType(): KClass<*> {
            return io_realm_kotlin_class
        }

        override fun primaryKey(): KMutableProperty1<*, *> {
            return io_realm_kotlin_primaryKey
        }

        override fun fields(): Map<String, KMutableProperty1<*, *>> {
            return io_realm_kotlin_fields
        }
    }

    /**
     * Getter and setter each read io_realm_kotlin_objectReference once into a local. The branch a
     * single call takes therefore stays fixed for that call, even if the reference is changed
     * while it runs.
     */
    var id: Long = 0L
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                // The name goes through propertyInfoOrThrow on every read. The native call uses
                // the key that comes back, not the name.
                val propertyKey = (objectReference.propertyInfoOrThrow("id") as PropertyInfo).key()
                // A new transport is made for each read and filled in place by realm_get_value, so
                // every access goes back to native storage. A stored integer is converted by
                // ModelUtils.toLong. If the transport reports the null type, the final cast of
                // null to Long throws instead of returning a default.
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                // The transport is passed both as the pointer from Wja3o2vx62.getCPtr and as the
                // object itself. Its type is checked right after this call.
                realmcJNI.realm_get_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.type
                    == ValueType.RLM_TYPE_NULL.nativeValue
                ) null else transport
                (if (storedValue != null) ModelUtils.toLong(storedValue) else null) as Long
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                // Unmanaged writes only touch the backing field and skip the primary-key check, so
                // id can be changed freely until a reference is attached.
                field = value
            } else {
                // Boxing lets the when below test types. For a Long argument the String and
                // ByteArray branches do not match, so longValue builds the transport.
                val boxedValue: Any = value
                // Runs before the key lookup, the metadata read and the write.
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("id") as PropertyInfo).key()
                val classMetadata = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classMetadata.primaryKeyProperty()
                // The wrapper exists only when the class metadata reports a primary key. With
                // none, the check below is skipped and every property can be written.
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as PropertyInfo).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    // The name in the message comes from the metadata's primary key property, not
                    // from the literal "id". Because classSchema makes id the primary key, writing
                    // id on a managed object reaches this throw whenever matches reports the keys
                    // equal.
                    val primaryKeyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classMetadata) as PropertyInfo).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                // Created after the primary-key check, so a throw from that check has no native
                // memory to release. From here on the builder's memory must be freed on both
                // paths. The catch frees it and rethrows the original Throwable, so callers see
                // the same exception type.
                val allocator = RealmValueBuilder()
                val transport = when (boxedValue) {
                    is String -> allocator.stringValue(boxedValue)
                    is ByteArray -> allocator.byteArrayValue(boxedValue)
                    else -> allocator.longValue(value)
                }
                val pointer = objectReference.getObjectPointer()
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                try {
                    // This is the only step that writes to storage. A throw from any earlier step
                    // leaves the stored value unchanged.
                    realmcJNI.realm_set_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    allocator.free()
                    throw e
                }
                // Releases the native memory held for the transport value
                allocator.free()
            }
        }

    /**
     * Same unmanaged/managed split as id. The managed getter decodes through BooleanValueReader,
     * and a null stored value makes the final cast to Boolean throw.
     */
    var isDefault: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                // The key is looked up by the literal "isDefault" on each call.
                val propertyKey = (objectReference.propertyInfoOrThrow("isDefault") as PropertyInfo).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.type
                    == ValueType.RLM_TYPE_NULL.nativeValue
                ) null else transport
                (if (storedValue != null) BooleanValueReader(storedValue).read().asBoolean() else null) as Boolean
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // For a Boolean argument, none of the String, ByteArray or Long branches below
                // match, so booleanValue builds the transport.
                val boxedValue: Any = value
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("isDefault") as PropertyInfo).key()
                val classMetadata = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as PropertyInfo).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val primaryKeyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classMetadata) as PropertyInfo).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                // As in id, the builder is created only after the primary-key check passes and is
                // freed on both the success and the failure path.
                val allocator = RealmValueBuilder()
                val transport = when (boxedValue) {
                    is String -> allocator.stringValue(boxedValue)
                    is ByteArray -> allocator.byteArrayValue(boxedValue)
                    is Long -> allocator.longValue(boxedValue)
                    else -> allocator.booleanValue(value)
                }
                val pointer = objectReference.getObjectPointer()
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                try {
                    // The write happens only after validity, key and primary-key checks have all
                    // passed.
                    realmcJNI.realm_set_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    allocator.free()
                    throw e
                }
                // Releases the native memory held for the transport value
                allocator.free()
            }
        }

    /**
     * Built the same way as isDefault apart from the property name string. A change to the shared
     * read or write steps has to be repeated in all six accessors.
     */
    var isSelected: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("isSelected") as PropertyInfo).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                // Fills a new transport; a null result is not turned into false but reaches the
                // cast to Boolean, which throws.
                realmcJNI.realm_get_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.type
                    == ValueType.RLM_TYPE_NULL.nativeValue
                ) null else transport
                (if (storedValue != null) BooleanValueReader(storedValue).read().asBoolean() else null) as Boolean
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // A Boolean value ends in the booleanValue branch, the same as in isDefault.
                val boxedValue: Any = value
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("isSelected") as PropertyInfo).key()
                val classMetadata = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as PropertyInfo).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val primaryKeyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classMetadata) as PropertyInfo).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                // Freed on both paths below, like the other setters.
                val allocator = RealmValueBuilder()
                val transport = when (boxedValue) {
                    is String -> allocator.stringValue(boxedValue)
                    is ByteArray -> allocator.byteArrayValue(boxedValue)
                    is Long -> allocator.longValue(boxedValue)
                    else -> allocator.booleanValue(value)
                }
                val pointer = objectReference.getObjectPointer()
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                try {
                    realmcJNI.realm_set_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    allocator.free()
                    throw e
                }
                // Releases the native memory held for the transport value
                allocator.free()
            }
        }

    /**
     * The only nullable property. Its unmanaged default is an empty string, not null, while a
     * managed read returns null when the transport reports the null type. Callers may see either
     * "" or null.
     */
    var accountType: String? = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("accountType") as PropertyInfo).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_get_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.type
                    == ValueType.RLM_TYPE_NULL.nativeValue
                ) null else transport
                // There is no cast here, so a null transport gives null instead of throwing. This
                // makes it unlike the other five getters, which all cast to a non-null type.
                if (storedValue != null) ModelUtils.toStringValue(storedValue, "getString(...)") else null
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // There is no boxing step in this setter: the nullable String is sent directly as
                // either a null or a string transport.
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("accountType") as PropertyInfo).key()
                val classMetadata = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as PropertyInfo).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val primaryKeyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classMetadata) as PropertyInfo).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                val allocator = RealmValueBuilder()
                // A null argument is sent as a null transport value, not as an empty string. A
                // non-null value, including "", goes through stringValue.
                val transport = if (value == null) {
                    allocator.nullValue()
                } else {
                    allocator.stringValue(value)
                }
                val pointer = objectReference.getObjectPointer()
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                try {
                    // Freed below on both paths, as in every other managed setter.
                    realmcJNI.realm_set_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    allocator.free()
                    throw e
                }
                // Releases the native memory held for the transport value
                allocator.free()
            }
        }

    /**
     * Non-null in Kotlin. The managed getter casts to String, so a stored null throws, and the
     * setter has no null branch because its parameter cannot be null.
     */
    var address: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("address") as PropertyInfo).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                // Read the same way as accountType, except that the result is cast to a non-null
                // String.
                realmcJNI.realm_get_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.type
                    == ValueType.RLM_TYPE_NULL.nativeValue
                ) null else transport
                (if (storedValue != null) ModelUtils.toStringValue(storedValue, "getString(...)") else null) as String
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("address") as PropertyInfo).key()
                val classMetadata = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as PropertyInfo).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val primaryKeyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classMetadata) as PropertyInfo).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                val allocator = RealmValueBuilder()
                // Always a string transport; an empty string is written as it is.
                val transport = allocator.stringValue(value)
                val pointer = objectReference.getObjectPointer()
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                try {
                    realmcJNI.realm_set_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    allocator.free()
                    throw e
                }
                // Releases the native memory held for the transport value
                allocator.free()
            }
        }

    /**
     * Handled the same way as address: a non-null String, a cast in the managed getter, and a
     * setter that always uses stringValue.
     */
    var type: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("type") as PropertyInfo).key()
                val transport = MiscUtils.newRealmValue(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                // A null transport type leads to the cast to String throwing, as in address.
                realmcJNI.realm_get_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.type
                    == ValueType.RLM_TYPE_NULL.nativeValue
                ) null else transport
                (if (storedValue != null) ModelUtils.toStringValue(storedValue, "getString(...)") else null) as String
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("type") as PropertyInfo).key()
                val classMetadata = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as PropertyInfo).key())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val primaryKeyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classMetadata) as PropertyInfo).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                val allocator = RealmValueBuilder()
                // The value passes through unchanged; the setter does no trimming or checking of
                // the content.
                val transport = allocator.stringValue(value)
                val pointer = objectReference.getObjectPointer()
                val objectPointer = (pointer as LongPointerWrapper<*>).ptr
                try {
                    realmcJNI.realm_set_value(objectPointer, propertyKey, Wja3o2vx62.getCPtr(transport), transport, false)
                } catch (e: Throwable) {
                    allocator.free()
                    throw e
                }
                // Releases the native memory held for the transport value
                allocator.free()
            }
        }

    /**
     * Returns the same reference the accessors branch on, so code outside can tell from it which
     * path reads and writes will take.
     */
    final override fun getObjectReference(): ObjectReference? {
        return io_realm_kotlin_objectReference
    }

    /**
     * Setting null sends all accessors back to the backing fields. Those fields still hold what
     * was set while unmanaged, or the declared defaults, not the last managed values, because
     * managed setters never write them.
     */
    final override fun setObjectReference(io_realm_kotlin_objectReference: ObjectReference?) {
        this.io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
    }

    /**
     * The final modifier here and on toString and equals stops subclasses of this open class from
     * overriding them.
     */
    final override fun hashCode(): Int {
        return ManagedFieldAccess.computeHashCode(this)
    }

    final override fun toString(): String {
        // Like hashCode, this passes the whole instance to ManagedFieldAccess instead of reading
        // the properties here.
        return ManagedFieldAccess.computeToString(this)
    }

    final override fun equals(other: Any?): Boolean {
        // The same instance is equal to itself without any helper being called.
        if (this === other) return true
        // javaClass must match exactly, so an instance of a subclass of PhoneNumber is never equal
        // to a plain PhoneNumber, and null falls through to false.
        if (other != null && javaClass == other.javaClass) {
            // This cast cannot fail: other has the same runtime class as this, and that class
            // implements SuspendState.
            val otherObject = other as SuspendState
            // Two distinct instances are equal only if the check on the other object passes and
            // both yield the same instance from version. Only then are their identities
            // compared; in every other case the result is false.
            if (ObjectExtensions.isManaged(otherObject) && ObjectExtensions.version(this) === ObjectExtensions.version(otherObject)) {
                // The identities are compared with ==, so their own equals decides. The versions
                // before that are compared with ===, so an equal but separate version instance is
                // not enough.
                return ObjectExtensions.identityOf(this) == ObjectExtensions.identityOf(otherObject)
            }
        }
        // Reached for null, for a different class, and for any instance that fails the managed or
        // version check.
        return false
    }
}
