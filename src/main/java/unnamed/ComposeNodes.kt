// ComposeUiNode is published for inlined layouts only; lowered layouts reach it through UiNodeOps.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

/** Hands node property writes of lowered layouts on to the real androidx.compose.runtime.Updater. */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).update(value, block)

    /** The write half of the real Updater.set for a node's composite key hash, once the caller saw it change. */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    // The key-hash write under the program's other spellings.
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = applyKeyHash(hash, composer, value, block)

    @JvmStatic
    fun <T> updateHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = applyKeyHash(hash, composer, value, block)

    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = applyKeyHash(hash, composer, value, block)
}

/** The real ComposeUiNode factory and property setters that lowered layouts apply to their nodes. */
object UiNodeOps {
    @JvmField val Constructor: () -> Any = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy as Any?.(MeasurePolicy) -> Unit
    @JvmField val SetResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals as Any?.(CompositionLocalMap) -> Unit
    @JvmField val SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash as Any?.(Int) -> Unit
    @JvmField val SetModifier = ComposeUiNode.SetModifier as Any?.(Modifier) -> Unit

    // The same factory and setters under the program's other spellings.
    @JvmField val CONSTRUCTOR = Constructor
    @JvmField val constructor = Constructor
    @JvmField val factory = Constructor
    @JvmField val FACTORY = Constructor
    @JvmField val nodeFactory = Constructor
    @JvmField val SET_MEASURE_POLICY = SetMeasurePolicy
    @JvmField val SET_MEASURE = SetMeasurePolicy
    @JvmField val setMeasurePolicy = SetMeasurePolicy
    @JvmField val setMeasureRule = SetMeasurePolicy
    @JvmField val measurePolicySetter = SetMeasurePolicy
    @JvmField val SET_LOCAL_MAP = SetResolvedCompositionLocals
    @JvmField val SET_LOCALS = SetResolvedCompositionLocals
    @JvmField val SetLocals = SetResolvedCompositionLocals
    @JvmField val setLocalMap = SetResolvedCompositionLocals
    @JvmField val setLocals = SetResolvedCompositionLocals
    @JvmField val setResolvedLocals = SetResolvedCompositionLocals
    @JvmField val localsSetter = SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH = SetCompositeKeyHash
    @JvmField val SET_COMPOSITE_KEY_HASH = SetCompositeKeyHash
    @JvmField val SET_KEY = SetCompositeKeyHash
    @JvmField val setCompositeKeyHash = SetCompositeKeyHash
    @JvmField val setKeyHash = SetCompositeKeyHash
    @JvmField val keyHashSetter = SetCompositeKeyHash
    @JvmField val SET_MODIFIER = SetModifier
    @JvmField val setModifier = SetModifier
    @JvmField val modifierSetter = SetModifier

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)
}

typealias NodeOperations = UiNodeOps
typealias UiNodeSetters = UiNodeOps
typealias NodeOps = UiNodeOps
typealias NodeSetters = UiNodeOps
typealias NodeUpdaters = UiNodeOps
typealias Updaters = NodeUpdater
typealias NodeUpdates = NodeUpdater
typealias KeyHashHelper = NodeUpdater
typealias KeyHashUpdaters = NodeUpdater
typealias KeyHashUpdater = NodeUpdater
typealias KeyHashes = NodeUpdater
typealias CompositionHelpers = NodeUpdater

/** The lowered node property write, as NodeUpdater.set. */
fun <T, V> setNodeProperty(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)

/** The lowered key-hash write, as NodeUpdater.applyKeyHash. */
fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = NodeUpdater.applyKeyHash(hash, composer, value, block)

/** The lowered materialize call, as the real Composer.materialize. */
fun resolveModifier(composer: Composer, modifier: Modifier) = composer.materialize(modifier)

/** Hands the lowered materialize calls on to the real Composer.materialize. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}

typealias ComposeNodes = ModifierMaterializer
typealias ModifierSupport = ModifierMaterializer

/** The node factory type under the program's spelling. */
typealias NodeFactory = () -> Any
