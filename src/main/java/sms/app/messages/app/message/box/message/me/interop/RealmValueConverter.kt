package sms.app.messages.app.message.box.message.me.interop

import io.realm.kotlin.internal.interop.realm_value_t
import sms.app.messages.app.message.box.message.me.nativeref.ObjectKey

/** Reads the stored object that a link value points at. */
object RealmValueConverter {
    @JvmStatic
    fun toLink(value: realm_value_t): ObjectKey {
        val link = value.link
        return ObjectKey(link.target_table, link.target)
    }
}
