/*
 * KotlinClass wraps a real KClass and hands every KClass member to it, so the wrapper acts as the
 * class reference it holds. ReflectionFactory builds these wrappers from a Java class through
 * kotlin.jvm.internal.Reflection. Reflection keeps one factory that all the holder objects share,
 * and realKClass unwraps a wrapper back to the real reference.
 */
package unnamed

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The lowered spellings of Kotlin's class references (`Reflection.factory.getOrCreateKotlinClass(X.class)` and its
 * other holders and types): each hands on to the real `kotlin.jvm.internal.Reflection`.
 */
interface KotlinClassRef : KClass<Any>
interface ClassToken : KClass<Any>

@Suppress("UNCHECKED_CAST")
class KotlinClass(val kClass: KClass<*>) : KotlinClassRef, ClassToken, ClassBasedDeclarationContainer,
    KClass<Any> by (kClass as KClass<Any>) {
    /**
     * The wrapped reference must also be a ClassBasedDeclarationContainer, or this getter throws
     * ClassCastException.
     */
    override val jClass: Class<*> get() = (kClass as ClassBasedDeclarationContainer).jClass
    /**
     * A wrapper equals another wrapper of the same class and also the bare KClass it holds, and
     * hashCode uses the wrapped value to match.
     */
    override fun equals(other: Any?) = kClass == (if (other is KotlinClass) other.kClass else other)
    override fun hashCode() = kClass.hashCode()
    override fun toString() = kClass.toString()
}

interface KClassFactory { fun getOrCreateKotlinClass(javaClass: Class<*>): KClass<*> }
interface ClassReferenceFactory : KClassFactory { override fun getOrCreateKotlinClass(javaClass: Class<*>): KotlinClassRef }
interface KotlinClassReference : KClassFactory { override fun getOrCreateKotlinClass(javaClass: Class<*>): ClassToken }

class ReflectionFactory : ClassReferenceFactory, KotlinClassReference {
    /**
     * Each call makes a new wrapper. The single KotlinClass return type meets both narrowed
     * overrides above.
     */
    override fun getOrCreateKotlinClass(javaClass: Class<*>) = KotlinClass(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass))
}

object Reflection {
    @JvmField val factory = ReflectionFactory()
    @JvmField val a = factory
    @JvmStatic fun typeOf(javaClass: Class<*>): KType = kotlin.jvm.internal.Reflection.typeOf(javaClass)
}
/**
 * Every holder object from here on points at the one instance in Reflection.factory, so they all
 * share the same factory.
 */
object Reflections { @JvmField val factory = Reflection.factory }
object ReflectionBridge { @JvmField val factory = Reflection.factory }
object ReflectionAccess { @JvmField val factory = Reflection.factory }
object ReflectionHelper {
    @JvmField val factory = Reflection.factory
    @JvmStatic fun typeOf(javaClass: Class<*>): KType = Reflection.typeOf(javaClass)
}
object ClassLookup { @JvmField val factory = Reflection.factory }
object ClassRefs { @JvmField val factory = Reflection.factory }
@Suppress("ClassName") object op7 { @JvmField val a = Reflection.factory }

/** The real class reference behind one of the spellings above. */
fun realKClass(kClass: Any?): KClass<*>? = if (kClass is KotlinClass) kClass.kClass else kClass as KClass<*>?
