/*
 * Identifies a class by its package, a name relative to that package that can hold nested
 * segments, and a local flag. Nested and parent identities keep the same package and flag and
 * change only the relative name. asString writes package segments with slashes, and equals and
 * hashCode both use all three fields, so identities that differ only in the local flag are not
 * equal.
 */
package unnamed

public class ClassIdentity(
    public val packageName: PackageFqName,
    public val relativeName: PackageFqName,
    public val local: Boolean,
) {
    /**
     * Builds a non-local identity whose relative name is the single top-level class name.
     */
    public constructor(packageName: PackageFqName, className: ClassName) : this(
        packageName = packageName,
        relativeName = PackageFqName.topLevel(className),
        local = false,
    )

    init {
        relativeName.isRoot
    }

    public companion object {
        @JvmStatic
        public fun escapeSegment(fqName: PackageFqName): String {
            val s = fqName.asString()
            // A relative name containing a slash is wrapped in backticks so the slash is not read
            // as a package separator.
            if (!s.contains('/')) return s
            return "`$s`"
        }
    }

    public val fullFqName: PackageFqName
        get() = if (packageName.isRoot) {
            relativeName
        } else {
            PackageFqName(packageName.asString() + "." + relativeName.asString())
        }

    public fun asString(): String {
        return if (packageName.isRoot) {
            escapeSegment(relativeName)
        } else {
            // For example, package a.b with relative name C gives "a/b/C".
            packageName.asString().replace('.', '/') + "/" + escapeSegment(relativeName)
        }
    }

    public fun createNestedClassId(name: ClassName): ClassIdentity =
        ClassIdentity(packageName, relativeName.child(name), local)

    /**
     * The parent is the relative name with its last segment removed; a top-level class has a root
     * parent and therefore returns null.
     */
    public fun getParentClassId(): ClassIdentity? {
        val packageFqName: PackageFqName = relativeName.parent()
        if (packageFqName.isRoot) return null
        return ClassIdentity(packageName, packageFqName, local)
    }

    public override fun equals(other: Any?): Boolean =
        this === other ||
                (other is ClassIdentity
                        && packageName == other.packageName
                        && relativeName == other.relativeName
                        && local == other.local)

    public val shortClassName: ClassName
        get() = relativeName.shortName()

    public override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = result * 31 + relativeName.hashCode()
        result = result * 31 + local.hashCode()
        return result
    }

    public override fun toString(): String {
        val qualified: String = asString()
        // Identities in the root package get a leading slash, so C prints as "/C".
        return if (packageName.isRoot) "/$qualified" else qualified
    }
}
