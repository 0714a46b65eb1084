/*
 * Holds a label paired with its value, both kept as strings.
 */
package unnamed

public data class EfficiencyItem(
    val label: String,
    val value: String,
)
