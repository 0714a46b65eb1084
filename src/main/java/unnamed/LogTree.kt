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

    /** A message with its arguments and the throwable it is about (Timber's throwable-first overloads). */
    fun debugThrowable(message: String, args: Array<Any?>, t: Throwable?) = Timber.d(t, message, *args)
    fun infoThrowable(message: String, args: Array<Any?>, t: Throwable?) = Timber.i(t, message, *args)
    fun warnThrowable(message: String, args: Array<Any?>, t: Throwable?) = Timber.w(t, message, *args)
    fun errorThrowable(message: String, args: Array<Any?>, t: Throwable?) = Timber.e(t, message, *args)
}

object Loggers {
    @JvmField val tree = LogTree()
}

/** String joins that the lowered code calls (the parts one after the other). */
object StringUtils2 {
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
    @JvmStatic fun join(vararg parts: Any?): String = parts.joinToString("")
}
