/*
 * Defines the Message record that can live either as a plain in-memory object or attached to a
 * Realm database object through native calls. Each property getter and setter checks
 * io_realm_kotlin_objectReference: while it is null, values sit in private backing fields; once
 * set, reads go through readManaged and writes through writeManaged, which talk to the native
 * object by property key. The parts list follows the same split but goes through managedParts. The
 * companion describes the schema (27 properties with id as primary key) and supplies the property
 * map, kind and factory. Equality, hash code and string form are delegated to shared helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.Wja3o2vx62
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import sms.app.messages.app.message.box.message.me.backend.MiscUtils
import sms.app.messages.app.message.box.message.me.classinfo.ClassInfoFactory as ClassDefinitions
import sms.app.messages.app.message.box.message.ads.inlist.ModelUtils
import sms.app.messages.app.message.box.message.me.defaults.DefaultValues
import sms.app.messages.app.message.box.message.me.extensions.ObjectExtensions
import sms.app.messages.app.message.box.message.me.helpers.CompanionLookup
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.schema.RealmClassKind as ModelKind
import sms.app.messages.app.message.box.message.me.metadata.ClassInfo as ClassEntry
import io.realm.kotlin.internal.schema.RealmClassImpl as ModelClass
import sms.app.messages.app.message.box.message.me.metadata.PropertyInfo as PropertyEntry
import io.realm.kotlin.internal.interop.CollectionType
import sms.app.messages.app.message.box.message.me.values.PrimaryKeyValue as ColumnKey
import sms.app.messages.app.message.box.message.me.interop.NativeConstants as NativeLoader
import io.realm.kotlin.internal.interop.PropertyInfo as PropertyDefinition
import io.realm.kotlin.internal.interop.PropertyType
import sms.app.messages.app.message.box.message.me.interop.RealmValueBuilder as ValueArena
import sms.app.messages.app.message.box.message.me.values.BooleanValueReader as ValueReader
import io.realm.kotlin.internal.interop.ValueType
import sms.app.messages.app.message.box.message.me.managed.RealmPropertyKind as CollectionElementKind
import sms.app.messages.app.message.box.message.me.managed.ManagedRealmList
import sms.app.messages.app.message.box.message.me.objects.ModelCompanion
import sms.app.messages.app.message.box.message.me.objects.ManagedFieldAccess
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing as ObjectInternal
import sms.app.messages.app.message.box.message.me.realm.ObjectReference
import io.realm.kotlin.UpdatePolicy as UpdateMode
import sms.app.messages.app.message.box.message.me.schema.ErrorHandler as PropertyDefinitions
import sms.app.messages.app.message.box.message.list.BsonIterable as BasePersistedObject
import sms.app.messages.app.message.box.message.list.BsonValue as MixedValue
import io.realm.kotlin.types.RealmList
import sms.app.messages.app.message.box.message.list.SuspendState as PersistedObject

/**
 * Every accessor below has two modes chosen by io_realm_kotlin_objectReference, so values written
 * before attachment stay in the backing fields and are not read back once the object is managed.
 */
open class Message : PersistedObject, ObjectInternal {
    /**
     * Null in gives null out; both the Long and the Int getters go through this, the Int ones
     * narrowing the result afterwards.
     */
    private fun longOf(value: realm_value_t?) = value?.let { ModelUtils.toLong(it) }

    /**
     * Null passes through unchanged; otherwise the native value is turned into a Kotlin String by
     * ModelUtils.
     */
    private fun stringOf(value: realm_value_t?) = value?.let { ModelUtils.toStringValue(it, "getString(...)") }

    /**
     * Null passes through; otherwise the value is read by ValueReader and taken as a Boolean.
     */
    private fun boolOf(value: realm_value_t?) = value?.let { ValueReader(it).read().asBoolean() }

    /**
     * Backing storage for the unmanaged mode only; a managed instance never reads or updates these
     * fields.
     */
    private var idValue: Long = 0L
    private var contentIdValue: Long = 0L
    private var dateValue: Long = 0L
    private var dateSentValue: Long = 0L
    private var threadIdValue: Long = 0L
    private var boxIdValue: Int = 0
    private var errorCodeValue: Int = 0
    private var errorTypeValue: Int = 0
    /**
     * Unlike the other Int fields, deliveryStatus starts at -1 rather than 0 for a freshly built
     * object.
     */
    private var deliveryStatusValue: Int = -1
    private var messageCatTypeValue: Int = 0
    private var messageTypeValue: Int = 0
    private var messageSizeValue: Int = 0
    private var mmsStatusValue: Int = 0
    /**
     * subId also starts at -1 while the unmanaged object has not been given a value.
     */
    private var subIdValue: Int = -1
    private var lockedValue: Boolean = false
    private var readValue: Boolean = false
    private var seenValue: Boolean = false
    private var starredValue: Boolean = false
    private var addressValue: String = ""
    private var typeValue: String = ""
    private var bodyValue: String = ""

