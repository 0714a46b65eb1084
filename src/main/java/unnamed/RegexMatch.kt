package unnamed

/** Kotlin's MatchResult as the lowered code reads it: its [groups]. */
class RegexMatch(result: MatchResult) {
    @JvmField val groups = MatchGroupList(result.groups)
}

/** Kotlin's MatchGroupCollection as the lowered code reads it: each group, null where it took no part. */
class MatchGroupList(private val groups: MatchGroupCollection) : AbstractList<unnamed.lowered.MatchGroup?>() {
    override val size: Int get() = groups.size

    override fun get(index: Int): unnamed.lowered.MatchGroup? = groups[index]?.let { unnamed.lowered.MatchGroup(it) }
}

/** Kotlin's RegexOption under the lowered name. */
object RegexFlag {
    @JvmField val IGNORE_CASE = RegexOption.IGNORE_CASE
}
