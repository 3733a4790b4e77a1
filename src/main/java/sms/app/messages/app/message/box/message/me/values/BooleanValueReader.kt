package sms.app.messages.app.message.box.message.me.values

import io.realm.kotlin.internal.interop.realm_value_t

/** Reads a value that a realmcJNI call filled in. */
class BooleanValueReader(private val value: realm_value_t) {
    val realmValue: BooleanValueReader
        get() = this

    fun read(): BooleanValueReader = this

    fun asLong(): Long = value.integer

    fun asString(): String = value.string

    fun asBoolean(): Boolean = value._boolean
}
