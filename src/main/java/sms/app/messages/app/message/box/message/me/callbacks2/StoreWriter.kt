package sms.app.messages.app.message.box.message.me.callbacks2

/** Keeps the latest VersionStore written to it. */
class StoreWriter {
    @Volatile
    @JvmField
    var store: VersionStore? = null

    companion object {
        /** Writes the store and hands it back. */
        @JvmStatic
        fun applyStore(writer: StoreWriter, store: VersionStore): Any? {
            writer.store = store
            return store
        }

        @JvmStatic
        fun writeStore(writer: StoreWriter, store: VersionStore) {
            writer.store = store
        }
    }
}
