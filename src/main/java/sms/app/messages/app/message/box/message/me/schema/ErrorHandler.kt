@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.schema

import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import kotlin.reflect.KClass

/** The Realm property descriptors of a model class's schema. */
object ErrorHandler {
    /** A property; linkTarget names the linked model class of an object property. */
    @JvmStatic
    fun createProperty(
        name: String,
        type: PropertyType,
        collectionType: CollectionType,
        linkTarget: KClass<*>?,
        isNullable: Boolean,
        isPrimaryKey: Boolean,
        isIndexed: Boolean,
    ): PropertyInfo = PropertyInfo.create(
        name, "", type, collectionType, linkTarget?.simpleName ?: "", "",
        isNullable, isPrimaryKey, isIndexed, false
    )
}
