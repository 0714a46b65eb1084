/*
 * Wraps Kotlin's lazy delegates in the LazyValue2 interface. Lazies builds each wrapper around a
 * kotlin.lazy, and LazyFactory only forwards its overloads to Lazies.
 */
package unnamed

// The lowered spellings of Kotlin's lazy(...): each hands on to the real kotlin.lazy.

interface LazyValue2<out T> : Lazy<T>

/**
 * Every Lazy member is delegated to the wrapped lazy, so initialization and locking follow the
 * mode it was built with.
 */
private class LazyValue2Impl<out T>(lazy: Lazy<T>) : LazyValue2<T>, Lazy<T> by lazy

object Lazies {
    @JvmStatic fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue2<T> = LazyValue2Impl(kotlin.lazy(mode, initializer))
    @JvmStatic fun <T> synchronizedLazy(initializer: () -> T): LazyValue2<T> = LazyValue2Impl(kotlin.lazy(initializer))
    /**
     * Builds the same synchronized lazy as synchronizedLazy, because kotlin.lazy without a mode
     * uses synchronized mode.
     */
    @JvmStatic fun <T> lazyOf(initializer: () -> T): LazyValue2<T> = LazyValue2Impl(kotlin.lazy(initializer))
}

/**
 * Overloads without a mode go to synchronizedLazy, and those with a mode pass it unchanged to
 * Lazies.lazy.
 */
object LazyFactory {
    @JvmStatic fun <T> create(initializer: () -> T): LazyValue2<T> = Lazies.synchronizedLazy(initializer)
    @JvmStatic fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue2<T> = Lazies.lazy(mode, initializer)
    @JvmStatic fun <T> createWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue2<T> = Lazies.lazy(mode, initializer)
    @JvmStatic fun <T> createSynchronized(initializer: () -> T): LazyValue2<T> = Lazies.synchronizedLazy(initializer)
    @JvmStatic fun <T> lazy(initializer: () -> T): LazyValue2<T> = Lazies.synchronizedLazy(initializer)
    @JvmStatic fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue2<T> = Lazies.lazy(mode, initializer)
}
