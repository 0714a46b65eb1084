/*
 * Wraps a KTypeRef and forwards arguments, classifier, nullability and hash to it. equals also
 * requires the other object to be a KTypeWrapper with an equal delegate and a KClass classifier
 * that gives the same Animated.objectTypeOf result.
 */
package unnamed

class KTypeWrapper(val delegate: KTypeRef) : KTypeRef {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val ktWrapper = other as? KTypeWrapper
        if (delegate != ktWrapper?.delegate) return false

        val clazz = delegate.classifier

        if (clazz is KClass<*>) {
            val otherClazz = (other as? KTypeRef)?.classifier as? KClass<*> ?: return false

            return Animated.objectTypeOf(clazz) == Animated.objectTypeOf(otherClazz)
        }

        // Equal delegates whose classifier is not a KClass still compare as unequal.
        return false
    }

    override val arguments: List<KTypeArgument>
        get() = delegate.arguments

    override val classifier: KClassifier?
        get() = delegate.classifier

    override val isMarkedNullable: Boolean
        get() = delegate.isMarkedNullable

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = "KTypeWrapper: $delegate"
}
