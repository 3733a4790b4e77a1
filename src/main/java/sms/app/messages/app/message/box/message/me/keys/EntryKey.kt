package sms.app.messages.app.message.box.message.me.keys

/** The key an entry is stored under in a VersionStore. */
class EntryKey(@JvmField val name: String) {
    fun keyName(): String = name
}
