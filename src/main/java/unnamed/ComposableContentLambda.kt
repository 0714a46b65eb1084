/*
 * Emits one layout node from the Composer and int flags it receives as p1 and p2, then runs the
 * wrapped content inside that node. Both branches share one order: build the measure policy and
 * modifier, open the reusable node, set its properties, run the content, then close it. The node's
 * measure policy comes from BoxLayouts.measurePolicy with the content alignment. A caseIndex of 0
 * to 3 uses an empty modifier and passes false, while any other value passes EmptyModifier and
 * "Container" through androidx.compose.ui.layout.a.c and passes true.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

class ComposableContentLambda(
    val caseIndex: Int,
    val content: (Any?, Any?) -> Any?
) :
    (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            in 0..3 -> {
                val composer = p1 as Composer
                val force: Int = (p2 as Number).toInt()
                // The low two bits of force decide whether to run: force 2 passes false and 0,
                // force 3 passes true and 1, and the else branch skips the whole group.
                if (composer.shouldExecute((force and 3) != 2, force and 1)
                ) {
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.contentAlignment, false)
                    val hashKey = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentLocals()
                    // The modifier is materialized against the composer before the node opens, so
                    // it reads the current composition.
                    val modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE)
                    val factory = UiNodeOps.nodeFactory
                    // createNode or useNode must follow startReusableNode: a new node is built
                    // from the factory while inserting, and the existing node is reused otherwise.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    NodeUpdater.set(composer, compositionLocalMap, UiNodeOps.SetResolvedCompositionLocals)
                    val keyHashSetter = UiNodeOps.keyHashSetter
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so an unchanged hash costs no update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashKey) {
                        SharedHelpers.applyKeyHash(hashKey, composer, hashKey, keyHashSetter)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeOps.SetModifier)
                    // The content runs with flags 0 between the property updates and end, so its
                    // children attach under this node.
                    content(composer, 0)
                    // This closes the node group that startReusableNode opened, and it must pair
                    // with it.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val force: Int = (p2 as Number).toInt()
                if (composer.shouldExecute((force and 3) != 2, force and 1)
                ) {
                    val containerModifier = androidx.compose.ui.layout.a.c(EmptyModifier.INSTANCE, "Container")
                    // This branch differs from the first only in the tagged modifier and the true
                    // flag.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.contentAlignment, true)
                    val hashKey = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, containerModifier)
                    val factory = UiNodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
                    NodeUpdater.set(composer, compositionLocalMap, UiNodeOps.SetResolvedCompositionLocals)
                    val keyHashSetter = UiNodeOps.keyHashSetter
                    if (composer.inserting || composer.rememberedValue() != hashKey) {
                        SharedHelpers.applyKeyHash(hashKey, composer, hashKey, keyHashSetter)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeOps.SetModifier)
                    content(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
