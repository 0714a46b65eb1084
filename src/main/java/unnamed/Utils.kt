package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.Window
import androidx.cardview.widget.CardView
import app.daltatix.R
import java.security.MessageDigest
import java.util.concurrent.Callable
import kotlin.text.Charsets
import kotlin.text.Regex
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background

public abstract class Utils {

    public companion object {

        /** The lowered node property writes, as NodeUpdater.set. */
        @JvmStatic
        fun <T, V> applyUpdate(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)

        @JvmStatic
        fun <T, V> updateOnce(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)

        @JvmStatic
        public fun HelpCenterMessage(
            onHelpCenterClick: Function0<*>,
            onContactClick: Function0<*>,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-126508713)
            // Each callback takes a bit pair in dirty. For onHelpCenterClick it is 4 if the
            // composer sees a new instance and 2 otherwise. For onContactClick it is 32 or 16. The
            // later checks against 0xe and 0x70 read these pairs.
            val dirty = changed or (if (composer.changedInstance(onHelpCenterClick)) 4 else 2) or
                (if (composer.changedInstance(onContactClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val helpCenter = StringResources.get(R.string.habitaclia_help_center, composer)
                val contactUs = StringResources.get(R.string.habitaclia_contact_us, composer)
                val message = StringResources.format(
                    R.string.habitaclia_help_message,
                    arrayOf<Any>(helpCenter, contactUs),
                    composer,
                )

                composer.startReplaceGroup(-1315773709)
                val builder = StyledTextBuilder()
                val colorsLocal = AppTheme.localColors
                // Plain text and the two links alternate; each link is annotated with its own text.
                val beforeHelpCenter = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).bodyText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    // The formatted message must contain helpCenter before contactUs. The middle
                    // substring is cut between the end of one and the start of the other, and it
                    // throws if either is missing or their order is reversed.
                    builder.append(message.substringBefore(helpCenter))
                } finally {
                    // Each pop sits in finally so the builder's style stack stays balanced even
                    // when an append throws.
                    builder.pop(beforeHelpCenter)
                }
                val helpCenterLink = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).linkText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    // The link text doubles as the annotation tag and value, so the click handler
                    // can tell the two links apart by their visible text.
                    builder.pushAnnotation(helpCenter, helpCenter)
                    builder.append(helpCenter)
                } finally {
                    builder.pop(helpCenterLink)
                }
                val betweenLinks = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).bodyText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    builder.append(
                        message.substring(
                            message.indexOf(helpCenter) + helpCenter.length,
                            message.indexOf(contactUs),
                        )
                    )
                } finally {
                    builder.pop(betweenLinks)
                }
                val contactLink = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).linkText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    builder.pushAnnotation(contactUs, contactUs)
                    builder.append(contactUs)
                } finally {
                    builder.pop(contactLink)
                }
                val afterContact = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).bodyText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    builder.append(message.substringAfter(contactUs, message))
                } finally {
                    builder.pop(afterContact)
                }
                val styledMessage = builder.build()
                composer.end(false)

                val rowPolicy = RowLayout.measurePolicy(Arrangements.horizontalStart, Alignments.alignTop, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val modifierRoot = Modifier
                val rowModifier = LayoutHelpers.materialize(composer, modifierRoot)
                val nodeFactory = NodeOps.nodeFactory
                composer.startReusableNode()
                // A new row node is created only on first insertion; on recomposition the existing
                // node is reused and only its changed properties are reapplied.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updateOnce(composer, rowPolicy, NodeOps.setMeasurePolicy)
                updateOnce(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                updateOnce(composer, rowModifier, NodeOps.setModifier)
                ImageViews.image(
                    PainterResources.load(R.drawable.ic_question, 0, composer),
                    "", null, null, null, 0.0f, null, composer, 48, 124,
                )
                Spacers.spacer(composer, modifierRoot.width(8.dp))
                val bodyStyle = (composer.consume(AppTheme.localTypography) as AppTypography).body
                // The click handler is rebuilt when the styled text, either link text or either
                // callback changed. Otherwise the remembered instance is reused, which avoids
                // handing the text a new lambda on every recomposition.
                val invalid = ((dirty and 0x70) == 32) or
                    (composer.changed(styledMessage) or composer.changed(helpCenter) or
                        ((dirty and 0xe) == 4) or composer.changed(contactUs))
                val cached = composer.rememberedValue()
                val onClick: Any?
                if (!invalid && cached !== SlotMarkers.EMPTY) {
                    onClick = cached
                } else {
                    onClick = AnnotationClickHandler(
                        styledMessage, helpCenter, onHelpCenterClick, contactUs, onContactClick, 1,
                    )
                    composer.updateRememberedValue(onClick)
                }
                ClickableTexts.text(
                    styledMessage, null, bodyStyle, false, 0, 0, null, onClick as Function1<*, *>, composer, 0,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-invokes this function with the same callbacks and flags
                // when only this scope is invalidated.
                scope.restartBlock = TwoCallbackRestarter(onHelpCenterClick, onContactClick, changed, 0)
            }
        }

        @JvmStatic
        public fun ListItemContent(
            modifier: UiModifier?,
            item: ListItemData,
            items: ArrayList<*>,
            onFirst: Function1<*, *>,
            onSecond: Function2<*, *, *>,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1239233560)
            val dirty = changed or 6 or (if (composer.changed(item)) 32 else 16) or
                (if (composer.changedInstance(items)) 256 else 128) or
                (if (composer.changedInstance(onFirst)) 2048 else 1024) or
                (if (composer.changedInstance(onSecond)) 16384 else 8192)
            val usedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val listState = Scrolling.rememberLazyListState(composer)
                val colorsLocal = AppTheme.localColors
                val background = (composer.consume(colorsLocal) as AppColors).background
                val shape = DrawingUtils.RECTANGLE
                val modifierRoot = Modifier
                val outerModifier = modifierRoot.background(background, shape).padding(vertical = 24.dp)
                val verticalArrangement = Arrangements.verticalTop
                val horizontalAlignment = Alignments.alignStart
                val outerPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val outerKeyHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentLocals()
                val outerMaterialized = LayoutHelpers.materialize(composer, outerModifier)
                val nodeFactory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                updateOnce(composer, outerPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                updateOnce(composer, outerLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    KeyHashes.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                updateOnce(composer, outerMaterialized, setModifier)

                // Title and subtitle, indented from the start edge.
                val innerModifier = modifierRoot.padding(start = 16.dp)
                val innerPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentLocals()
                val innerMaterialized = LayoutHelpers.materialize(composer, innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updateOnce(composer, innerPolicy, setMeasurePolicy)
                updateOnce(composer, innerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    KeyHashes.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                updateOnce(composer, innerMaterialized, setModifier)
                val title = item.title
                val typographyLocal = AppTheme.localTypography
                val headingStyle = (composer.consume(typographyLocal) as AppTypography).heading
                TextViews.text(
                    title, null, (composer.consume(colorsLocal) as AppColors).titleText, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066,
                )
                Spacers.spacer(composer, modifierRoot.height(4.dp))
                val subtitle = item.subtitle
                val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                TextViews.text(
                    subtitle, null, (composer.consume(colorsLocal) as AppColors).subtitleText, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066,
                )
                composer.end(true)

                Spacers.spacer(composer, modifierRoot.height(16.dp))
                // The row items are spaced 8 dp apart.
                val spacing = Arrangement.spacedBy(8.0.dp)
                // The lazy row content is rebuilt when the list instance, item or either callback
                // changed (their dirty bit pairs at 0x70, 0x1c00 and 0xe000). Otherwise the
                // remembered content is reused.
                val invalid = composer.changedInstance(items) or ((dirty and 0xe000) == 16384) or
                    ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048)
                var content = composer.rememberedValue()
                if (invalid || content === SlotMarkers.EMPTY) {
                    content = ItemsContent(items, onSecond, item, onFirst)
                    composer.updateRememberedValue(content)
                }
                LayoutHelpers.lazyRow(
                    null, listState, null, spacing, null, null, false, null, content as Function1<*, *>,
                    composer, 24576, 493,
                )
                composer.end(true)
                usedModifier = modifierRoot
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ListItemRestarter(usedModifier, item, items, onFirst, onSecond, changed, 8)
            }
        }

        /** Stores [value] and applies [block] to the current node when inserting or when the value changed. */
        @JvmStatic
        public fun updateOnce(
            composer: UiComposer,
            value: Any?,
            block: Function2<*, *, *>,
        ) {
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                composer.apply(value, block)
            }
        }

        /** Stores [value] when inserting or when it changed; [block] is applied only to existing nodes. */
        @JvmStatic
        public fun updateIfChanged(
            composer: UiComposer,
            value: Any?,
            block: Function2<*, *, *>,
        ) {
            val inserting = composer.inserting
            if (inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                // On insertion the value is only stored. The block runs for existing nodes, and
                // only when the value differs from the stored one.
                if (!inserting) {
                    composer.apply(value, block)
                }
            }
        }
    }

}
