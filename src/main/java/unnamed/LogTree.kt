package unnamed

import timber.log.Timber

/** The lowered logging tree (Loggers.tree): a tag for the next message, and messages by level, handed on to Timber. */
open class LogTree {
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun debug(message: String) = Timber.d(message)
    fun info(message: String) = Timber.i(message)
    fun warn(message: String) = Timber.w(message)
    fun error(message: String) = Timber.e(message)
}

object Loggers {
    @JvmField val tree = LogTree()
}

/** String joins that the lowered code calls (the parts one after the other). */
object StringUtils2 {
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
    @JvmStatic fun join(vararg parts: Any?): String = parts.joinToString("")
}
