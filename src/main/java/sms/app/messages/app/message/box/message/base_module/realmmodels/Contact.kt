package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import sms.app.messages.app.message.box.message.list.SuspendState
import sms.app.messages.app.message.box.message.me.objects.ManagedFieldAccess
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing
import sms.app.messages.app.message.box.message.me.realm.ObjectReference

/**
 * A phone contact as the legacy Realm store kept it (linked from Recipient): lookup key, numbers,
 * name, photo, starred flag and the time it was last synced.
 */
open class Contact : SuspendState, ManagedObjectHashing {
    var lookupKey: String = ""
    var numbers: RealmList<PhoneNumber> = realmListOf()
    var name: String = ""
    var photoUri: String? = null
    var starred: Boolean = false
    var lastUpdate: Long = 0

    private var io_realm_kotlin_objectReference: ObjectReference? = null

    final override fun getObjectReference(): ObjectReference? = io_realm_kotlin_objectReference

    final override fun setObjectReference(objectReference: ObjectReference?) {
        io_realm_kotlin_objectReference = objectReference
    }

    final override fun hashCode(): Int = ManagedFieldAccess.computeHashCode(this)

    final override fun toString(): String = ManagedFieldAccess.computeToString(this)
}
