package sms.app.messages.app.message.box.message.me.records

/** A stored object's primary key, by which such objects are sorted. */
interface PrimaryKeyInfo {
    fun getPrimaryKey(): Comparable<*>?
}
