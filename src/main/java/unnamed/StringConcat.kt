package unnamed

/** A lowered string template: its parts joined in order. */
object StringConcat {
    @JvmStatic fun concat(vararg parts: String?): String = parts.joinToString("")
}
