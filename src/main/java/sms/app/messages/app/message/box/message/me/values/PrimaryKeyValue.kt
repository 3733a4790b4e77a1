package sms.app.messages.app.message.box.message.me.values

/** The column key of a class's primary key property. */
data class PrimaryKeyValue(val key: Long) {
    companion object {
        /** True when the column key is the primary key's. */
        @JvmStatic
        fun matches(propertyKey: Long, primaryKey: PrimaryKeyValue): Boolean = propertyKey == primaryKey.key
    }
}
