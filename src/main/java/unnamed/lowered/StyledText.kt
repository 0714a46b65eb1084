package unnamed.lowered

/** Plain text as the presenter's phone format reads and gives it (Java constructs it and reads `text`). */
class StyledText(@JvmField val text: String) {
    override fun toString(): String = text
}
