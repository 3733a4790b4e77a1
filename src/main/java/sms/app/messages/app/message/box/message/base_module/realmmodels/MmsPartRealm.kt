// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.Wja3o2vx62
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import sms.app.messages.app.message.box.message.me.schema.ErrorHandler
import sms.app.messages.app.message.box.message.me.backend.MiscUtils
import kotlin.collections.List as ObjectCollection
import sms.app.messages.app.message.box.message.me.classinfo.ClassInfoFactory
import io.realm.kotlin.internal.interop.CollectionType
import sms.app.messages.app.message.box.message.me.interop.NativeConstants
import sms.app.messages.app.message.box.message.me.values.PrimaryKeyValue as PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import sms.app.messages.app.message.box.message.me.interop.RealmValueBuilder
import io.realm.kotlin.internal.interop.ValueType as RealmValueType
import io.realm.kotlin.schema.RealmClassKind as ClassKind
import sms.app.messages.app.message.box.message.me.objects.ManagedFieldAccess
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing
import sms.app.messages.app.message.box.message.me.realm.ObjectReference
import sms.app.messages.app.message.box.message.me.managed.RealmClassDescriptor
import sms.app.messages.app.message.box.message.me.metadata.ClassInfo
import io.realm.kotlin.internal.schema.RealmClassImpl as ClassSchema
import sms.app.messages.app.message.box.message.me.metadata.PropertyInfo as NativePropertyHandle
import sms.app.messages.app.message.box.message.ads.inlist.ModelUtils
import sms.app.messages.app.message.box.message.list.SuspendState as PersistedObject
import sms.app.messages.app.message.box.message.list.SuspendState as RealmModel
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.extensions.ObjectExtensions

/**
 * MmsPart realm model
 */
