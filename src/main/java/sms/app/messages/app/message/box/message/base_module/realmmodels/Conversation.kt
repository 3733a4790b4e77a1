// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.Wja3o2vx62
import sms.app.messages.app.message.box.message.me.schema.ErrorHandler
import sms.app.messages.app.message.box.message.me.backend.MiscUtils
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.classinfo.ClassInfoFactory
import sms.app.messages.app.message.box.message.me.objects.ManagedFieldAccess
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing
import sms.app.messages.app.message.box.message.me.managed.ManagedRealmList
import sms.app.messages.app.message.box.message.me.objects.ObjectCopier
import sms.app.messages.app.message.box.message.me.realm.ObjectReference
import sms.app.messages.app.message.box.message.me.managed.RealmClassDescriptor
import sms.app.messages.app.message.box.message.me.managed.RealmPropertyKind
import io.realm.kotlin.UpdatePolicy
import sms.app.messages.app.message.box.message.me.values.PrimaryKeyValue as PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import sms.app.messages.app.message.box.message.me.interop.RealmValueConverter
import sms.app.messages.app.message.box.message.me.values.BooleanValueReader
import io.realm.kotlin.internal.interop.ValueType as RealmValueType
import io.realm.kotlin.internal.interop.CollectionType as RealmCollectionType
import sms.app.messages.app.message.box.message.me.interop.RealmValueBuilder
import sms.app.messages.app.message.box.message.me.metadata.ClassInfo
import sms.app.messages.app.message.box.message.me.metadata.PropertyInfo
import io.realm.kotlin.internal.schema.RealmClassImpl as ClassSchema
import io.realm.kotlin.schema.RealmClassKind as ClassKind
import sms.app.messages.app.message.box.message.list.BsonIterable
import sms.app.messages.app.message.box.message.list.BsonValue
import io.realm.kotlin.types.RealmList
import sms.app.messages.app.message.box.message.list.SuspendState

import kotlin.Pair as KeyValuePair

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import sms.app.messages.app.message.box.message.ads.inlist.ModelUtils
import sms.app.messages.app.message.box.message.accessor.ConversationDraftProperty
import sms.app.messages.app.message.box.message.accessor.ConversationBlockedProperty
import sms.app.messages.app.message.box.message.accessor.ConversationPinnedProperty
import sms.app.messages.app.message.box.message.accessor.ConversationRecipientsProperty
import sms.app.messages.app.message.box.message.accessor.ConversationLastMessageProperty
import sms.app.messages.app.message.box.message.accessor.ConversationBlockReasonProperty
import sms.app.messages.app.message.box.message.accessor.ConversationNameProperty
import sms.app.messages.app.message.box.message.accessor.ConversationIdProperty
import sms.app.messages.app.message.box.message.accessor.ConversationArchivedProperty
import sms.app.messages.app.message.box.message.accessor.ConversationIdKeyProperty
import sms.app.messages.app.message.box.message.me.helpers.CompanionLookup
import io.realm.kotlin.ext.realmListOf

/**
 * Persistent conversation record with two modes decided by io_realm_kotlin_objectReference: while
 * it is null every property reads and writes its plain backing field, and once a reference is set
 * every accessor goes to the realm object's native storage through realmcJNI instead. Values held
 * in the backing fields are not copied across when the mode changes.
 */
open class Conversation: SuspendState, ManagedObjectHashing {

