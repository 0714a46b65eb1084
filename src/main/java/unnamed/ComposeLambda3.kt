// LayoutWeightElement and VerticalAlignElement are internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.painter.Painter

/**
 * Composable body shared by several screens; [variant] selects which one is rendered
 * and the captured values are interpreted accordingly.
 */
class ComposeLambda3 : Invokable3 {
    /**
     * 0, 1 and 2 select their own branches in invoke; any other value, which only the generic
     * constructor can set, renders the list of cards.
     */
    @JvmField
    val variant: Int

    /**
     * The slots are untyped. invoke casts each one according to variant, so a value of the wrong
     * type fails with ClassCastException only when invoke runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(content: ComposableBody, title: String?, state: StateHolder, onClose: Function0<*>, closeLabel: String) {
        // The slot layout for variant 1 does not follow parameter order: first holds onClose,
        // second the title, third closeLabel, fourth the content and fifth the state. invoke reads
        // them back with the same mapping.
        this.variant = 1
        this.fourth = content
        this.second = title
        this.fifth = state
        this.first = onClose
        this.third = closeLabel
    }

    /**
     * Stores the arguments in order. Variant 2 and the list fallback are built only through this
     * constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(onClick: Function0<*>, buttonText: String, painter: Painter, title: String, message: String) {
        // The slot layout for variant 0 is: first holds onClick, second the button text, third the
        // title, fourth the message and fifth the painter.
        this.variant = 0
        this.first = onClick
        this.second = buttonText
        this.fifth = painter
        this.third = title
        this.fourth = message
    }

    /**
     * Every branch casts composerArg to Composer and flags to Int and returns Unit. Only variant 2
     * reads receiver, as PaddingValues.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        val variant = this.variant
        val empty = Composer.Empty
        // Each modifier chain in the branches below starts from this base.
        val modifier = EmptyModifier
        val fifth = this.fifth
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        when (variant) {
            // Draws a full-width column padded 16dp horizontally and 24dp vertically. It holds a
            // row of the image, a 16dp gap and a column with the title over the message, followed
            // by a 16dp gap and a full-width filled button.
            0 -> {
                val onClick = first as Function0<*>
                val buttonText = second as String
                val painter = fifth as Painter
                val title = third as String
                val message = fourth as String
                val composer = composerArg as Composer
                val changed = flags as Int
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output and
                // none of the nodes below are touched.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp)
                    val columnTop = Arrangements.Top
                    val columnStart = Alignments.Start
                    // Every layout node follows the same steps: measure policy, key hash, current
                    // locals and materialized modifier are computed first; then the node is
                    // started, created when inserting or reused otherwise, and the policy, locals,
                    // key hash and modifier are set. The node is closed with end(true) after its
                    // children.
                    val outerPolicy = ColumnLayout.columnMeasurePolicy(columnTop, columnStart, composer, 0)
                    val outerKeyHash = composer.compoundKeyHash.hashCode()
                    val outerLocals = composer.currentLocalMap()
                    val outerModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.SetMeasurePolicy
                    NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.SetLocals
                    NodeUpdater.set(composer, outerLocals, setLocals)
                    val setKeyHash = UiNodeOps.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered one, so unchanged recompositions skip the update.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        CompositionHelpers.setCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.SetModifier
                    NodeUpdater.set(composer, outerModifier, setModifier)
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositionHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    // The image is drawn with a null content description.
                    ImageComposable.image(painter, null, null, null, null, 0.0f, null, composer, 48, 124)
                    Spacers.spacer(composer, modifier.width(16.dp))
                    val textPolicy = ColumnLayout.columnMeasurePolicy(columnTop, columnStart, composer, 0)
                    val textKeyHash = composer.compoundKeyHash.hashCode()
                    val textLocals = composer.currentLocalMap()
                    val textModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, textPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        CompositionHelpers.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, textModifier, setModifier)
                    val typographyKey = ThemeLocals.LocalTypography
                    // Typography and colors come from composition locals. The title uses subtitle
                    // with textPrimary; the message below uses caption with textSecondary.
                    val titleStyle = (composer.consume(typographyKey) as AppTypography).subtitle
                    val colorsKey = ThemeLocals.LocalColors
                    TextComposables.text(title, null, (composer.consume(colorsKey) as AppColors).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
                    Spacers.spacer(composer, modifier.height(4.dp))
                    val captionStyle = (composer.consume(typographyKey) as AppTypography).caption
                    TextComposable.text(
                        message, null, (composer.consume(colorsKey) as AppColors).textSecondary, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066
                    )
                    // The first end closes the inner text column and the second closes the row, so
                    // the spacer and button that follow land in the outer column.
                    composer.end(true)
                    composer.end(true)
                    // This replace group wraps the spacer and button. end(false) closes it before
                    // the final end(true) closes the outer column.
                    composer.startReplaceGroup(1049675743)
                    Spacers.spacer(composer, modifier.height(16.dp))
                    val button = AppButton.Filled
                    val buttonModifier = modifier.fillMaxWidth()
                    // The click wrapper is rebuilt only when onClick changed or nothing is
                    // remembered yet (Composer.Empty), so the button gets the same instance across
                    // recompositions otherwise.
                    val clickChanged = composer.changed(onClick)
                    var clickLambda = composer.rememberedValue()
                    if (clickChanged || clickLambda === empty) {
                        clickLambda = ActionLambda(onClick, 11)
                        composer.updateRememberedValue(clickLambda)
                    }
                    button.render(clickLambda as Function0<*>, buttonText, buttonModifier, false, composer, 196992, 24)
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Draws a box filled with the theme background holding a 16dp-padded column. The
            // column starts with a full-width row laid out space-between: an optional title, a
            // weighted spacer and a 40dp close button. The content follows under that row.
            1 -> {
                val content = fourth as ComposableBody
                val title = second as String?
                val state = fifth as StateHolder
                val onClose = first as Function0<*>
                val closeLabel = third as String
                val composer = composerArg as Composer
                val changed = flags as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val backgroundModifier = modifier.background((composer.consume(ThemeLocals.LocalColors) as AppColors).background, Shapes.RECTANGLE)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composer, backgroundModifier)
                    val nodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.SetMeasurePolicy
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.SetLocals
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    val setKeyHash = UiNodeOps.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositionHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.SetModifier
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    val paddedModifier = modifier.padding(16.dp)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositionHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    val rowArrangement = Arrangements.SpaceBetween
                    val centerVertically = Alignments.CenterVertically
                    val fullWidth = modifier.fillMaxWidth()
                    val rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, fullWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositionHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    // Both cases open their own replace group, even the empty one, so switching
                    // between a null and a non-null title replaces a group rather than shifting
                    // the ones after it.
                    if (title == null) {
                        composer.startReplaceGroup(-312346297)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-312346296)
                        TextComposables.text(title, modifier.padding(vertical = 7.dp), Color.Unspecified, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(ThemeLocals.LocalTypography) as AppTypography).title, composer, 48, 0, 131068)
                        composer.end(false)
                    }
                    // A weight of 1 with fill set takes the row's free space, pushing the close
                    // button to the end even when there is no title.
                    UiUtils.spacer(composer, LayoutWeightElement(1.0f, true))
                    val closeModifier = modifier.size(40.dp)
                    // The wrapper captures both state and onClose, so a change to either rebuilds
                    // it.
                    val clickChanged = composer.changed(state) or composer.changed(onClose)
                    var clickLambda = composer.rememberedValue()
                    if (clickChanged || clickLambda === empty) {
                        clickLambda = StateClickLambda(state, onClose, 2)
                        composer.updateRememberedValue(clickLambda)
                    }
                    IconButtonComposable.iconButton(
                        clickLambda as Function0<*>, closeModifier, false, null, null,
                        ComposableLambdas.rememberLambda(1114069132, IconContentLambda(closeLabel, 2), composer),
                        composer, 1572912, 60
                    )
                    // Closes the header row so that content is emitted into the column below it;
                    // the next two ends close the column and then the box.
                    composer.end(true)
                    content.invoke(composer, 0)
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Pads a box at the top by topPaddingFor(padding) and at the bottom by the receiver's
            // bottom padding, then shows one slot chosen by the screen state.
            2 -> {
                val topPaddingFor = first as Function1<Any?, Any?>
                val state = second as ScreenState
                val loadingContent = third as Function2<Any?, Any?, Any?>
                val content = fourth as ComposableBody
                val errorContent = fifth as ComposableBody
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = flags as Int
                val zero: Int? = 0
                // When the caller passed no change information for padding (bits 6 clear), the
                // composer is asked directly: 4 is merged in if padding changed and 2 if it did
                // not. The skip check on the next line includes these bits.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val bottom = padding.calculateBottomPadding()
                    // topPaddingFor must return a Dp. Its raw value is wrapped back into dp, so a
                    // result of 56.dp yields a top padding of 56dp.
                    val top = (topPaddingFor.invoke(padding) as Dp).value
                    val paddedModifier = Modifier.padding(top = top.dp, bottom = bottom.dp)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, UiNodeOps.SetMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, UiNodeOps.SetLocals)
                    val setKeyHash = UiNodeOps.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositionHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxModifier, UiNodeOps.SetModifier)
                    // Loading runs loadingContent. ContentState passes its data to content.
                    // ErrorState calls errorContent with null. Initial and Empty draw nothing but
                    // keep their own groups. FailureState passes its error to errorContent, and
                    // any other state throws from noBranch.
                    if (state == LoadingState) {
                        composer.startReplaceGroup(-410726188)
                        loadingContent.invoke(composer, zero)
                        composer.end(false)
                    } else if (state is ContentState) {
                        composer.startReplaceGroup(-410724096)
                        content.invoke(state.data, composer, zero)
                        composer.end(false)
                    } else if (state is ErrorState) {
                        composer.startReplaceGroup(-410721290)
                        errorContent.invoke(null, composer, 6)
                        composer.end(false)
                    } else if (state == InactiveState.Initial) {
                        composer.startReplaceGroup(152615804)
                        composer.end(false)
                    } else if (state == InactiveState.Empty) {
                        composer.startReplaceGroup(152679292)
                        composer.end(false)
                    } else {
                        if (state !is FailureState) {
                            throw ComposeErrors.noBranch(composer, -410727734, false)
                        }
                        composer.startReplaceGroup(-410714881)
                        errorContent.invoke(state.error, composer, zero)
                        composer.end(false)
                    }
                    // Closes the box opened for this variant.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Used for every variant other than 0, 1 and 2. It emits one full-width clickable
                // card per entry with 14dp padding on all sides; every item must be a ListEntry or
                // the cast fails.
                val entries = first as List<*>
                val onEntryClick = second as Function2<*, *, *>
                val selection = third as List<*>
                val callback = fourth as ListCallback
                val state = fifth as StateHolder
                val composer = composerArg as Composer
                val changed = flags as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    entries.forEachIndexed { position, item ->
                        val entry = item as ListEntry
                        val cardPadding = PaddingValues(14.0.dp, 14.0.dp, 14.0.dp, 14.0.dp)
                        val cardModifier = modifier.fillMaxWidth()
                        // The card body is remembered as a lambda capturing the current entry.
                        val cardContent = ComposableLambdas.rememberLambda(716996861, EntryContentLambda(10, entry), composer)
                        // entries and selection are compared by instance, so only a new list
                        // object rebuilds the wrapper. onEntryClick, callback and the position are
                        // also checked, so each card's click always carries its own index.
                        val clickChanged = composer.changed(onEntryClick) or composer.changedInstance(entries) or
                            composer.changedInt(position) or composer.changedInstance(selection) or
                            composer.changed(callback)
                        var clickLambda = composer.rememberedValue()
                        if (clickChanged || clickLambda === empty) {
                            clickLambda = EntryClickLambda(position, 1, state, onEntryClick, entries, selection, callback)
                            composer.updateRememberedValue(clickLambda)
                        }
                        ClickableCard.card(
                            cardContent, clickLambda as Function0<*>, cardModifier, false, null, cardPadding, composer,
                            12583302, 376
                        )
                    }
                } else {
                    // When skipped, no cards are emitted or updated for this pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
