package sms.app.messages.app.message.box.message.me.objects

import io.realm.kotlin.UpdatePolicy
import sms.app.messages.app.message.box.message.me.realm.RealmContext
import sms.app.messages.app.message.box.message.me.realm.RealmSchema

/**
 * Copies an unmanaged model object into a realm. The legacy realm is only read (its data moves to
 * MessageAppDb), so nothing is ever copied into it.
 */
object ObjectCopier {
    @JvmStatic
    fun copyToRealm(
        schema: RealmSchema,
        realm: RealmContext,
        element: Any,
        updatePolicy: UpdatePolicy,
        cache: MutableMap<Any?, Any?>,
    ): Nothing = throw IllegalStateException("The legacy realm is read-only: ${element.javaClass.simpleName} cannot be copied into it")
}
