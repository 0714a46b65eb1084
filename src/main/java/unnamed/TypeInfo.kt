/*
 * Pairs an as4 type with an optional kt4 Kotlin type and a nullability flag. Equality and hashing
 * prefer kotlinType and fall back to type only when it is absent.
 */
package unnamed

class TypeInfo(
    val type: as4,
    val nullable: Boolean,
    val kotlinType: kt4?
) {

    init {
        // A non-nullable TypeInfo whose kotlinType is marked nullable is reported through n16.A
        // with this message.
        if (!nullable && kotlinType != null && kotlinType.isMarkedNullable) {
            n16.A("TypeInfo for nullable kotlinType ", kotlinType, " must have isNullable set to true")
        }
    }

    /**
     * Derives nullable from kotlinType, so it is false when kotlinType is null.
     */
    constructor(type: as4, kotlinType: kt4?) : this(
        type,
        kotlinType != null && kotlinType.isMarkedNullable,
        kotlinType
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypeInfo) {
            return false
        }
        if (nullable != other.nullable) {
            return false
        }
        // Without Kotlin types the classes are compared instead
        if (kotlinType == null && other.kotlinType == null) {
            return type == other.type
        }
        return kotlinType == other.kotlinType
    }

    override fun hashCode(): Int {
        // The hash is kotlinType's hash, or type's hash when kotlinType is null, times 31, plus
        // nullable's hash. This matches the fields that equals compares.
        val base = (kotlinType?.hashCode() ?: type.hashCode()) * 31
        return nullable.hashCode() + base
    }

    override fun toString(): String {
        return "TypeInfo(${kotlinType ?: type})"
    }
}
