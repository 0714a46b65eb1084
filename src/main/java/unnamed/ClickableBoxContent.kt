/*
 * Builds a minimum-size, shaped, colored, clickable surface with semantics and emits one layout
 * node that holds content. The modifier chain is assembled in a fixed order. Then the node is
 * created or reused, and its measure rule, locals, key hash and modifier are written before
 * content is emitted.
 */
package unnamed

import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.internal.ChildSemanticsNodeElement
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.internal.ComposableLambda

/** Content lambda that emits a clickable surface box node and places [content] inside it. */
public class ClickableBoxContent(
    public val modifier: Modifier,
    public val shape: SurfaceShape,
    public val color: Long,
    public val borderWidth: Float,
    public val border: BorderSpec,
    public val interactionSource: InteractionTracker,
    public val enabled: Boolean,
    public val onClick: () -> Unit,
    public val padding: Float,
    public val content: ComposableLambda,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Passes bit 0 and whether the low two bits differ from 2; for example, changed 3 passes
        // (1, true) and changed 2 passes (0, false).
        if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
            InteractiveSizeDefaults.sizeLocal
            val withMinSize = modifier.then(MinimumInteractiveModifier.a)
            val containerColor = SurfaceStyles.containerColor(color, borderWidth, composer)
            val density = composer.readLocal(UiLocals.density) as Density
            // Converts through the current Density, so a padding of 4 at density 2.5 becomes 10
            // pixels.
            val paddingPx = density.toPx(padding)
            val surfaceModifier = SurfaceStyles.surface(withMinSize, shape, containerColor, border, paddingPx)
            val indication = Indications.create(0.0f, 7, 0L, false)
            // Added after the surface modifier, so it wraps the already styled, minimum-sized
            // surface.
            val clickableModifier = surfaceModifier.clickable(
                interactionSource,
                indication,
                enabled,
                null,
                onClick = onClick,
            )
            val semanticsModifier = clickableModifier.then(ChildSemanticsNodeElement(SemanticsLambda(10)))
            val measureRule = BoxRules.measureRule(Alignments.origin, true)
            val keyHash = CompositionKeys.currentKeyHash(composer)
            val locals = composer.localValues()
            val materialized = ModifierMaterializer.materialize(composer, semanticsModifier)
            val factory = NodeSetters.factory
            // Create the layout node on first composition, reuse it afterwards.
            composer.startNode()
            if (composer.isInserting) {
                composer.createNode(factory)
            } else {
                composer.reuseNode()
            }
            NodeUpdater.set(composer, measureRule, NodeSetters.setMeasureRule)
            NodeUpdater.set(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on insertion or when it differs from the remembered value,
            // which avoids a redundant update.
            if (composer.isInserting || composer.rememberedValue() != keyHash) {
                NodeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
            ContentCalls.emitContent(0, content, composer, true)
        } else {
            // Nothing is rebuilt when shouldRun returns false; skipRest skips the group.
            composer.skipRest()
        }
        return Unit
    }
}
