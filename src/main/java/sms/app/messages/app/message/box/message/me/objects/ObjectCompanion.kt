/*
 * Lets a companion that implements the get-prefixed methods act as a RealmClassDescriptor. Each
 * descriptor method is a default that forwards to its getter, so implementers write only the
 * getters and both names return the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.objects

import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import sms.app.messages.app.message.box.message.me.managed.RealmClassDescriptor

/** A model companion that names its members get...; it answers as a RealmClassDescriptor. */
interface ObjectCompanion : RealmClassDescriptor {
    fun getSchema(): RealmClassImpl

    fun getClassKind(): RealmClassKind

    fun getClassName(): String

    fun createInstance(): Any

    fun getFields(): Map<String, KMutableProperty1<*, *>>

    /**
     * Null when there is no primary key; primaryKey passes that null on unchanged.
     */
    fun getPrimaryKey(): KMutableProperty1<*, *>?

    fun getRealmClass(): KClass<*>

    /**
     * Calls createInstance again on each call, with no caching.
     */
    override fun newInstance(): Any = createInstance()

    override fun classKind(): RealmClassKind = getClassKind()

    override fun className(): String = getClassName()

    override fun classType(): KClass<*> = getRealmClass()

    override fun fields(): Map<String, KMutableProperty1<*, *>> = getFields()

    override fun primaryKey(): KMutableProperty1<*, *>? = getPrimaryKey()

    override fun classSchema(): RealmClassImpl = getSchema()
}
