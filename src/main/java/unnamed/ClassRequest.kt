/*
 * Pairs a class identity with its type-parameter counts; data-class equality and hashing use both
 * fields.
 */
package unnamed

internal data class ClassRequest(
    val classId: ClassIdentity,
    val typeParametersCount: List<Int>,
)
