/*
 * Identifies one generation of a work spec by its id and a generation number.
 */
package unnamed

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
