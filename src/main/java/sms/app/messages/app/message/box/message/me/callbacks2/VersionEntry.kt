package sms.app.messages.app.message.box.message.me.callbacks2

/** A stored value with the number of times it was written. */
class VersionEntry(@JvmField val value: Any?, private val count: Long) {
    fun getCount(): Long = count

    /** Copies an entry so that it can be changed; the copy is made in newBuilder. */
    class Builder(private var value: Any?, private var count: Long) {
        /** Called before the setters; the builder already holds its own copy. */
        fun prepareWrite() {}

        fun setCount(count: Long): Builder {
            this.count = count
            return this
        }

        fun build(): VersionEntry = VersionEntry(value, count)
    }

    companion object {
        @JvmStatic
        fun newBuilder(entry: VersionEntry): Builder = Builder(entry.value, entry.count)
    }
}