    /**
     * Describes the entity to the realm runtime: a factory for blank instances, the class name and
     * kind, the name-to-accessor map, the primary key accessor and the native schema built in
     * classSchema.
     */
    companion object : RealmClassDescriptor {

        // The Kotlin class of this entity
        private var io_realm_kotlin_class: KClass<*> = Conversation::class

        // The name of this entity
        private var io_realm_kotlin_className: String = "Conversation"

        // Map of all property names to their property descriptors
        private var io_realm_kotlin_fields: Map<String, KMutableProperty1<*, *>> = mapOf(
            KeyValuePair("id", ConversationIdKeyProperty.INSTANCE),
            KeyValuePair("archived", ConversationArchivedProperty.INSTANCE),
            KeyValuePair("blocked", ConversationBlockedProperty.INSTANCE),
            KeyValuePair("pinned", ConversationPinnedProperty.INSTANCE),
            KeyValuePair("recipients", ConversationRecipientsProperty.INSTANCE),
            KeyValuePair("lastMessage", ConversationLastMessageProperty.INSTANCE),
            KeyValuePair("draft", ConversationDraftProperty.INSTANCE),
            KeyValuePair("blockReason", ConversationBlockReasonProperty.INSTANCE),
            KeyValuePair("name", ConversationNameProperty.INSTANCE)
        )

        // Primary key property of this entity
        private var io_realm_kotlin_primaryKey: KMutableProperty1<*, *> = ConversationIdProperty.INSTANCE

        // Kind of this entity
        private var io_realm_kotlin_classKind: ClassKind = ClassKind.STANDARD

        /**
         * Returns an unmanaged Conversation, so every property starts at its field default: id 0,
         * flags false, empty recipients, null lastMessage and blockReason, empty draft and name.
         */
        override fun newInstance(): Any = Conversation()
        override fun classKind(): ClassKind = io_realm_kotlin_classKind
        override fun className(): String = io_realm_kotlin_className
        override fun classType(): KClass<*> = io_realm_kotlin_class
        override fun fields(): Map<String, KMutableProperty1<*, *>> = io_realm_kotlin_fields
        override fun primaryKey(): KMutableProperty1<*, *>? = io_realm_kotlin_primaryKey
        /**
         * A new ClassSchema is assembled on each call from the class info and the property list
         * below; nothing is cached in the companion.
         */
        override fun classSchema(): ClassSchema {
            val classDescriptor = ClassInfoFactory.create("Conversation","id",9L)

            // Property order here follows the declaration order of the accessors. recipients is
            // declared as a list collection of Recipient objects and lastMessage as a single
            // Message object link, while the other seven are plain INT, BOOL or STRING columns.
            val props = listOf(
                ErrorHandler.createProperty("id",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,false,true,false),
                ErrorHandler.createProperty("archived",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,false,false,true),
                ErrorHandler.createProperty("blocked",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,false,false,true),
                ErrorHandler.createProperty("pinned",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,false,false,true),
                ErrorHandler.createProperty("recipients",
                    PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    RealmCollectionType.RLM_COLLECTION_TYPE_LIST, Recipient::class,false,false,false),
                ErrorHandler.createProperty("lastMessage",
                    PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, Message::class,true,false,false),
                ErrorHandler.createProperty("draft",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,false,false,false),
                ErrorHandler.createProperty("blockReason",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,true,false,false),
                ErrorHandler.createProperty("name",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,false,false,false)
            )
            // Pairs the class info (named "Conversation", with "id" given as its primary key name)
            // with the nine property descriptors.
            return ClassSchema(classDescriptor,props)
        }
    }

