/*
 * Pairs an item with a span from start to end plus a tag, and rejects reversed spans; a start
 * equal to end is accepted.
 */
package unnamed

public data class Range(
    val item: Any?,
    val start: Int,
    val end: Int,
    val tag: String,
) {
    public constructor(item: Any?, start: Int, end: Int) : this(
        item = item,
        start = start,
        end = end,
        tag = "",
    )

    init {
        if (start > end) {
            Requirements.fail("Reversed range is not supported")
        }
    }
}
