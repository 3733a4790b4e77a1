package sms.app.messages.app.message.box.message.me.extensions

import sms.app.messages.app.message.box.message.me.list.RealmEntity
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing
import sms.app.messages.app.message.box.message.me.realm.ObjectIdentifier
import sms.app.messages.app.message.box.message.me.utils.CommonUtils

/** Managed state of model objects, and the schema list helper. */
object ObjectExtensions {
    /** The filled slots of a property array, in order. */
    @JvmStatic
    fun <T : Any> asList(items: Array<T?>): List<T> = items.filterNotNull()

    @JvmStatic
    fun isManaged(obj: RealmEntity): Boolean = CommonUtils.isManaged(obj)

    /** The realm version a managed object was read at; null while unmanaged. */
    @JvmStatic
    fun version(obj: RealmEntity): Any? = (obj as? ManagedObjectHashing)?.getObjectReference()?.getOwner()?.getVersion()

    @JvmStatic
    fun identityOf(obj: RealmEntity): ObjectIdentifier? = CommonUtils.getObjectIdentifierOrNull(obj)
}