    /**
     * Primary key column; in realm mode the getter reads the INT value and the setter is guarded
     * by the primary key check.
     */
    var id: Long = 0
        get() {
            // The elvis return is the unmanaged path; from here on the object is bound to a realm
            // and the stored column is read.
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.getObjectPointer()
            val key = (objectReference.propertyInfoOrThrow("id") as PropertyInfo).key()
            // A fresh native value struct is allocated to receive the column contents.
            val realmValue = MiscUtils.newRealmValue(pointer, "obj")
            // realm_get_value fills realmValue in place for the property key looked up by name,
            // using the raw pointer behind the LongPointerWrapper.
            realmcJNI.realm_get_value((pointer as LongPointerWrapper<*>).ptr, key, Wja3o2vx62.getCPtr(realmValue), realmValue)
            // The native type tag is compared with RLM_TYPE_NULL so that an empty cell maps to
            // Kotlin null before conversion.
            val result = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // The non-null result goes through ModelUtils.toLong; if the cell held null the !!
            // turns it into a NullPointerException, because the property type is non-nullable
            // Long.
            return (if (result != null) ModelUtils.toLong(result) else null)!!
        }
        set(value) {
            // The reference is read once into a local so that the null check and the later calls
            // all see the same object.
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            // Boxing lets the when below choose a builder by runtime type; a Long such as 42L
            // reaches the else branch and is written with longValue.
            val boxed: Any = value
            // Validity is checked before metadata or pointers are touched, so writes to a deleted
            // or closed object fail here.
            objectReference.checkValid()
            val key = (objectReference.propertyInfoOrThrow("id") as PropertyInfo).key()
            // A managed object's primary key can't be changed
            val classInfo = objectReference.getMetadata() as ClassInfo
            val primaryKeyProperty = classInfo.primaryKeyProperty()
            val primaryKey = if (primaryKeyProperty != null) PropertyKey((primaryKeyProperty as PropertyInfo).key()) else null
            // When the realm's metadata marks this key as the primary key, the write is rejected
            // with an IllegalArgumentException that names the property, and nothing is sent to
            // native code.
            if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                val propertyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as PropertyInfo).name()
                throw IllegalArgumentException(ModelUtils.appendWrapped(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            // The builder owns the native memory behind transport, so it must outlive the
            // realm_set_value call and be freed afterwards.
            val builder = RealmValueBuilder()
            val transport = when (boxed) {
                is String -> builder.stringValue(boxed)
                is ByteArray -> builder.byteArrayValue(boxed)
                else -> builder.longValue(value)
            }
            // The object pointer is fetched again just before the write rather than reusing one
            // from earlier in the setter.
            val ptr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
            // realm_set_value copies from the transport struct into the column for this key.
            try {
                realmcJNI.realm_set_value(ptr, key, Wja3o2vx62.getCPtr(transport), transport, false)
            } catch (e: Throwable) {
                // On failure the builder is freed first and the original exception is rethrown
                // unchanged, so native memory is released on both paths.
                builder.free()
                throw e
            }
            // The success path frees the builder only after the native write has finished.
            builder.free()
        }

    /**
     * Archive flag stored as a BOOL column; its getter and setter follow the same realm-mode
     * pattern as id.
     */
    var archived: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.getObjectPointer()
            val key = (objectReference.propertyInfoOrThrow("archived") as PropertyInfo).key()
            val realmValue = MiscUtils.newRealmValue(pointer, "obj")
            realmcJNI.realm_get_value((pointer as LongPointerWrapper<*>).ptr, key, Wja3o2vx62.getCPtr(realmValue), realmValue)
            val result = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // BooleanValueReader wraps the filled value and asBoolean extracts the flag; a null
            // cell ends in a NullPointerException from the !!.
            return (if (result != null) BooleanValueReader(result).read().asBoolean() else null)!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            // For a Boolean such as true, the String, ByteArray and Long checks all fail, so
            // booleanValue(true) builds the transport.
            val boxed: Any = value
            objectReference.checkValid()
            val key = (objectReference.propertyInfoOrThrow("archived") as PropertyInfo).key()
            // A managed object's primary key can't be changed
            val classInfo = objectReference.getMetadata() as ClassInfo
            val primaryKeyProperty = classInfo.primaryKeyProperty()
            val primaryKey = if (primaryKeyProperty != null) PropertyKey((primaryKeyProperty as PropertyInfo).key()) else null
            if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                val propertyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as PropertyInfo).name()
                throw IllegalArgumentException(ModelUtils.appendWrapped(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val builder = RealmValueBuilder()
            val transport = when (boxed) {
                is String -> builder.stringValue(boxed)
                is ByteArray -> builder.byteArrayValue(boxed)
                is Long -> builder.longValue(boxed)
                else -> builder.booleanValue(value)
            }
            val ptr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
            try {
                realmcJNI.realm_set_value(ptr, key, Wja3o2vx62.getCPtr(transport), transport, false)
            } catch (e: Throwable) {
                builder.free()
                throw e
            }
            builder.free()
        }

    /**
     * Blocked flag; read and written exactly like archived, only under the "blocked" property
     * name.
     */
    var blocked: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.getObjectPointer()
            val key = (objectReference.propertyInfoOrThrow("blocked") as PropertyInfo).key()
            val realmValue = MiscUtils.newRealmValue(pointer, "obj")
            realmcJNI.realm_get_value((pointer as LongPointerWrapper<*>).ptr, key, Wja3o2vx62.getCPtr(realmValue), realmValue)
            val result = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // Same conversion as archived: a non-null cell is read as a boolean, and null is not
            // allowed through.
            return (if (result != null) BooleanValueReader(result).read().asBoolean() else null)!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            val boxed: Any = value
            objectReference.checkValid()
            val key = (objectReference.propertyInfoOrThrow("blocked") as PropertyInfo).key()
            // A managed object's primary key can't be changed
            val classInfo = objectReference.getMetadata() as ClassInfo
            val primaryKeyProperty = classInfo.primaryKeyProperty()
            val primaryKey = if (primaryKeyProperty != null) PropertyKey((primaryKeyProperty as PropertyInfo).key()) else null
            if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                val propertyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as PropertyInfo).name()
                throw IllegalArgumentException(ModelUtils.appendWrapped(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val builder = RealmValueBuilder()
            val transport = when (boxed) {
                is String -> builder.stringValue(boxed)
                is ByteArray -> builder.byteArrayValue(boxed)
                is Long -> builder.longValue(boxed)
                else -> builder.booleanValue(value)
            }
            val ptr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
            try {
                realmcJNI.realm_set_value(ptr, key, Wja3o2vx62.getCPtr(transport), transport, false)
            } catch (e: Throwable) {
                builder.free()
                throw e
            }
            builder.free()
        }

    /**
     * Pinned flag, a third BOOL column with the same accessor pattern as archived and blocked.
     */
    var pinned: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.getObjectPointer()
            val key = (objectReference.propertyInfoOrThrow("pinned") as PropertyInfo).key()
            val realmValue = MiscUtils.newRealmValue(pointer, "obj")
            realmcJNI.realm_get_value((pointer as LongPointerWrapper<*>).ptr, key, Wja3o2vx62.getCPtr(realmValue), realmValue)
            val result = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // Same boolean conversion as the other two flags.
            return (if (result != null) BooleanValueReader(result).read().asBoolean() else null)!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            val boxed: Any = value
            objectReference.checkValid()
            val key = (objectReference.propertyInfoOrThrow("pinned") as PropertyInfo).key()
            // A managed object's primary key can't be changed
            val classInfo = objectReference.getMetadata() as ClassInfo
            val primaryKeyProperty = classInfo.primaryKeyProperty()
            val primaryKey = if (primaryKeyProperty != null) PropertyKey((primaryKeyProperty as PropertyInfo).key()) else null
            if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                val propertyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as PropertyInfo).name()
                throw IllegalArgumentException(ModelUtils.appendWrapped(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val builder = RealmValueBuilder()
            val transport = when (boxed) {
                is String -> builder.stringValue(boxed)
                is ByteArray -> builder.byteArrayValue(boxed)
                is Long -> builder.longValue(boxed)
                else -> builder.booleanValue(value)
            }
            val ptr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
            try {
                realmcJNI.realm_set_value(ptr, key, Wja3o2vx62.getCPtr(transport), transport, false)
            } catch (e: Throwable) {
                builder.free()
                throw e
            }
            builder.free()
        }

    /**
     * One-to-many link to Recipient objects; in realm mode the getter hands back a list backed by
     * native storage, and the setter replaces its contents.
     */
    var recipients: RealmList<Recipient> = realmListOf<Recipient>()
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            // The element kind is derived at each access from the element class's companion rather
            // than fixed in advance.
            val elementClass = Recipient::class
            val companion = CompanionLookup.companionOrNull(elementClass)
            // Without a companion, BsonValue counts as REALM_ANY and any other class as PRIMITIVE.
            // With a companion, an EMBEDDED class kind gives EMBEDDED_OBJECT and anything else
            // gives REALM_OBJECT, so a standard Recipient companion yields REALM_OBJECT.
            val kind = if (companion == null) {
                if (elementClass == BsonValue::class) RealmPropertyKind.REALM_ANY else RealmPropertyKind.PRIMITIVE
            } else {
                if (companion.classKind() == ClassKind.EMBEDDED) RealmPropertyKind.EMBEDDED_OBJECT else RealmPropertyKind.REALM_OBJECT
            }
            // A list bound to this object's "recipients" property is obtained on every read, so
            // callers see the stored elements rather than the backing field.
            return ManagedFieldAccess.getList(objectReference,
                objectReference.propertyInfoOrThrow("recipients"), elementClass, kind, false, false)
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            // Elements inserted by this setter use UpdatePolicy.ALL, and one fresh cache is shared
            // by the whole insertAll call.
            val updatePolicy = UpdatePolicy.ALL
            val cache = LinkedHashMap<Any?, Any?>()
            val elementClass = Recipient::class
            val companion = CompanionLookup.companionOrNull(elementClass)
            val kind = if (companion == null) {
                if (elementClass == BsonValue::class) RealmPropertyKind.REALM_ANY else RealmPropertyKind.PRIMITIVE
            } else {
                if (companion.classKind() == ClassKind.EMBEDDED) RealmPropertyKind.EMBEDDED_OBJECT else RealmPropertyKind.REALM_OBJECT
            }
            val list = ManagedFieldAccess.getList<Recipient>(objectReference,
                objectReference.propertyInfoOrThrow("recipients"), elementClass, kind, false, false)
            // Nothing to do when the managed list is assigned to itself
            if (value is ManagedRealmList<*>) {
                // Both lists are compared through their raw native pointers.
                val listPointer = list.nativePointer()
                val otherPointer = value.nativePointer()
                val listPtr = (listPointer as LongPointerWrapper<*>).ptr
                val otherPtr = (otherPointer as LongPointerWrapper<*>).ptr
                // When realm_equals reports the same native list, the setter returns early.
                // Without this, the clear below would empty the source list before insertAll could
                // read from it.
                if (realmcJNI.realm_equals(listPtr, otherPtr)) {
                    return
                }
            }
            // Assignment replaces the contents: existing links are removed, then every element of
            // value is appended at the end, so a list of three recipients leaves exactly those
            // three.
            list.clear()
            // Inserting at list.size, which is 0 after clear, keeps the elements in the order of
            // value.
            list.operator().insertAll(list.size, value, updatePolicy, cache)
        }

