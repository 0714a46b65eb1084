package unnamed;

/**
 * An enum class defines type merge mode.
 */
public enum TypeMergeMode {

    COMMON_SUPER_TYPE,

    INTERSECTION_TYPE
}
