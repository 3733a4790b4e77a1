// The pointer of LongPointerWrapper is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.Wja3o2vx62
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import sms.app.messages.app.message.box.message.me.classinfo.ClassInfoFactory
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import io.realm.kotlin.internal.interop.CollectionType
import sms.app.messages.app.message.box.message.me.interop.NativeConstants
import sms.app.messages.app.message.box.message.me.values.PrimaryKeyValue
import io.realm.kotlin.internal.interop.PropertyType
import sms.app.messages.app.message.box.message.me.interop.RealmValueBuilder
import io.realm.kotlin.internal.interop.ValueType as RealmValueType
import io.realm.kotlin.schema.RealmClassKind as ClassKind
import sms.app.messages.app.message.box.message.list.BsonIterable
import sms.app.messages.app.message.box.message.list.SuspendState
import sms.app.messages.app.message.box.message.ads.inlist.ModelUtils
import sms.app.messages.app.message.box.message.me.objects.ManagedFieldAccess
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing
import sms.app.messages.app.message.box.message.me.objects.ObjectCompanion
import sms.app.messages.app.message.box.message.me.interop.RealmValueConverter
import sms.app.messages.app.message.box.message.me.objects.ObjectCopier
import sms.app.messages.app.message.box.message.me.realm.ObjectReference
import io.realm.kotlin.UpdatePolicy
import sms.app.messages.app.message.box.message.me.schema.ErrorHandler
import sms.app.messages.app.message.box.message.me.metadata.ClassInfo
import io.realm.kotlin.internal.schema.RealmClassImpl as ClassSchema
import sms.app.messages.app.message.box.message.me.metadata.PropertyInfo as NativePropertyHandle
import sms.app.messages.app.message.box.message.me.backend.MiscUtils

/**
 * Recipient is a stored record with four properties: a primary key id, an address string, an
 * optional link to a Contact, and a lastUpdate number. Each instance works in one of two modes,
 * chosen by whether its object reference is null. Without a reference, every accessor reads and
 * writes the plain backing field. Once setObjectReference supplies a reference, the same accessors
 * read and write the native object through realmcJNI, using property keys looked up by name. The
 * companion supplies the schema and reflective metadata, and equals, hashCode and toString are
 * delegated so that managed objects compare by identity in storage.
 */
open class Recipient : SuspendState, ManagedObjectHashing {

    /**
     * The companion exposes class metadata through ObjectCompanion. The getters return the private
     * fields below, which are only read in the shown code.
     */
    companion object : ObjectCompanion {
        private var io_realm_kotlin_class: KClass<Recipient> = Recipient::class
        private var io_realm_kotlin_className: String = "Recipient"
        /**
         * The keys here must match the property names in getSchema, because the accessors look
         * properties up by those same strings.
         */
        private var io_realm_kotlin_fields: Map<String, KMutableProperty1<Recipient, *>> =
            mapOf(
                "id" to Recipient::id,
                "address" to Recipient::address,
                "contact" to Recipient::contact,
                "lastUpdate" to Recipient::lastUpdate
            )
        private var io_realm_kotlin_primaryKey: KMutableProperty1<Recipient, *> = Recipient::id
        private var io_realm_kotlin_classKind: ClassKind = ClassKind.STANDARD

        // Describes the stored class and its four properties, with "id" as primary key.
        override fun getSchema(): ClassSchema {
            val classDescriptor = ClassInfoFactory.create("Recipient", "id", 4L)
            val intType = PropertyType.RLM_PROPERTY_TYPE_INT
            val noCollection = CollectionType.RLM_COLLECTION_TYPE_NONE
            // The list declares all four properties with no collection type. contact is the only
            // object-typed property, so it alone names a target class, Contact.
            val properties = listOf(
                ErrorHandler.createProperty("id", intType, noCollection, null, false, true, false),
                ErrorHandler.createProperty(
                    "address",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    noCollection,
                    null,
                    false,
                    false,
                    false
                ),
                ErrorHandler.createProperty(
                    "contact",
                    PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    noCollection,
                    Contact::class,
                    true,
                    false,
                    false
                ),
                ErrorHandler.createProperty("lastUpdate", intType, noCollection, null, false, false, false)
            )
            return ClassSchema(classDescriptor, properties)
        }

        override fun getClassKind(): ClassKind {
            return io_realm_kotlin_classKind
        }

        override fun getClassName(): String {
            return io_realm_kotlin_className
        }

        /**
         * A new instance is unmanaged and starts with id 0, address "", contact null and
         * lastUpdate 0 until it is attached to an object reference.
         */
        override fun createInstance(): Any {
            return Recipient()
        }

        override fun getFields(): Map<String, KMutableProperty1<Recipient, *>> {
            return io_realm_kotlin_fields
        }

        override fun getPrimaryKey(): KMutableProperty1<Recipient, *> {
            return io_realm_kotlin_primaryKey
        }

        override fun getRealmClass(): KClass<Recipient> {
            return io_realm_kotlin_class
        }
    }

