@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.objects

import io.realm.kotlin.internal.schema.RealmClassImpl
import kotlin.reflect.KClass
import sms.app.messages.app.message.box.message.me.managed.RealmClassDescriptor

/** A model companion that names its schema classInfo and its class modelClass. */
interface ModelCompanion : RealmClassDescriptor {
    fun classInfo(): RealmClassImpl

    fun modelClass(): KClass<*>

    override fun classType(): KClass<*> = modelClass()

    override fun classSchema(): RealmClassImpl = classInfo()
}
