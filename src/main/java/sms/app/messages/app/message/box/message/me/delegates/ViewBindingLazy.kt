package sms.app.messages.app.message.box.message.me.delegates

/**
 * A screen's view binding (or another part of it) made the first time it is read, by the given
 * factory; the factory's result is taken as T.
 */
class ViewBindingLazy<T>(initializer: Function0<*>) : Lazy<T> {
    private var factory: Function0<*>? = initializer
    private var created: Any? = null

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            factory?.let {
                created = it.invoke()
                factory = null
            }
            return created as T
        }

    override fun isInitialized(): Boolean = factory == null
}