    init {
        DefaultValues.marker
    }

    /**
     * attachmentTypeString starts as "NOT_LOADED" instead of an empty string, so callers can tell
     * an unset value from a stored empty one.
     */
    private var attachmentTypeStringValue: String = "NOT_LOADED"
    private var mmsDeliveryStatusStringValue: String = ""
    private var readReportStringValue: String = ""
    private var subjectValue: String = ""
    private var otpCodeValue: String = ""
    /**
     * Starts as an empty standalone list; after attachment the parts getter returns the managed
     * list instead and this one is left as it was.
     */
    private var partsValue: RealmList<MmsPartRealm> = realmListOf<MmsPartRealm>()

    /**
     * The managed branch applies !! to the read value, so a stored null, or a null from
     * readManaged, raises NullPointerException rather than returning a default.
     */
    var id: Long
        get() = if (io_realm_kotlin_objectReference == null) idValue else longOf(readManaged("id"))!!
        set(value) {
            // On a managed object this always goes through writeManaged, which throws
            // IllegalArgumentException when the written column is the class's primary key.
            if (io_realm_kotlin_objectReference != null) writeManaged("id", value) else idValue = value
        }

    var contentId: Long
        get() = if (io_realm_kotlin_objectReference == null) contentIdValue else longOf(readManaged("contentId"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("contentId", value) else contentIdValue = value
        }

    var address: String
        get() = if (io_realm_kotlin_objectReference == null) addressValue else stringOf(readManaged("address"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("address", value) else addressValue = value
        }

    /**
     * Int properties are stored as native integers: the getter reads a Long and narrows it with
     * toInt, so a stored 3L comes back as 3.
     */
    var boxId: Int
        get() = if (io_realm_kotlin_objectReference == null) boxIdValue else longOf(readManaged("boxId"))!!.toInt()
        set(value) {
            // The value is widened to Long because writeManaged only matches String, ByteArray and
            // Long; an Int would fall into the Boolean cast and throw ClassCastException.
            if (io_realm_kotlin_objectReference != null) writeManaged("boxId", value.toLong()) else boxIdValue = value
        }

    var type: String
        get() = if (io_realm_kotlin_objectReference == null) typeValue else stringOf(readManaged("type"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("type", value) else typeValue = value
        }

    var date: Long
        get() = if (io_realm_kotlin_objectReference == null) dateValue else longOf(readManaged("date"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("date", value) else dateValue = value
        }

    var dateSent: Long
        get() = if (io_realm_kotlin_objectReference == null) dateSentValue else longOf(readManaged("dateSent"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("dateSent", value) else dateSentValue = value
        }

    /**
     * Boolean properties pass the Boolean straight to writeManaged, where it lands in the else
     * branch of its when.
     */
    var seen: Boolean
        get() = if (io_realm_kotlin_objectReference == null) seenValue else boolOf(readManaged("seen"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("seen", value) else seenValue = value
        }

    var read: Boolean
        get() = if (io_realm_kotlin_objectReference == null) readValue else boolOf(readManaged("read"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("read", value) else readValue = value
        }

    var locked: Boolean
        get() = if (io_realm_kotlin_objectReference == null) lockedValue else boolOf(readManaged("locked"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("locked", value) else lockedValue = value
        }

    /**
     * With the default -1, a managed write sends -1L and a later read narrows it back to -1.
     */
    var subId: Int
        get() = if (io_realm_kotlin_objectReference == null) subIdValue else longOf(readManaged("subId"))!!.toInt()
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("subId", value.toLong()) else subIdValue = value
        }

    var starred: Boolean
        get() = if (io_realm_kotlin_objectReference == null) starredValue else boolOf(readManaged("starred"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("starred", value) else starredValue = value
        }

    /**
     * String properties are written as-is; on read, a null native value makes the !! throw instead
     * of giving an empty string.
     */
    var body: String
        get() = if (io_realm_kotlin_objectReference == null) bodyValue else stringOf(readManaged("body"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("body", value) else bodyValue = value
        }

    var errorCode: Int
        get() = if (io_realm_kotlin_objectReference == null) errorCodeValue else longOf(readManaged("errorCode"))!!.toInt()
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("errorCode", value.toLong()) else errorCodeValue = value
        }

    var deliveryStatus: Int
        get() = if (io_realm_kotlin_objectReference == null) deliveryStatusValue else longOf(readManaged("deliveryStatus"))!!.toInt()
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("deliveryStatus", value.toLong()) else deliveryStatusValue = value
        }

    var attachmentTypeString: String
        get() = if (io_realm_kotlin_objectReference == null) attachmentTypeStringValue else stringOf(readManaged("attachmentTypeString"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("attachmentTypeString", value) else attachmentTypeStringValue = value
        }

    var mmsDeliveryStatusString: String
        get() = if (io_realm_kotlin_objectReference == null) mmsDeliveryStatusStringValue else stringOf(readManaged("mmsDeliveryStatusString"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("mmsDeliveryStatusString", value) else mmsDeliveryStatusStringValue = value
        }

    var readReportString: String
        get() = if (io_realm_kotlin_objectReference == null) readReportStringValue else stringOf(readManaged("readReportString"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("readReportString", value) else readReportStringValue = value
        }

    var errorType: Int
        get() = if (io_realm_kotlin_objectReference == null) errorTypeValue else longOf(readManaged("errorType"))!!.toInt()
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("errorType", value.toLong()) else errorTypeValue = value
        }

    var messageSize: Int
        get() = if (io_realm_kotlin_objectReference == null) messageSizeValue else longOf(readManaged("messageSize"))!!.toInt()
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("messageSize", value.toLong()) else messageSizeValue = value
        }

    var messageType: Int
        get() = if (io_realm_kotlin_objectReference == null) messageTypeValue else longOf(readManaged("messageType"))!!.toInt()
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("messageType", value.toLong()) else messageTypeValue = value
        }

    var messageCatType: Int
        get() = if (io_realm_kotlin_objectReference == null) messageCatTypeValue else longOf(readManaged("messageCatType"))!!.toInt()
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("messageCatType", value.toLong()) else messageCatTypeValue = value
        }

    var mmsStatus: Int
        get() = if (io_realm_kotlin_objectReference == null) mmsStatusValue else longOf(readManaged("mmsStatus"))!!.toInt()
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("mmsStatus", value.toLong()) else mmsStatusValue = value
        }

    var subject: String
        get() = if (io_realm_kotlin_objectReference == null) subjectValue else stringOf(readManaged("subject"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("subject", value) else subjectValue = value
        }

    var otpCode: String
        get() = if (io_realm_kotlin_objectReference == null) otpCodeValue else stringOf(readManaged("otpCode"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("otpCode", value) else otpCodeValue = value
        }

    /**
     * threadId is a plain Long here even though its schema entry carries a flag that no other
     * property sets.
     */
    var threadId: Long
        get() = if (io_realm_kotlin_objectReference == null) threadIdValue else longOf(readManaged("threadId"))!!
        set(value) {
            if (io_realm_kotlin_objectReference != null) writeManaged("threadId", value) else threadIdValue = value
        }

    /**
     * parts mirrors the scalar properties, but managed access works on a list wrapper from
     * managedParts instead of single values.
     */
    var parts: RealmList<MmsPartRealm>
        get() {
            // Each managed read builds a fresh wrapper through managedParts; nothing is cached on
            // the instance.
            val obj = io_realm_kotlin_objectReference ?: return partsValue
            return managedParts(obj)
        }
        set(value) {
            val obj = io_realm_kotlin_objectReference
            if (obj == null) {
                partsValue = value
                return
            }
            // Inserted elements are handled with UpdateMode.ALL.
            val updatePolicy = UpdateMode.ALL
            val list = managedParts(obj)
            // Assigning a managed list to itself leaves it unchanged.
            if (value is ManagedRealmList<MmsPartRealm>) {
                // Both lists are compared by their native pointers, since two distinct wrapper
                // objects can point to the same native list.
                val ptr = (list.nativePointer() as LongPointerWrapper<*>).ptr
                val otherPtr = (value.nativePointer() as LongPointerWrapper<*>).ptr
                NativeLoader.nativeInit
                // Without this early return, clear() would also empty the source list and the
                // following insertAll would copy nothing.
                if (realmcJNI.realm_equals(ptr, otherPtr)) {
                    return
                }
            }
            // Replacement is clear-then-insert: after clear the size is 0, so insertAll at
            // list.size adds value's elements from index 0 in their own order.
            list.clear()
            list.operator().insertAll(list.size, value, updatePolicy, LinkedHashMap<Any?, Any?>())
        }

    /**
     * Null means unmanaged; setObjectReference sets it and thereby switches every accessor to
     * native reads and writes.
     */
    private var io_realm_kotlin_objectReference: ObjectReference? = null

    /**
     * Supplies the schema and reflection data used to map Message onto its native class; every
     * member here returns a fixed value except classInfo and newInstance.
     */
    companion object : ModelCompanion {
        private var io_realm_kotlin_class: KClass<*> = Message::class
        private var io_realm_kotlin_className: String = "Message"
        /**
         * Holds one entry per schema property, 27 in all, in the same order as the indexes built
         * in classInfo; a new property needs an entry here as well.
         */
        private var io_realm_kotlin_fields: Map<String, KMutableProperty1<*, *>> = mapOf(
            Pair("id", Message::id),
            Pair("threadId", Message::threadId),
            Pair("contentId", Message::contentId),
            Pair("address", Message::address),
            Pair("boxId", Message::boxId),
            Pair("type", Message::type),
            Pair("date", Message::date),
            Pair("dateSent", Message::dateSent),
            Pair("seen", Message::seen),
            Pair("read", Message::read),
            Pair("locked", Message::locked),
            Pair("subId", Message::subId),
            Pair("starred", Message::starred),
            Pair("body", Message::body),
            Pair("errorCode", Message::errorCode),
            Pair("deliveryStatus", Message::deliveryStatus),
            Pair("attachmentTypeString", Message::attachmentTypeString),
            Pair("mmsDeliveryStatusString", Message::mmsDeliveryStatusString),
            Pair("readReportString", Message::readReportString),
            Pair("errorType", Message::errorType),
            Pair("messageSize", Message::messageSize),
            Pair("messageType", Message::messageType),
            Pair("messageCatType", Message::messageCatType),
            Pair("mmsStatus", Message::mmsStatus),
            Pair("subject", Message::subject),
            Pair("otpCode", Message::otpCode),
            Pair("parts", Message::parts)
        )
        /**
         * Must agree with the "id" name given to ClassDefinitions.create in classInfo.
         */
        private var io_realm_kotlin_primaryKey: KMutableProperty1<*, *> = Message::id
        private var io_realm_kotlin_classKind: ModelKind = ModelKind.STANDARD

        override fun classInfo(): ModelClass {
            // The count 27 passed here must match the size of the properties array and the number
            // of entries filled below.
            val classDefinition = ClassDefinitions.create("Message", "id", 27L)
            // Array slots are filled by fixed index; any slot left empty stays null inside the
            // list handed to ModelClass.
            val properties = arrayOfNulls<PropertyDefinition>(27)
            val intType = PropertyType.RLM_PROPERTY_TYPE_INT
            val noCollection = CollectionType.RLM_COLLECTION_TYPE_NONE
            // Only id passes true in the sixth argument, matching the "id" name given to
            // ClassDefinitions.create.
            properties[0] = PropertyDefinitions.createProperty("id", intType, noCollection, null, false, true, false)
            // threadId is the only property that passes true in the last argument.
            properties[1] = PropertyDefinitions.createProperty("threadId", intType, noCollection, null, false, false, true)
            properties[2] = PropertyDefinitions.createProperty("contentId", intType, noCollection, null, false, false, false)
            val stringType = PropertyType.RLM_PROPERTY_TYPE_STRING
            properties[3] = PropertyDefinitions.createProperty("address", stringType, noCollection, null, false, false, false)
            properties[4] = PropertyDefinitions.createProperty("boxId", intType, noCollection, null, false, false, false)
            properties[5] = PropertyDefinitions.createProperty("type", stringType, noCollection, null, false, false, false)
            properties[6] = PropertyDefinitions.createProperty("date", intType, noCollection, null, false, false, false)
            properties[7] = PropertyDefinitions.createProperty("dateSent", intType, noCollection, null, false, false, false)
            val boolType = PropertyType.RLM_PROPERTY_TYPE_BOOL
            properties[8] = PropertyDefinitions.createProperty("seen", boolType, noCollection, null, false, false, false)
            properties[9] = PropertyDefinitions.createProperty("read", boolType, noCollection, null, false, false, false)
            properties[10] = PropertyDefinitions.createProperty("locked", boolType, noCollection, null, false, false, false)
            properties[11] = PropertyDefinitions.createProperty("subId", intType, noCollection, null, false, false, false)
            properties[12] = PropertyDefinitions.createProperty("starred", boolType, noCollection, null, false, false, false)
            properties[13] = PropertyDefinitions.createProperty("body", stringType, noCollection, null, false, false, false)
            properties[14] = PropertyDefinitions.createProperty("errorCode", intType, noCollection, null, false, false, false)
            properties[15] = PropertyDefinitions.createProperty("deliveryStatus", intType, noCollection, null, false, false, false)
            properties[16] = PropertyDefinitions.createProperty("attachmentTypeString", stringType, noCollection, null, false, false, false)
            properties[17] = PropertyDefinitions.createProperty("mmsDeliveryStatusString", stringType, noCollection, null, false, false, false)
            properties[18] = PropertyDefinitions.createProperty("readReportString", stringType, noCollection, null, false, false, false)
            properties[19] = PropertyDefinitions.createProperty("errorType", intType, noCollection, null, false, false, false)
            properties[20] = PropertyDefinitions.createProperty("messageSize", intType, noCollection, null, false, false, false)
            properties[21] = PropertyDefinitions.createProperty("messageType", intType, noCollection, null, false, false, false)
            properties[22] = PropertyDefinitions.createProperty("messageCatType", intType, noCollection, null, false, false, false)
            properties[23] = PropertyDefinitions.createProperty("mmsStatus", intType, noCollection, null, false, false, false)
            properties[24] = PropertyDefinitions.createProperty("subject", stringType, noCollection, null, false, false, false)
            properties[25] = PropertyDefinitions.createProperty("otpCode", stringType, noCollection, null, false, false, false)
            // The one collection property: a list of MmsPartRealm objects, which is why
            // managedParts is needed for access.
            properties[26] = PropertyDefinitions.createProperty(
                "parts",
                PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                CollectionType.RLM_COLLECTION_TYPE_LIST,
                MmsPartRealm::class, false, false, false
            )
            // The filled array becomes the property list paired with the class definition.
            val list = ObjectExtensions.asList(properties)
            return ModelClass(classDefinition, list)
        }

        override fun classKind(): ModelKind {
            return io_realm_kotlin_classKind
        }

        override fun className(): String {
            return io_realm_kotlin_className
        }

        /**
         * Returns a new unmanaged Message holding the default field values.
         */
        override fun newInstance(): Any {
            return Message()
        }

        override fun modelClass(): KClass<*> {
            return io_realm_kotlin_class
        }

        override fun primaryKey(): KMutableProperty1<*, *> {
            return io_realm_kotlin_primaryKey
        }

        override fun fields(): Map<String, KMutableProperty1<*, *>> {
            return io_realm_kotlin_fields
        }
    }

    final override fun getObjectReference(): ObjectReference? {
        return io_realm_kotlin_objectReference
    }

    /**
     * Attaching or detaching here changes where every property reads from and writes to; values in
     * the backing fields are not copied either way.
     */
    final override fun setObjectReference(objectReference: ObjectReference?) {
        io_realm_kotlin_objectReference = objectReference
    }

    // Managed objects read and write their values through the native object.
    private fun readManaged(column: String): realm_value_t? {
        // An unmanaged object yields null, which the managed branches of the getters never reach
        // because they test the reference first.
        val obj = io_realm_kotlin_objectReference ?: return null
        val pointer = obj.getObjectPointer()
        // c is the native property key for the column name, looked up from the object's property
        // info.
        val c = (obj.propertyInfoOrThrow(column) as PropertyEntry).key()

        // A value holder is created for the object pointer and filled in place by realm_get_value.
        val to = MiscUtils.newRealmValue(pointer, "obj")
        val ptr = (pointer as LongPointerWrapper<*>).ptr
        NativeLoader.nativeInit
        realmcJNI.realm_get_value(ptr, c, Wja3o2vx62.getCPtr(to), to)

        // A stored null is reported as a Kotlin null so the callers' !! can fail on it; every
        // other type is returned for the helper readers to convert.
        if (to.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
        return to
    }

    /**
     * Turns a Kotlin value into a native value and stores it under the column's property key,
     * refusing writes to the primary key.
     */
    private fun writeManaged(column: String, value: Any?) {
        // Returns silently on an unmanaged object; the setters handle that case themselves and
        // never call in.
        val obj = io_realm_kotlin_objectReference ?: return
        // The object is checked first, before any metadata lookup or value allocation.
        obj.checkValid()

        val c = (obj.propertyInfoOrThrow(column) as PropertyEntry).key()
        val metadata = obj.getMetadata() as ClassEntry
        val primaryKeyProperty = metadata.primaryKeyProperty()
        // The primary key, if the class has one, is wrapped as ColumnKey so it can be compared
        // with the target column's key.
        val primaryKey = if (primaryKeyProperty != null) ColumnKey((primaryKeyProperty as PropertyEntry).key()) else null
        // For Message the primary key is id, so writing id on a managed object ends here with the
        // property name in the message.
        if (primaryKey != null && primaryKey == ColumnKey(c)) {
            val name = (ModelUtils.findPrimaryKeyProperty(primaryKey, metadata) as PropertyEntry).name()
            throw IllegalArgumentException(
                ModelUtils.appendWrapped(obj, StringBuilder("Cannot update primary key property '"), '.', name, '\''),
            )
        }
        // The arena holds the native value for the duration of the call and must be freed on every
        // path.
        val arena = ValueArena()
        // Only String, ByteArray, Long and Boolean are accepted; any other type, including Int and
        // null, fails the Boolean cast.
        val to = when (value) {
            is String -> arena.stringValue(value)
            is ByteArray -> arena.byteArrayValue(value)
            is Long -> arena.longValue(value)
            else -> arena.booleanValue(value as Boolean)
        }

        val ptr = (obj.getObjectPointer() as LongPointerWrapper<*>).ptr
        NativeLoader.nativeInit
        // The arena is freed in the catch before rethrowing and again after a normal return, so
        // each path frees it once.
        try {
            realmcJNI.realm_set_value(ptr, c, Wja3o2vx62.getCPtr(to), to, false)
        } catch (e: Throwable) {
            arena.free()
            throw e
        }
        arena.free()
    }

    /**
     * Works out the element kind for MmsPartRealm and asks ManagedFieldAccess for the managed list
     * behind the "parts" property.
     */
    private fun managedParts(obj: ObjectReference): ManagedRealmList<MmsPartRealm> {
        val elementClass: KClass<*> = MmsPartRealm::class
        val companion = CompanionLookup.companionOrNull(elementClass)
        // With no companion the element is REALM_ANY when it is MixedValue and PRIMITIVE
        // otherwise; a companion reporting EMBEDDED gives EMBEDDED_OBJECT, and any other companion
        // gives REALM_OBJECT.
        val kind = if (companion == null) {
            if (elementClass == MixedValue::class) CollectionElementKind.REALM_ANY else CollectionElementKind.PRIMITIVE
        } else if (companion.classKind() == ModelKind.EMBEDDED) {
            CollectionElementKind.EMBEDDED_OBJECT
        } else {
            CollectionElementKind.REALM_OBJECT
        }
        // Both trailing flags are passed as false; the list is bound to the object reference given
        // here.
        return ManagedFieldAccess.getList<MmsPartRealm>(obj, obj.propertyInfoOrThrow("parts"), elementClass, kind, false, false)
    }

    /**
     * Equality is by database identity, not by field values.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance is never equal to a Message, since the runtime classes must match
        // exactly.
        if (other == null || this::class != other::class) return false
        other as BasePersistedObject

        // The other object must be managed and at the same version as this one before identities
        // are compared.
        if (ObjectExtensions.isManaged(other) &&
            ObjectExtensions.version(this) == ObjectExtensions.version(other)
        ) {
            return ObjectExtensions.identityOf(this) == ObjectExtensions.identityOf(other)
        }
        // Two different unmanaged instances are never equal here, even with identical field
        // values.
        return false
    }

    /**
     * Delegated to ManagedFieldAccess so hashing follows the same helper for managed and unmanaged
     * instances.
     */
    final override fun hashCode(): Int {
        return ManagedFieldAccess.computeHashCode(this)
    }

    /**
     * The string form is also built by ManagedFieldAccess rather than from the backing fields
     * here.
     */
    final override fun toString(): String {
        return ManagedFieldAccess.computeToString(this)
    }
}
