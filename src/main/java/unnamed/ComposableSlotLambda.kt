// LayoutWeightElement and VerticalAlignElement are internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * A composable body chosen by caseIndex. Cases 0 and 1 build the same column node. Case 2 calls
 * content without a node of its own. Any other value wraps content in a weighted box. content is
 * the same in every branch; only its scope and the node around it differ.
 */
class ComposableSlotLambda(
    val content: ContentLambda,
    val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Every branch tests changed in the same way before doing any work, and calls skipToGroupEnd
     * when the composer lets the group be skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Worked: changed = 2 gives (2 and 3) = 2, so the first argument is false and the
                // composer may skip. changed = 3 or 0 gives true, so the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnScope = ColumnScopeImpl.instance
                    // A column with top arrangement and start alignment. The modifier applied
                    // later is the empty companion instance, so the node adds no size or padding
                    // of its own.
                    val measurePolicy = ColumnPolicy.measurePolicy(Arrangements.top, FontLock.startAlignment, composer, 0)
                    val keyHash = Ed25519Helper.hashKey(composer)
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, ModifierCompanion.instance)
                    val factory = UiNodeOps.factory
                    // The node group is started before any property update. While inserting, a new
                    // node is built from factory; on recomposition the existing node is reused, so
                    // the updates below land on the right node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Utils.applyUpdate(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    Utils.applyUpdate(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash: ConfigSource = UiNodeOps.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not pushed again on each
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        DefinitionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Utils.applyUpdate(composer, materialized, UiNodeOps.setModifier)
                    content.invoke(columnScope, composer, 6)
                    // The node is closed only after content has run, so whatever content emits
                    // becomes a child of this column.
                    composer.end(true)
                    return
                }
                composer.skipToGroupEnd()
            }
            // Identical to case 0 step for step: same scope, policy, empty modifier and node
            // handling.
            1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnScope = ColumnScopeImpl.instance
                    val measurePolicy = ColumnPolicy.measurePolicy(Arrangements.top, FontLock.startAlignment, composer, 0)
                    val keyHash = Ed25519Helper.hashKey(composer)
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, ModifierCompanion.instance)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Utils.applyUpdate(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    Utils.applyUpdate(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash: ConfigSource = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        DefinitionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Utils.applyUpdate(composer, materialized, UiNodeOps.setModifier)
                    content.invoke(columnScope, composer, 6)
                    composer.end(true)
                    return
                }
                composer.skipToGroupEnd()
            }
            2 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // No node is created here. content emits straight into the caller's parent
                    // with SlotScopeImpl.instance as its scope, so no end call is needed to
                    // balance a start.
                    content.invoke(SlotScopeImpl.instance, composer, 6)
                    return
                }
                composer.skipToGroupEnd()
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Weight 1 with fill true claims a weighted share of the parent. The zero
                    // start and end padding adds no space.
                    val weightedModifier = LayoutWeightElement(1f, true).padding(start = 0.dp, end = 0.dp)
                    val measurePolicy = BoxPolicy.measurePolicy(FontLock.boxAlignment, false)
                    val keyHash = Ed25519Helper.hashKey(composer)
                    val locals = composer.currentLocals()
                    // Here the weighted modifier is materialized instead of the empty companion,
                    // so this is the only branch whose node carries a weight.
                    val materialized = ModifierMaterializer.materialize(composer, weightedModifier)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Utils.applyUpdate(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    Utils.applyUpdate(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash: ConfigSource = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        DefinitionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Utils.applyUpdate(composer, materialized, UiNodeOps.setModifier)
                    // Runs the content and closes the node.
                    ConcatHelper.invokeContent(0, content, composer, true)
                    return
                }
                composer.skipToGroupEnd()
            }
        }
    }
}
