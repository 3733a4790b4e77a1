package sms.app.messages.app.message.box.message.me.metadata

/** What an open legacy realm knows of one model class: its table key and its properties. */
interface ClassInfo {
    fun getClassKey(): Long

    fun primaryKeyProperty(): PropertyInfo?

    fun getProperty(key: Long): PropertyInfo?

    fun getProperty(name: String): PropertyInfo?
}

/** One property of a stored class: its name and its column key. */
interface PropertyInfo {
    fun name(): String

    fun key(): Long
}
