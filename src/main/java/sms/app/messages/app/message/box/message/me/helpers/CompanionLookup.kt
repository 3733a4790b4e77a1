package sms.app.messages.app.message.box.message.me.helpers

import kotlin.reflect.KClass
import sms.app.messages.app.message.box.message.me.managed.RealmClassDescriptor

/** The companion of a model class, or null for a class that is no model class. */
object CompanionLookup {
    @JvmStatic
    fun companionOrNull(clazz: KClass<*>): RealmClassDescriptor? {
        return try {
            clazz.java.getField("Companion").get(null) as? RealmClassDescriptor
        } catch (e: NoSuchFieldException) {
            null
        }
    }
}
