package sms.app.messages.app.message.box.message.me.realm

import io.realm.kotlin.internal.interop.NativePointer
import kotlin.reflect.KClass
import sms.app.messages.app.message.box.message.me.list.RealmEntity
import sms.app.messages.app.message.box.message.me.metadata.ClassInfo
import sms.app.messages.app.message.box.message.me.metadata.PropertyInfo
import io.realm.kotlin.VersionId as SortKey

/** A model object that can be bound to a stored object (then it is managed). */
interface ManagedObjectHashing : RealmEntity {
    fun getObjectReference(): ObjectReference?

    fun setObjectReference(objectReference: ObjectReference?)
}

/** The realm that owns a legacy Realm file. */
interface RealmOwner {
    fun getConfiguration(): Any
}

/** The settings' file path. */
interface RealmPropertyRef {
    fun getPath(): String
}

/** An open legacy realm at one version. */
interface RealmContext {
    fun getPointer(): NativePointer<*>

    fun getVersion(): SortKey

    fun getOwner(): RealmOwner

    fun classMetadata(className: String): ClassInfo
}

/** The model classes a realm was opened with. */
interface RealmSchema

/** Creates the model objects of a schema. */
interface RealmMediator : RealmSchema {
    fun createInstance(realmClass: KClass<*>): ManagedObjectHashing
}

/** The implementation classes of stored values, mapped to their public types. */
interface RealmDateType

interface RealmListType

interface RealmSetType

interface RealmStringType

/** A managed object: which stored object of which open realm a model object reads and writes. */
class ObjectReference(
    private val className: String,
    private val type: KClass<*>,
    private val realm: RealmContext,
    private val mediator: RealmSchema,
    private val objectPointer: NativePointer<*>,
) {
    fun getClassName(): String = className

    fun getType(): KClass<*> = type

    fun getRealm(): RealmContext = realm

    fun getOwner(): RealmContext = realm

    fun getMediator(): RealmSchema = mediator

    fun getObjectPointer(): NativePointer<*> = objectPointer

    fun getMetadata(): ClassInfo = realm.classMetadata(className)

    fun context(): RealmContext = realm

    fun schema(): RealmSchema = mediator

    fun propertyInfoOrThrow(propertyName: String): PropertyInfo =
        getMetadata().getProperty(propertyName)
            ?: throw IllegalArgumentException("Schema for type '$className' doesn't contain a property named '$propertyName'")

    fun checkValid() {
        if (objectPointer.isReleased()) {
            throw IllegalStateException("Cannot perform this operation on an invalid/deleted object")
        }
    }
}

/** Identifies a stored object: class, object, realm version and file. */
data class ObjectIdentifier(val classKey: Long, val objectKey: Long, val version: SortKey, val path: String)
