/*
 * Describes one model class to the realm code, as supplied through its companion: how to make a
 * fresh instance, how the class is named and classified, which mutable properties it has by name,
 * its optional primary key and its schema.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.managed

import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/** What a model class (through its companion) tells the realm about itself. */
interface RealmClassDescriptor {
    fun newInstance(): Any

    fun classKind(): RealmClassKind

    fun className(): String

    fun classType(): KClass<*>

    fun fields(): Map<String, KMutableProperty1<*, *>>

    fun primaryKey(): KMutableProperty1<*, *>?

    fun classSchema(): RealmClassImpl
}