    /**
     * When unmanaged, id is a plain field. When managed, reads go to storage and writes pass
     * through the primary key guard below.
     */
    var id: Long = 0
        get() {
            // The reference is read into a local once, so the null check and the native branch act
            // on the same value.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("id") as NativePropertyHandle).key()
                // A native value struct is allocated for this object. realm_get_value then fills
                // it with the stored value for the property key.
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                // Touches the native constants before the native call.
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(realmValue), realmValue)
                // A stored value of the null type becomes Kotlin null. The !! below then throws
                // NullPointerException instead of returning a default, because id is a non-null
                // Long.
                val value = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                value?.let { ModelUtils.toLong(it) }!!
            }
        }
        set(primaryKeyValue) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = primaryKeyValue
            } else {
                // The parameter is a Long, so the when below always reaches the longValue branch.
                // The String and ByteArray branches are never taken here.
                val boxedValue: Any = primaryKeyValue
                // The object must still be valid before its metadata or native pointer is used.
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("id") as NativePropertyHandle).key()
                val classInfo = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classInfo.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // When the property key matches the class's primary key, the write is refused with
                // an IllegalArgumentException naming that key. The schema makes id the primary
                // key, so assigning id on a managed Recipient ends here rather than writing.
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val primaryKeyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                // The builder owns the native memory behind realmValue. It is freed on both the
                // failure path and the success path, and only after realm_set_value has used it.
                val builder = RealmValueBuilder()
                val realmValue = when (boxedValue) {
                    is String -> builder.stringValue(boxedValue)
                    is ByteArray -> builder.byteArrayValue(boxedValue)
                    else -> builder.longValue(primaryKeyValue)
                }
                val objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(realmValue), realmValue, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                builder.free()
            }
        }

    /**
     * Unmanaged instances keep the value in the field. Managed ones read and write a stored string
     * under the property name "address".
     */
    var address: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // The scalar read path is the same for id, address and lastUpdate: get the native
                // pointer, look up the key, fill a fresh value struct and map the null type to
                // Kotlin null.
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("address") as NativePropertyHandle).key()
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(realmValue), realmValue)
                val value = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                // A stored null makes the cast to the non-null String throw. Otherwise the value
                // is converted by ModelUtils.toStringValue.
                value?.let { ModelUtils.toStringValue(it, "getString(...)") } as String
            }
        }
        set(primaryKeyValue) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = primaryKeyValue
            } else {
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("address") as NativePropertyHandle).key()
                val classInfo = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classInfo.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // address is not the primary key, so this guard passes and the write goes ahead.
                // It throws only if the class metadata names address as the primary key.
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val primaryKeyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val builder = RealmValueBuilder()
                // The String parameter is wrapped directly as a string value, without the type
                // dispatch used by the Long setters.
                val realmValue = builder.stringValue(primaryKeyValue)
                val objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                // realm_set_value is called with false as its last argument, the same as in every
                // setter in this class.
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(realmValue), realmValue, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                builder.free()
            }
        }

    /**
     * contact is an optional link. Unmanaged, it holds whatever Contact was assigned. Managed, it
     * resolves the stored link on each read and stores a link on each write.
     */
    var contact: Contact? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // Validity is checked before the property key is looked up, so reading contact
                // from an invalid object fails early.
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("contact") as NativePropertyHandle).key()
                val pointer = objectReference.getObjectPointer()
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(realmValue), realmValue)
                // A null-typed value means no linked Contact. Otherwise the link is read again
                // into a second struct and converted with RealmValueConverter.toLink.
                // CommonUtils.createFromObject then builds a Contact bound to this object's schema
                // and context, so each read returns a new managed wrapper.
                val linkedObject = if (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    // Reads the link again and resolves it to a managed Contact.
                    val linkPointer = objectReference.getObjectPointer()
                    val linkValue = MiscUtils.newRealmValue(linkPointer, "obj")
                    realmcJNI.realm_get_value(
                        (linkPointer as LongPointerWrapper<*>).ptr,
                        propertyKey,
                        Wja3o2vx62.getCPtr(linkValue),
                        linkValue
                    )
                    CommonUtils.createFromObject(
                        RealmValueConverter.toLink(linkValue),
                        Contact::class,
                        objectReference.schema(),
                        objectReference.context()
                    )
                }
                linkedObject as Contact?
            }
        }
        set(primaryKeyValue) {
            // linkedObject starts as the assigned Contact and may be replaced below by its managed
            // copy.
            var linkedObject: BsonIterable? = primaryKeyValue
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = primaryKeyValue
            } else {
                // UpdatePolicy.ALL and a fresh cache are used only when an unmanaged Contact must
                // be copied in. The cache is new for each assignment.
                val updatePolicy = UpdatePolicy.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("contact") as NativePropertyHandle).key()
                objectReference.checkValid()
                val schema = objectReference.schema()
                val context = objectReference.context()
                // There are three cases. Null clears the link. A Contact that is already managed
                // must belong to this object's context, or the call throws. An unmanaged Contact
                // is copied into storage with UpdatePolicy.ALL, which updates an existing object
                // with the same primary key instead of failing.
                if (primaryKeyValue != null) {
                    val existingReference = CommonUtils.getManagedObject(primaryKeyValue)
                    if (existingReference != null) {
                        if (existingReference.context() != context) {
                            // A managed Contact from another context, for example an older
                            // version, is refused rather than linked.
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                        }
                    } else {
                        // Unmanaged contacts are copied into the realm first.
                        linkedObject = ObjectCopier.copyToRealm(
                            schema,
                            context,
                            primaryKeyValue,
                            updatePolicy,
                            cache
                        )
                    }
                } else {
                    linkedObject = null
                }
                // The managed reference of the final object, or null, is written as an object
                // value. Writing null removes the link.
                val linkedReference = if (linkedObject != null) CommonUtils.getManagedObject(linkedObject) else null
                val builder = RealmValueBuilder()
                val realmValue = builder.objectValue(linkedReference)
                val objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(realmValue), realmValue, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                builder.free()
            }
        }

    /**
     * lastUpdate follows the same read and write path as id. It is not the primary key, so its
     * setter passes the guard and stores a long value.
     */
    var lastUpdate: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.getObjectPointer()
                val propertyKey = (objectReference.propertyInfoOrThrow("lastUpdate") as NativePropertyHandle).key()
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val objectPtr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(realmValue), realmValue)
                val value = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                // A stored null makes the !! throw NullPointerException, as in the id getter.
                value?.let { ModelUtils.toLong(it) }!!
            }
        }
        set(primaryKeyValue) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = primaryKeyValue
            } else {
                // As in the id setter, the boxed value is always a Long, so the long branch is the
                // one taken.
                val boxedValue: Any = primaryKeyValue
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfoOrThrow("lastUpdate") as NativePropertyHandle).key()
                val classInfo = objectReference.getMetadata() as ClassInfo
                val primaryKeyProperty = classInfo.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PrimaryKeyValue((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                if (primaryKey != null && PrimaryKeyValue.matches(propertyKey, primaryKey)) {
                    val primaryKeyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val builder = RealmValueBuilder()
                val realmValue = when (boxedValue) {
                    is String -> builder.stringValue(boxedValue)
                    is ByteArray -> builder.byteArrayValue(boxedValue)
                    else -> builder.longValue(primaryKeyValue)
                }
                val objectPtr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                try {
                    realmcJNI.realm_set_value(objectPtr, propertyKey, Wja3o2vx62.getCPtr(realmValue), realmValue, false)
                } catch (e: Throwable) {
                    builder.free()
                    throw e
                }
                builder.free()
            }
        }

    /**
     * Null means unmanaged. Every accessor checks this field first to choose between the backing
     * field and native storage.
     */
    private var io_realm_kotlin_objectReference: ObjectReference? = null

    final override fun getObjectReference(): ObjectReference? = io_realm_kotlin_objectReference

    /**
     * Setting or clearing the reference only switches the accessors' mode. The values in the
     * backing fields are not copied to storage, and stored values are not copied back into the
     * fields.
     */
    final override fun setObjectReference(objectReference: ObjectReference?) {
        io_realm_kotlin_objectReference = objectReference
    }

    /**
     * Two references to the same instance are equal. Otherwise the other object must be a
     * Recipient and managed, and both must report the same object identifier. Two distinct
     * unmanaged instances are therefore never equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && this.javaClass == other.javaClass) {
            val otherObject = other as BsonIterable
            if (CommonUtils.isManaged(otherObject) &&
                CommonUtils.getObjectIdentifier(this) == CommonUtils.getObjectIdentifier(otherObject)
            ) {
                // Once the identifiers from getObjectIdentifier match, the result is decided by
                // comparing the nullable identifiers of both sides.
                return CommonUtils.getObjectIdentifierOrNull(this) ==
                    CommonUtils.getObjectIdentifierOrNull(otherObject)
            }
        }
        return false
    }

    /**
     * The hash and the string form are both computed by ManagedFieldAccess, which keeps them in
     * line with the managed state that equals relies on.
     */
    final override fun hashCode(): Int {
        return ManagedFieldAccess.computeHashCode(this)
    }

    final override fun toString(): String {
        return ManagedFieldAccess.computeToString(this)
    }
}
