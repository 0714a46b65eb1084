package unnamed

/** Lowered string templates: build(parts) starts a StringBuilder with them, appendAndBuild appends two more and ends it. */
object StringBuilders {
    @JvmStatic
    fun build(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, last: Any?): String = builder.append(value).append(last).toString()
}

typealias StringJoin = StringBuilders

/** The lowered tail of an exhaustive `when` that matched nothing. */
object Branches {
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