    /**
     * Optional link to a single Message; null in both modes means no message is linked.
     */
    var lastMessage: Message? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            // Unlike the scalar getters, this getter checks validity before reading the link.
            objectReference.checkValid()
            val key = (objectReference.propertyInfoOrThrow("lastMessage") as PropertyInfo).key()
            val pointer = objectReference.getObjectPointer()
            val realmValue = MiscUtils.newRealmValue(pointer, "obj")
            realmcJNI.realm_get_value((pointer as LongPointerWrapper<*>).ptr, key, Wja3o2vx62.getCPtr(realmValue), realmValue)
            // A null cell gives Kotlin null; otherwise the link is read into a second native value
            // and converted.
            val linked = if (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                val linkPointer = objectReference.getObjectPointer()
                val linkValue = MiscUtils.newRealmValue(linkPointer, "obj")
                realmcJNI.realm_get_value((linkPointer as LongPointerWrapper<*>).ptr, key,
                    Wja3o2vx62.getCPtr(linkValue), linkValue)
                // RealmValueConverter.toLink extracts the link, and CommonUtils.createFromObject
                // builds a Message bound to this object's schema and context.
                CommonUtils.createFromObject(RealmValueConverter.toLink(linkValue), Message::class,
                    objectReference.schema(), objectReference.context())
            }
            return linked as Message?
        }
        set(value) {
            // target starts as the given value and is replaced by the managed copy when value is
            // unmanaged.
            var target: BsonIterable? = value
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            val updatePolicy = UpdatePolicy.ALL
            val cache = LinkedHashMap<Any?, Any?>()
            // Validity is checked before the key lookup and again before schema and context are
            // taken.
            objectReference.checkValid()
            val key = (objectReference.propertyInfoOrThrow("lastMessage") as PropertyInfo).key()
            objectReference.checkValid()
            val schema = objectReference.schema()
            val context = objectReference.context()
            // There are three outcomes. A managed Message from another context throws, a managed
            // one from this context is linked as it is, and an unmanaged one is copied in with
            // UpdatePolicy.ALL and then linked.
            if (value != null) {
                val existingReference = CommonUtils.getManagedObject(value)
                if (existingReference != null) {
                    // Contexts are compared by inequality, so a managed object obtained from a
                    // different version or instance of the realm cannot be linked directly.
                    if (existingReference.context() != context) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    // Unmanaged objects are copied into the realm first
                    target = ObjectCopier.copyToRealm(schema, context, value, updatePolicy, cache)
                }
            } else {
                target = null
            }
            // Only a managed object reference can be written as a link; with a null value this
            // stays null.
            val targetReference = if (target != null) CommonUtils.getManagedObject(target) else null
            val builder = RealmValueBuilder()
            // objectValue receives the managed reference, or null when the link is being cleared.
            val transport = builder.objectValue(targetReference)
            val ptr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
            try {
                realmcJNI.realm_set_value(ptr, key, Wja3o2vx62.getCPtr(transport), transport, false)
            } catch (e: Throwable) {
                builder.free()
                throw e
            }
            builder.free()
        }

    /**
     * Non-nullable draft text in a STRING column; the unmanaged default is the empty string.
     */
    var draft: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.getObjectPointer()
            val key = (objectReference.propertyInfoOrThrow("draft") as PropertyInfo).key()
            val realmValue = MiscUtils.newRealmValue(pointer, "obj")
            realmcJNI.realm_get_value((pointer as LongPointerWrapper<*>).ptr, key, Wja3o2vx62.getCPtr(realmValue), realmValue)
            val result = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // ModelUtils.toStringValue converts the cell; a null cell throws through the !!
            // because the type is non-nullable.
            return (if (result != null) ModelUtils.toStringValue(result, "getString(...)") else null)!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            // String setters skip the runtime-type switch and always build the transport with
            // stringValue.
            objectReference.checkValid()
            val key = (objectReference.propertyInfoOrThrow("draft") as PropertyInfo).key()
            // A managed object's primary key can't be changed
            val classInfo = objectReference.getMetadata() as ClassInfo
            val primaryKeyProperty = classInfo.primaryKeyProperty()
            val primaryKey = if (primaryKeyProperty != null) PropertyKey((primaryKeyProperty as PropertyInfo).key()) else null
            if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                val propertyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as PropertyInfo).name()
                throw IllegalArgumentException(ModelUtils.appendWrapped(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val builder = RealmValueBuilder()
            // value cannot be null here, so no null transport is needed.
            val transport = builder.stringValue(value)
            val ptr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
            try {
                realmcJNI.realm_set_value(ptr, key, Wja3o2vx62.getCPtr(transport), transport, false)
            } catch (e: Throwable) {
                builder.free()
                throw e
            }
            builder.free()
        }

    /**
     * Nullable STRING column, the only text property whose accessors let null through in both
     * directions.
     */
    var blockReason: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.getObjectPointer()
            val key = (objectReference.propertyInfoOrThrow("blockReason") as PropertyInfo).key()
            val realmValue = MiscUtils.newRealmValue(pointer, "obj")
            realmcJNI.realm_get_value((pointer as LongPointerWrapper<*>).ptr, key, Wja3o2vx62.getCPtr(realmValue), realmValue)
            val result = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // With no !!, an empty cell is returned as Kotlin null.
            return if (result != null) ModelUtils.toStringValue(result, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            objectReference.checkValid()
            val key = (objectReference.propertyInfoOrThrow("blockReason") as PropertyInfo).key()
            // A managed object's primary key can't be changed
            val classInfo = objectReference.getMetadata() as ClassInfo
            val primaryKeyProperty = classInfo.primaryKeyProperty()
            val primaryKey = if (primaryKeyProperty != null) PropertyKey((primaryKeyProperty as PropertyInfo).key()) else null
            if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                val propertyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as PropertyInfo).name()
                throw IllegalArgumentException(ModelUtils.appendWrapped(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val builder = RealmValueBuilder()
            // A null value is written as an explicit null transport; any other value goes through
            // stringValue.
            val transport = if (value == null) builder.nullValue() else builder.stringValue(value)
            val ptr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
            try {
                realmcJNI.realm_set_value(ptr, key, Wja3o2vx62.getCPtr(transport), transport, false)
            } catch (e: Throwable) {
                builder.free()
                throw e
            }
            builder.free()
        }

    /**
     * Non-nullable conversation name, with the same accessor pattern as draft.
     */
    var name: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.getObjectPointer()
            val key = (objectReference.propertyInfoOrThrow("name") as PropertyInfo).key()
            val realmValue = MiscUtils.newRealmValue(pointer, "obj")
            realmcJNI.realm_get_value((pointer as LongPointerWrapper<*>).ptr, key, Wja3o2vx62.getCPtr(realmValue), realmValue)
            val result = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // Same conversion as draft: a null cell is not allowed through the !!.
            return (if (result != null) ModelUtils.toStringValue(result, "getString(...)") else null)!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            objectReference.checkValid()
            val key = (objectReference.propertyInfoOrThrow("name") as PropertyInfo).key()
            // A managed object's primary key can't be changed
            val classInfo = objectReference.getMetadata() as ClassInfo
            val primaryKeyProperty = classInfo.primaryKeyProperty()
            val primaryKey = if (primaryKeyProperty != null) PropertyKey((primaryKeyProperty as PropertyInfo).key()) else null
            if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                val propertyName = (ModelUtils.findPrimaryKeyProperty(primaryKey, classInfo) as PropertyInfo).name()
                throw IllegalArgumentException(ModelUtils.appendWrapped(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val builder = RealmValueBuilder()
            val transport = builder.stringValue(value)
            val ptr = (objectReference.getObjectPointer() as LongPointerWrapper<*>).ptr
            try {
                realmcJNI.realm_set_value(ptr, key, Wja3o2vx62.getCPtr(transport), transport, false)
            } catch (e: Throwable) {
                builder.free()
                throw e
            }
            builder.free()
        }

    // Reference to the managed object, null while unmanaged
    private var io_realm_kotlin_objectReference: ObjectReference? = null

    /**
     * Exposes the reference that every accessor tests to choose between the backing field and
     * native storage.
     */
    final override fun getObjectReference(): ObjectReference? = io_realm_kotlin_objectReference

    /**
     * Setting a non-null reference switches every accessor to realm storage immediately. Setting
     * null switches them back to the backing fields, which still hold whatever they held before
     * the object became managed.
     */
    final override fun setObjectReference(objectReference: ObjectReference?) {
        io_realm_kotlin_objectReference = objectReference
    }

    // The Java names that the accessor property references read the flags through.
    fun isArchived(): Boolean = archived
    fun isBlocked(): Boolean = blocked
    fun isPinned(): Boolean = pinned

    /**
     * Equality is identity of the managed object, not a comparison of property values.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares exact runtime classes, so a subclass instance is never equal to a
        // Conversation.
        if (other == null || javaClass != other.javaClass) return false
        other as BsonIterable

        // A distinct instance that is not managed is never equal, even when its fields match.
        if (!CommonUtils.isManaged(other))
            return false

        val o1valid = CommonUtils.isObjectValid(this)
        val o2valid = CommonUtils.isObjectValid(other)
        // This condition is true exactly when one object is valid and the other is not, and that
        // pair is unequal.
        if (o1valid == !o2valid) {
            return false
        }

        // Two objects with the same validity are equal when their object identifiers match.
        return CommonUtils.getObjectIdentifierOrNull(this) == CommonUtils.getObjectIdentifierOrNull(other)
    }
    /**
     * The hash is computed by ManagedFieldAccess from this object, to go with the identity-based
     * equals.
     */
    final override fun hashCode(): Int = ManagedFieldAccess.computeHashCode(this)
    /**
     * The text form is also produced by ManagedFieldAccess rather than built from these fields.
     */
    final override fun toString(): String = ManagedFieldAccess.computeToString(this)
}
