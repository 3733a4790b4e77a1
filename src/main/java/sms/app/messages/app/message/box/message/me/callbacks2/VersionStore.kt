package sms.app.messages.app.message.box.message.me.callbacks2

/** A store of named values with version counts. */
class VersionStore(@JvmField val entries: Map<String, Any?>) {
    /** Builds a new store from the entries of another, with some put or replaced. */
    class Builder(entries: Map<String, Any?>) {
        private val entries = LinkedHashMap(entries)

        fun putEntry(key: String, entry: VersionEntry): Builder {
            entries[key] = entry
            return this
        }

        fun build(): VersionStore = VersionStore(entries)
    }

    companion object {
        @JvmStatic
        fun newBuilder(store: VersionStore): Builder = Builder(store.entries)
    }
}
