package sms.app.messages.app.message.box.message.me.lazy

/** A value computed by its initializer on first use. */
interface LazyValue<out T> : Lazy<T>

/** Runs the initializer once, under a lock. */
class SynchronizedLazy<out T>(initializer: () -> T) : LazyValue<T>, Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

/** May run the initializer on several threads at once; the first value stored wins. */
class PublicationLazy<out T>(initializer: () -> T) : LazyValue<T>, Lazy<T> by lazy(LazyThreadSafetyMode.PUBLICATION, initializer)

/** Runs the initializer with no guard, for use from one thread. */
class UnsafeLazy<out T>(initializer: () -> T) : LazyValue<T>, Lazy<T> by lazy(LazyThreadSafetyMode.NONE, initializer)
