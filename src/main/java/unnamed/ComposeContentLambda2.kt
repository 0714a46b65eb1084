// LayoutWeightElement and VerticalAlignElement are internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier

/**
 * One class backs several composable bodies, chosen by caseIndex. 0 draws a clickable full-width
 * text row, 1 an outlined chip and 2 a filled chip. Any other value hands the stored arguments to
 * ClickableTextRow.Content. Every branch reads the same captured modifier, text and onClick.
 */
class ComposeContentLambda2 : Function2<Composer, Int, Unit> {
    /**
     * Fixed by whichever constructor is used. Only the constructor that takes an explicit
     * caseIndex can select 1 or 2.
     */
    val caseIndex: Int
    val modifier: Modifier
    val text: String
    val onClick: () -> Unit

    // Restart entry point; the incoming changed flags are not stored.
    constructor(modifier: Modifier, text: String, onClick: () -> Unit, changed: Int) {
        caseIndex = 3
        this.modifier = modifier
        this.text = text
        this.onClick = onClick
    }

    /**
     * marker is never read; it only keeps this signature apart from the others. caseIndex is
     * stored unchecked, so any value other than 0, 1 or 2 reaches the else branch.
     */
    constructor(modifier: Modifier, text: String, onClick: () -> Unit, caseIndex: Int, marker: Byte) {
        this.caseIndex = caseIndex
        this.modifier = modifier
        this.text = text
        this.onClick = onClick
    }

    /**
     * Fixed to case 0, the clickable text row.
     */
    constructor(modifier: Modifier, onClick: () -> Unit, text: String) {
        caseIndex = 0
        this.modifier = modifier
        this.onClick = onClick
        this.text = text
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The caller's modifier comes first, then a 40dp height and full width.
                    // Because this is height and not requiredHeight, tighter constraints from the
                    // parent can still override the 40dp.
                    val sizedModifier = modifier.height(40.dp)
                        .then(Modifier.fillMaxWidth())
                    // The click wrapper is rebuilt only when onClick has changed or nothing is
                    // stored yet (ComposerEmpty.value). Recompositions with the same onClick
                    // therefore reuse the same handler instance.
                    val clickChanged = composer.changed(onClick)
                    var clickHandler = composer.rememberedValue()
                    if (clickChanged || clickHandler === ComposerEmpty.value) {
                        clickHandler = ClickLambda(onClick, 10)
                        composer.updateRememberedValue(clickHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickableModifier =
                        sizedModifier.clickable(onClick = clickHandler as () -> Unit)
                    // A row with start arrangement and top alignment. The Text child sets its own
                    // vertical placement through the alignment element below.
                    val measurePolicy = RowPolicy.measurePolicy(Arrangements.start, FontLock.topAlignment, composer, 0)
                    // hashCode of an Int is the value itself, so the compound key hash is compared
                    // and stored unchanged.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, clickableModifier)
                    val factory = UiNodeOps.factory
                    // The node is started before any update and closed by end(true) only after
                    // Text, so Text becomes the row's only child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Utils.applyUpdate(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    Utils.applyUpdate(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash: ConfigSource = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        DefinitionHelpers.updateKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    Utils.applyUpdate(composer, materialized, UiNodeOps.setModifier)
                    val alignment = FontLock.centerVertical
                    // The text starts from an empty Modifier, not the caller's or the sized
                    // clickable one, and only adds vertical centering.
                    val alignedModifier = Modifier.then(VerticalAlignElement(alignment))
                    // Style and text color are read from theme locals while composing, so a change
                    // to either local recomposes this branch.
                    val bodyStyle: TextStyle = (composer.consume(ThemeLocals.typography) as Typography).body
                    TextComposables.Text(
                        text,
                        alignedModifier,
                        (composer.consume(ThemeLocals.colors) as ThemeColors).textColor,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        0,
                        0,
                        131064
                    )
                    composer.end(true)
                    return
                }
                composer.skipToGroupEnd()
            }
            1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The outlined chip's colors are built from transparent plus the theme's text
                    // and disabled colors.
                    val transparent = ColorValues.transparent
                    val colors = ChipColorDefaults.outlinedColors(
                        transparent,
                        (composer.consume(ThemeLocals.colors) as ThemeColors).textColor,
                        0L,
                        (composer.consume(ThemeLocals.colors) as ThemeColors).disabledColor,
                        composer,
                        4
                    )
                    // requiredHeight holds 40dp whatever the parent's constraints allow, unlike
                    // height in case 0.
                    val sizedModifier = modifier.requiredHeight(40.dp)
                    val bodyStyle: TextStyle = (composer.consume(ThemeLocals.typography) as Typography).body
                    val textStyle = TextStyleSpec(bodyStyle)
                    val shape = CornerShapes.rounded(4f)
                    val shapeSpec = ShapeSpec(shape)
                    val iconScale = IconScale(1f)
                    val iconConfig = IconConfig(iconScale, 24f)
                    val padding = PaddingValues(horizontal = 16.dp)
                    // onClick goes to the chip directly, with no remembered wrapper as in case 0.
                    ChipButtons.Chip(
                        text,
                        colors,
                        sizedModifier,
                        null,
                        textStyle,
                        shapeSpec,
                        iconConfig,
                        padding,
                        true,
                        onClick,
                        composer,
                        12582912
                    )
                    return
                }
                composer.skipToGroupEnd()
            }
            2 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The filled chip uses the theme's accent, on-accent and disabled colors, plus
                    // the base text color at 0.4 alpha.
                    val colors = ChipColorDefaults.filledColors(
                        (composer.consume(ThemeLocals.colors) as ThemeColors).accentColor,
                        (composer.consume(ThemeLocals.colors) as ThemeColors).onAccentColor,
                        (composer.consume(ThemeLocals.colors) as ThemeColors).disabledColor,
                        ColorValues.withAlpha(0.4f, (composer.consume(ThemeLocals.colors) as ThemeColors).baseTextColor),
                        composer
                    )
                    // 48dp here against 40dp for the outlined chip, with the label style instead
                    // of the body style. The icon config carries no scale.
                    val sizedModifier = modifier.requiredHeight(48.dp)
                    val labelStyle: TextStyle = (composer.consume(ThemeLocals.typography) as Typography).label
                    val textStyle = TextStyleSpec(labelStyle)
                    val shape = CornerShapes.rounded(4f)
                    val shapeSpec = ShapeSpec(shape)
                    val iconConfig = IconConfig(null, 24f)
                    val padding = PaddingValues(horizontal = 16.dp)
                    ChipButtons.Chip(
                        text,
                        colors,
                        sizedModifier,
                        null,
                        textStyle,
                        shapeSpec,
                        iconConfig,
                        padding,
                        true,
                        onClick,
                        composer,
                        12582912
                    )
                    return
                }
                composer.skipToGroupEnd()
            }
            else -> {
                // There is no shouldExecute check in this branch, and the incoming changed value
                // is ignored. ClickableTextRow.Content gets the flags from ChangedFlags.update(1)
                // and makes its own recomposition decisions.
                val flags = ChangedFlags.update(1)
                ClickableTextRow.Content(modifier, text, onClick, composer, flags)
            }
        }
    }
}