open class MmsPartRealm : RealmModel, ManagedObjectHashing {
    /**
     * Backing field used only while the object is unmanaged (no object reference); once a
     * reference is attached, both accessors go to the native column instead. The companion names
     * this property as the primary key, and the setter refuses managed writes to the primary key
     * column. So in practice an id can only be changed before the object becomes managed.
     */
    var id: Long = 0
        get() {
            // The reference is read once into a local, so the null check and the native path see
            // the same value. A null reference means the object is unmanaged and the backing field
            // is the answer.
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                // The column key is looked up by the literal property name. That name must stay
                // identical to the key in the companion's fields map and the name passed to
                // createProperty in classSchema.
                val pointer = reference.getObjectPointer()
                val key = reference.propertyInfoOrThrow("id")
                val columnKey = (key as NativePropertyHandle).key()
                // realmValue is the out-parameter that realm_get_value fills in for this object
                // and column.
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                // The expression is evaluated only for its effect before the JNI call; its value
                // is discarded. Every accessor keeps it directly ahead of the native call.
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue
                )
                // A stored null is detected by comparing the native type tag with RLM_TYPE_NULL.
                // For this non-nullable Long, that null reaches the !! below and throws
                // NullPointerException rather than returning 0.
                val nullable = realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue
                val value_ = if (nullable) null else realmValue
                (if (value_ != null) ModelUtils.toLong(value_) else null)!!
            }
        }
        set(id) {
            // Unmanaged writes just update the backing field; no validity or primary key checks
            // apply.
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = id
            } else {
                // The value is boxed to Any so the when below can pick a builder method by runtime
                // type. A Long is neither String nor ByteArray, so it takes the else branch and is
                // written with longValue.
                val boxed: Any = id
                // The validity check comes before the column lookup, metadata reads and the native
                // write, so none of them run against a reference that fails it.
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("id")
                val columnKey = (key as NativePropertyHandle).key()
                // The primary key is read from the live object metadata, not from the companion,
                // and may be absent. In that case primaryKey stays null and the guard below never
                // throws.
                val objectMetadata = reference.getMetadata() as ClassInfo
                val primaryKeyProperty = objectMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // When the target column is the metadata's primary key column, the write is
                // rejected with IllegalArgumentException. The message starts with "Cannot update
                // primary key property '" and is closed by the quote appended after the property
                // name. For example, setting id to 7 on a managed part throws here, and nothing is
                // written.
                if (primaryKey != null && PropertyKey.matches(columnKey, primaryKey)) {
                    val primaryKeyName =
                        (ModelUtils.findPrimaryKeyProperty(primaryKey, objectMetadata) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            reference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                // The builder produces realmValue and must outlive the native call that reads it.
                // It is freed on both the failure path and the success path below.
                val source = RealmValueBuilder()
                val realmValue = when (boxed) {
                    is String -> source.stringValue(boxed)
                    is ByteArray -> source.byteArrayValue(boxed)
                    else -> source.longValue(id)
                }
                val pointer = reference.getObjectPointer()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                try {
                // The write goes straight to the object's column through JNI with the value built
                // above.
                realmcJNI.realm_set_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue,
                    false
                )
                } catch (e: Throwable) {
                    // The builder is freed before rethrowing, so a failed native write does not
                    // skip the release. The original exception propagates unchanged.
                    source.free()
                    throw e
                }
                source.free()
            }
        }

    /**
     * Same managed/unmanaged split as id, but messageId is not the companion's primary key.
     * Managed writes pass the guard unless the live metadata reports this column as the primary
     * key. A stored null still ends in the !! of the getter.
     */
    var messageId: Long = 0
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.getObjectPointer()
                val key = reference.propertyInfoOrThrow("messageId")
                val columnKey = (key as NativePropertyHandle).key()
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue
                )
                val nullable = realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue
                val value_ = if (nullable) null else realmValue
                (if (value_ != null) ModelUtils.toLong(value_) else null)!!
            }
        }
        set(messageId) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = messageId
            } else {
                // A Long always takes the longValue branch of the when below.
                val boxed: Any = messageId
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("messageId")
                val columnKey = (key as NativePropertyHandle).key()
                val objectMetadata = reference.getMetadata() as ClassInfo
                val primaryKeyProperty = objectMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                // The guard compares column keys, not names. It throws here only if messageId's
                // column key matches the metadata's primary key.
                if (primaryKey != null && PropertyKey.matches(columnKey, primaryKey)) {
                    val primaryKeyName =
                        (ModelUtils.findPrimaryKeyProperty(primaryKey, objectMetadata) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            reference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                // Freed after the write, or before rethrowing if realm_set_value fails.
                val source = RealmValueBuilder()
                val realmValue = when (boxed) {
                    is String -> source.stringValue(boxed)
                    is ByteArray -> source.byteArrayValue(boxed)
                    else -> source.longValue(messageId)
                }
                val pointer = reference.getObjectPointer()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                try {
                realmcJNI.realm_set_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue,
                    false
                )
                } catch (e: Throwable) {
                    source.free()
                    throw e
                }
                source.free()
            }
        }

    /**
     * Nullable string, so a stored null comes back as Kotlin null instead of throwing. Unmanaged
     * instances start with null in the backing field.
     */
    var text: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.getObjectPointer()
                val key = reference.propertyInfoOrThrow("text")
                val columnKey = (key as NativePropertyHandle).key()
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue
                )
                // A null type tag yields null. Any other value is converted by toStringValue with
                // the label passed as its second argument.
                val nullable = realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue
                val value_ = if (nullable) null else realmValue
                if (value_ != null)
                    ModelUtils.toStringValue(value_, "getString(...)")
                else
                    null
            }
        }
        set(text) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = text
            } else {
                // Checks run in the same order as for the numeric properties: validity, column
                // lookup, then the primary key guard.
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("text")
                val columnKey = (key as NativePropertyHandle).key()
                val objectMetadata = reference.getMetadata() as ClassInfo
                val primaryKeyProperty = objectMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(columnKey, primaryKey)) {
                    val primaryKeyName =
                        (ModelUtils.findPrimaryKeyProperty(primaryKey, objectMetadata) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            reference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val source = RealmValueBuilder()
                // The parameter is copied into a local so the null check and the smart cast apply
                // to one value.
                val value_ = text
                // Null is written as an explicit null value rather than skipped, so assigning null
                // to a managed part clears the stored text.
                val realmValue = if (value_ == null) {
                    source.nullValue()
                } else {
                    source.stringValue(value_)
                }
                val pointer = reference.getObjectPointer()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                try {
                realmcJNI.realm_set_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue,
                    false
                )
                } catch (e: Throwable) {
                    // The builder is released even when the native write throws.
                    source.free()
                    throw e
                }
                source.free()
            }
        }

    /**
     * Same nullable-string handling as text: stored null reads back as null, and assigning null
     * writes a null value.
     */
    var name: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.getObjectPointer()
                val key = reference.propertyInfoOrThrow("name")
                val columnKey = (key as NativePropertyHandle).key()
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue
                )
                // For a null type tag no conversion is attempted and the getter returns null.
                val nullable = realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue
                val value_ = if (nullable) null else realmValue
                if (value_ != null)
                    ModelUtils.toStringValue(value_, "getString(...)")
                else
                    null
            }
        }
        set(name) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = name
            } else {
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("name")
                val columnKey = (key as NativePropertyHandle).key()
                val objectMetadata = reference.getMetadata() as ClassInfo
                val primaryKeyProperty = objectMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(columnKey, primaryKey)) {
                    val primaryKeyName =
                        (ModelUtils.findPrimaryKeyProperty(primaryKey, objectMetadata) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            reference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val source = RealmValueBuilder()
                val value_ = name
                // Null maps to nullValue and any other string to stringValue; both come from the
                // same builder freed below.
                val realmValue = if (value_ == null) {
                    source.nullValue()
                } else {
                    source.stringValue(value_)
                }
                val pointer = reference.getObjectPointer()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                try {
                realmcJNI.realm_set_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue,
                    false
                )
                } catch (e: Throwable) {
                    source.free()
                    throw e
                }
                source.free()
            }
        }

    /**
     * Non-nullable string. A managed read of a stored null throws NullPointerException at the !!
     * instead of returning the declared default.
     */
    var type: String = ""
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.getObjectPointer()
                val key = reference.propertyInfoOrThrow("type")
                val columnKey = (key as NativePropertyHandle).key()
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue
                )
                // Only non-null values reach toStringValue; a null tag goes to the !! that
                // follows.
                val nullable = realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue
                val value_ = if (nullable) null else realmValue
                (if (value_ != null) ModelUtils.toStringValue(value_, "getString(...)") else null)!!
            }
        }
        set(type) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = type
            } else {
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("type")
                val columnKey = (key as NativePropertyHandle).key()
                val objectMetadata = reference.getMetadata() as ClassInfo
                val primaryKeyProperty = objectMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(columnKey, primaryKey)) {
                    val primaryKeyName =
                        (ModelUtils.findPrimaryKeyProperty(primaryKey, objectMetadata) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            reference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val source = RealmValueBuilder()
                // Because type is non-null, the setter always builds a string value and has no
                // null branch.
                val realmValue = source.stringValue(type)
                val pointer = reference.getObjectPointer()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                try {
                realmcJNI.realm_set_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue,
                    false
                )
                } catch (e: Throwable) {
                    source.free()
                    throw e
                }
                // Released only after realm_set_value has returned normally; the catch above
                // covers the throwing case.
                source.free()
            }
        }

    /**
     * Kotlin Int stored in an integer column. Unmanaged instances start at -1. Managed reads
     * narrow the stored Long with toInt, and managed writes widen with toLong.
     */
    var seq: Int = -1
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.getObjectPointer()
                val key = reference.propertyInfoOrThrow("seq")
                val columnKey = (key as NativePropertyHandle).key()
                val realmValue = MiscUtils.newRealmValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                realmcJNI.realm_get_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue
                )
                val nullable = realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue
                val value_ = if (nullable) null else realmValue
                // Conversion goes through Long first and then to Int. A stored value outside Int
                // range is truncated by toInt: 4294967297 reads back as 1, and 2147483648 reads
                // back as -2147483648.
                val longValue = if (value_ != null) ModelUtils.toLong(value_) else null
                // A stored null gives a null longValue, so the safe call yields null and the !!
                // throws NullPointerException.
                longValue?.toInt()!!
            }
        }
        set(seq) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = seq
            } else {
                // The Int is widened to Long before boxing, so the when below sees a Long and
                // writes with longValue. For example, -1 becomes -1L.
                val boxed: Any = seq.toLong()
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("seq")
                val columnKey = (key as NativePropertyHandle).key()
                val objectMetadata = reference.getMetadata() as ClassInfo
                val primaryKeyProperty = objectMetadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as NativePropertyHandle).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(columnKey, primaryKey)) {
                    val primaryKeyName =
                        (ModelUtils.findPrimaryKeyProperty(primaryKey, objectMetadata) as NativePropertyHandle).name()
                    throw IllegalArgumentException(
                        ModelUtils.appendWrapped(
                            reference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val source = RealmValueBuilder()
                val realmValue = when (boxed) {
                    is String -> source.stringValue(boxed)
                    is ByteArray -> source.byteArrayValue(boxed)
                    else -> source.longValue(seq.toLong())
                }
                val pointer = reference.getObjectPointer()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.nativeInit
                try {
                realmcJNI.realm_set_value(
                    ptr,
                    columnKey,
                    Wja3o2vx62.getCPtr(realmValue),
                    realmValue,
                    false
                )
                } catch (e: Throwable) {
                    source.free()
                    throw e
                }
                // Freed after a successful write; the catch frees it before rethrowing on failure.
                source.free()
            }
        }

    /**
     * Switches every accessor between backing-field and native mode. Attaching a reference does
     * not copy backing-field values anywhere. After setObjectReference, getters ignore whatever
     * was assigned while unmanaged and read the native columns instead.
     */
    private var io_realm_kotlin_objectReference: ObjectReference? = null

    final override fun getObjectReference(): ObjectReference? = io_realm_kotlin_objectReference

    /**
     * Replaces the reference without any checks. Passing null returns the object to backing-field
     * mode, where the fields still hold their last unmanaged values.
     */
    final override fun setObjectReference(objectReference: ObjectReference?) {
        io_realm_kotlin_objectReference = objectReference
    }

    private var messages: ObjectCollection<MessageRealm>? = null

    /**
     * Equality is identity-based, not field-based. Two distinct objects are equal only if they
     * have the same runtime class, the other one is managed, both report the same version, and
     * both resolve to the same identity.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A subclass instance never equals a base instance, because the runtime classes are
        // compared exactly.
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as PersistedObject
            // If the versions differ, or the other object is not managed, the method falls through
            // to false. As a result, two separate unmanaged parts with identical fields are never
            // equal.
            if (CommonUtils.isManaged(otherObject) &&
                ObjectExtensions.version(this) == ObjectExtensions.version(otherObject)
            ) {
                return ObjectExtensions.identityOf(this) == ObjectExtensions.identityOf(otherObject)
            }
        }
        return false
    }

    final override fun hashCode(): Int {
        // The hash is computed by ManagedFieldAccess from this instance. Any change to the equals
        // rules has to be checked against what that computation uses.
        return ManagedFieldAccess.computeHashCode(this)
    }

    final override fun toString(): String {
        // Text form is delegated to ManagedFieldAccess rather than built from the properties here.
        return ManagedFieldAccess.computeToString(this)
    }

    /**
     * Static descriptor for this model. It exposes the class object, schema name, property map,
     * primary key, kind and schema, and creates fresh instances through newInstance.
     */
    companion object : RealmClassDescriptor {
        private val io_realm_kotlin_class: KClass<MmsPartRealm> = MmsPartRealm::class

        /**
         * Must match the first argument of ClassInfoFactory.create in classSchema, so the
         * descriptor and the schema name the same class.
         */
        private val io_realm_kotlin_className: String = "MmsPart"

        /**
         * Maps each schema property name to its Kotlin property. The keys must equal both the
         * names looked up with propertyInfoOrThrow in the accessors and the names passed to
         * createProperty. The map's order differs from the order of the declarations and of the
         * schema array.
         */
        private val io_realm_kotlin_fields: Map<String, KMutableProperty1<MmsPartRealm, *>> = mapOf(
            "id" to MmsPartRealm::id,
            "messageId" to MmsPartRealm::messageId,
            "type" to MmsPartRealm::type,
            "seq" to MmsPartRealm::seq,
            "name" to MmsPartRealm::name,
            "text" to MmsPartRealm::text
        )

        /**
         * Declares id as the primary key, consistent with the second argument of
         * ClassInfoFactory.create and with id being the only property whose sixth createProperty
         * flag is true.
         */
        private val io_realm_kotlin_primaryKey: KMutableProperty1<MmsPartRealm, *> = MmsPartRealm::id

        private val io_realm_kotlin_classKind: ClassKind = ClassKind.STANDARD

        /**
         * Returns an unmanaged instance whose reference is null. All properties start at their
         * backing-field defaults until a reference is attached.
         */
        override fun newInstance(): Any {
            return MmsPartRealm()
        }

        override fun classKind(): ClassKind = io_realm_kotlin_classKind

        override fun className(): String = io_realm_kotlin_className

        override fun classType(): KClass<*> = io_realm_kotlin_class

        override fun fields(): Map<String, KMutableProperty1<*, *>> = io_realm_kotlin_fields

        override fun primaryKey(): KMutableProperty1<*, *>? = io_realm_kotlin_primaryKey

        override fun classSchema(): ClassSchema {
            // Builds class-level info from the class name, the primary key property name and the
            // numeric argument that follows them.
            val classInfo = ClassInfoFactory.create("MmsPart", "id", 6L)
            // One entry per property. The fifth flag is true exactly for name and text, the two
            // nullable Kotlin properties; the sixth only for id; the seventh only for messageId.
            // Integer-valued properties, including the Int seq, use RLM_PROPERTY_TYPE_INT.
            val properties = arrayOf(
                ErrorHandler
                    .createProperty(
                        "id",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        true,
                        false
                    ),
                ErrorHandler
                    .createProperty(
                        "messageId",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false,
                        true
                    ),
                ErrorHandler
                    .createProperty(
                        "type",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false,
                        false
                    ),
                ErrorHandler
                    .createProperty(
                        "seq",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false,
                        false
                    ),
                ErrorHandler
                    .createProperty(
                        "name",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        true,
                        false,
                        false
                    ),
                ErrorHandler
                    .createProperty(
                        "text",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        true,
                        false,
                        false
                    )
            )
            // The class info and the property list are combined into the schema object returned to
            // the caller; a new one is built on each call.
            return ClassSchema(classInfo, properties.asList())
        }
    }
}
