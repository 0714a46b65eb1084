// ComposeUiNode is published for inlined layouts only; lowered layouts reach it through UiNodeOps.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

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
}

/** The real ComposeUiNode factory and property setters that lowered layouts apply to their nodes. */
object UiNodeOps {
    @JvmField val Constructor: () -> Any = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy as Any?.(MeasurePolicy) -> Unit
    @JvmField val SetResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals as Any?.(CompositionLocalMap) -> Unit
    @JvmField val SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash as Any?.(Int) -> Unit
    @JvmField val SetModifier = ComposeUiNode.SetModifier as Any?.(Modifier) -> Unit
}

/** The real node-layout types under the program's spellings. */
typealias LayoutPolicy = MeasurePolicy
typealias ComposeLocalsProvider = CompositionLocalMap
typealias NodeFactory = () -> Any
