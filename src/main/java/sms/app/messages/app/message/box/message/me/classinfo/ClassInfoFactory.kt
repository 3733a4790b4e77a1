@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.classinfo

import io.realm.kotlin.internal.interop.ClassInfo

/** The Realm class descriptor of a model class (name, primary key, number of properties). */
object ClassInfoFactory {
    @JvmStatic
    fun create(name: String, primaryKey: String?, numProperties: Long): ClassInfo =
        ClassInfo.create(name, primaryKey, numProperties, false, false)
}
