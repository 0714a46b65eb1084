// LayoutWeightElement and VerticalAlignElement are internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.TypedTriArgFunction as TriArgFunction
import androidx.compose.foundation.layout.VerticalAlignElement
import app.daltatix.R
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import org.slf4j.Logger
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/**
 * Dispatches on caseIndex, fixed at construction, to one of several three-argument bodies, so one
 * class can serve as many different TriArgFunction lambdas. Most branches are composable bodies
 * where p1 is a layout scope or list item, p2 the Composer and p3 an Int of flags, and each either
 * emits its UI or calls skipGroup when shouldRun reports the group can be skipped. Branches that
 * build a row or column drive the node through the composer in a fixed order: startNode, create or
 * reuse the node, set measure policy, local map, key hash and modifier, emit children, then
 * endGroup(true). Branch 21 instead returns a Boolean retry decision for an HTTP response.
 */
class SwitchedComposeLambda(val caseIndex: Int) : TriArgFunction<Any?, Any?, Any?, Any?> {

    /**
     * Several branches cast a scope or parameter into a local that is never read; the cast still
     * runs, so a wrong argument type fails with ClassCastException.
     */
    @Suppress("UNUSED_VARIABLE")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each instance always takes the same branch; an index with no branch here, such as 3 or
        // 7, reaches the final else and throws IllegalStateException.
        return when (caseIndex) {
            1 -> {
                val row = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // The second argument to shouldRun is false only when bit 16 is set and bit 1 is
                // clear: flags 16 gives false, while 17 or 0 give true.
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // Only the dismiss-button string is supplied; the remaining arguments are the
                    // fixed defaults this text call takes, with an unspecified color and no style.
                    TextComposables.text(StringResources.stringResource(R.string.banner_feedback_error_dismiss_button, composer), null, Color.Unspecified, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            2 -> {
                val row = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val text = StringResources.stringResource(R.string.context_check_create_alert, composer)
                    // Both style and color come from composition locals through consume; the casts
                    // fail if the locals hold objects of other types.
                    val style = (composer.consume(ThemeLocals.typography) as AppTypography).body
                    val color = (composer.consume(ThemeLocals.colors) as AppColors).textColor
                    // Padding is 8dp at start and end and 4dp on top, with none at the bottom.
                    TextComposables.text(text, Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            4 -> {
                // Shows one feature as an icon followed by its label in a row.
                val feature = p1 as FeatureItem
                val composer = p2 as Composer
                var flags = p3 as Int
                // When neither bit of mask 6 is set, the composer itself checks whether feature
                // differs from the last composition and records the result as 4 (changed) or 2
                // (unchanged).
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(feature)) 4 else 2
                }
                // With mask 0x13 the group is skippable only for flags whose masked value is
                // exactly 18: flags 18 gives false, while flags 20, where feature changed, gives
                // true.
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    val verticalAlignment = Alignments.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    // The hash of the compound key identifies this node's position in the
                    // composition and is later handed to the node.
                    val compositeKeyHash = composer.compoundKey.hashCode()
                    val localMap = composer.localMap()
                    val modifier = ModifierMaterializer.materialize(composer, EmptyModifier)
                    val factory = UiNodeOps.constructor
                    // Emit the row layout node
                    composer.startNode()
                    // On first composition the node is built from the factory; on recomposition
                    // the node already at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setters run after the node is started and before any child is emitted,
                    // so the children are laid out by this measure policy and modifier.
                    NodeUpdater.set(composer, rowPolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
                    val keyHashSetter = UiNodeOps.setCompositeKeyHash
                    // The key hash is pushed only on insertion or when the remembered value
                    // differs, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeOps.setModifier)
                    // The icon comes from feature.iconRes and has no content description.
                    ImageComposable.image(PainterResources.painterResource(feature.iconRes, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
                    SpacerComposable.spacer(composer, Modifier.width(4.dp))
                    // The label's height is capped at 25dp so it stays at the icon's row height.
                    val labelModifier = Modifier.sizeIn(maxHeight = 25.dp)
                    val label = feature.label
                    val style = (composer.consume(ThemeLocals.typography) as AppTypography).body
                    TextComposable.text(label, labelModifier, (composer.consume(ThemeLocals.colors) as AppColors).textColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 48, 24576, 114680)
                    // Closes the node opened by startNode; every startNode needs this matching
                    // endGroup(true) or the composer's group stack goes out of step.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            5 -> {
                // Same row as branch 4; only the change check for feature differs.
                val feature = p1 as FeatureItem
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // When bit 8 is set, changedInstance is used to compare feature instead of
                    // changed.
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(feature) else composer.changedInstance(feature)) 4 else 2
                }
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    val verticalAlignment = Alignments.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKey.hashCode()
                    val localMap = composer.localMap()
                    val modifier = ModifierMaterializer.materialize(composer, EmptyModifier)
                    val factory = UiNodeOps.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
                    val keyHashSetter = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeOps.setModifier)
                    ImageComposable.image(PainterResources.painterResource(feature.iconRes, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
                    SpacerComposable.spacer(composer, Modifier.width(4.dp))
                    val labelModifier = Modifier.sizeIn(maxHeight = 25.dp)
                    val label = feature.label
                    val style = (composer.consume(ThemeLocals.typography) as AppTypography).body
                    TextComposable.text(label, labelModifier, (composer.consume(ThemeLocals.colors) as AppColors).textColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 48, 24576, 114680)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            6 -> {
                // Shows a flag image and a tinted down arrow side by side in a row.
                val flag = p1 as FlagOption
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(flag) else composer.changedInstance(flag)) 4 else 2
                }
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    // The row aligns children to the top; the arrow is centered on its own further
                    // down.
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val compositeKeyHash = composer.compoundKey.hashCode()
                    val localMap = composer.localMap()
                    val modifier = ModifierMaterializer.materialize(composer, EmptyModifier)
                    val factory = UiNodeOps.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
                    val keyHashSetter = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeOps.setModifier)
                    // The description joins the name with a suffix: a name of Spain gives "Spain
                    // flag"; the image is fixed at 16dp wide.
                    ImageComposable.image(PainterResources.painterResource(flag.flagRes, 0, composer), flag.name + " flag",
                        Modifier.width(16.dp), null, null, 0.0f, null, composer, 384, 120)
                    // 14dp of space separates the flag from the arrow.
                    SpacerComposable.spacer(composer, Modifier.width(14.dp))
                    val arrow = PainterResources.painterResource(R.drawable.ic_arrow_bottom, 0, composer)
                    val tint = (composer.consume(ThemeLocals.colors) as AppColors).iconColor
                    // The arrow is tinted with the theme's icon color.
                    val tintFilter = TintFilter(5, tint)
                    val verticalAlignment = Alignments.centerVertically
                    // The arrow gets an empty description and a vertical-center alignment element,
                    // overriding the row's top alignment for this child only.
                    ImageComposable.image(arrow, "", VerticalAlignElement(verticalAlignment), null, null, 0.0f, tintFilter, composer, 48, 56)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            8 -> {
                // Draws the large logo centered in its box.
                val box = p1 as BoxScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // The box scope itself is compared for change, as feature is in branch 4.
                    flags = flags or if (composer.changed(box)) 4 else 2
                }
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    // align is an extension on BoxScope, so the scope must be the receiver to
                    // build the centering modifier.
                    val modifier = with(box) { Modifier.align(Alignment.Center) }
                    ImageComposable.image(PainterResources.painterResource(R.drawable.logo_habitaclia_large, 0, composer), "", modifier, null, null, 0.0f, null, composer, 48, 120)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            9 -> {
                // Same as branch 8 but with the small logo drawable.
                val box = p1 as BoxScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(box)) 4 else 2
                }
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = with(box) { Modifier.align(Alignment.Center) }
                    ImageComposable.image(PainterResources.painterResource(R.drawable.logo_habitaclia_small, 0, composer), "", modifier, null, null, 0.0f, null, composer, 48, 120)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            14 -> {
                val row = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val text = StringResources.stringResource(R.string.dsa_report_veracity_check, composer)
                    val style = (composer.consume(ThemeLocals.typography) as AppTypography).body
                    val color = (composer.consume(ThemeLocals.colors) as AppColors).textColor
                    // Only horizontal padding of 8dp is applied here, unlike the extra top padding
                    // in branch 2.
                    TextComposables.text(text, Modifier.padding(horizontal = 8.dp), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            15 -> {
                val value = p1 as Long
                val code = p2 as Int
                val error = p3 as String
                Unit
            }
            16 -> {
                val value = p1 as Long
                val code = p2 as Int
                val error = p3 as String
                Unit
            }
            17 -> {
                val value = p1 as Long
                val code = p2 as Int
                val error = p3 as String
                Unit
            }
            19 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // Each paragraph takes four string resources, in prefix, link text, link and
                    // suffix order as their names show; the two calls differ in their resources
                    // and their boolean argument.
                    LinkText.linkedParagraph(R.string.detail_rental_price_information_description_prefix, R.string.detail_rental_price_information_tensed_areas, R.string.detail_rental_price_information_tensed_areas_link, R.string.detail_rental_price_information_description_suffix, false, composer, 0x6000)
                    LinkText.linkedParagraph(R.string.detail_rental_price_information_system_prefix, R.string.detail_rental_price_information_system_link_text, R.string.detail_rental_price_information_system_link, R.string.detail_rental_price_information_system_suffix, true, composer, 0x6000)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            20 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // The loop runs inside a replace group with a fixed key, keeping the three
                    // texts as their own group across recompositions.
                    composer.startReplaceGroup(-699376400)
                    for (resId in ListUtils.listOf(R.string.detail_transaction_conditions_owner_description,
                        R.string.detail_transaction_conditions_description,
                        R.string.detail_transaction_conditions_tensed_areas)) {
                        // The list elements are typed loosely, so each id is cast to Number before
                        // toInt; a non-number element throws.
                        val text = StringResources.stringResource((resId as Number).toInt(), composer)
                        val style = (composer.consume(ThemeLocals.typography) as AppTypography).body
                        TextComposable.text(text, null, (composer.consume(ThemeLocals.colors) as AppColors).textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    }
                    // The replace group is closed with false because it emitted no node of its
                    // own; the texts come before the spaced column node, not inside it.
                    composer.endGroup(false)
                    // The column below spaces its children 12dp apart and aligns them to the
                    // start.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(12.0.dp), Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.compoundKey.hashCode()
                    val localMap = composer.localMap()
                    val modifier = ModifierMaterializer.materialize(composer, EmptyModifier)
                    val factory = UiNodeOps.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
                    val keyHashSetter = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeOps.setModifier)
                    // This heading uses the emphasis body style to set it apart from the plain
                    // texts above.
                    val moreInfo = StringResources.stringResource(R.string.detail_transaction_conditions_more_info, composer)
                    val emphasisStyle = (composer.consume(ThemeLocals.typography) as AppTypography).bodyEmphasis
                    TextComposable.text(moreInfo, null, (composer.consume(ThemeLocals.colors) as AppColors).textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emphasisStyle, composer, 0, 0, 131066)
                    // Each link item takes a text resource and a matching link resource, and the
                    // two sit inside the spaced column.
                    LinkItems.linkItem(R.string.detail_transaction_conditions_regulation, R.string.detail_transaction_conditions_regulation_link, composer, 0)
                    LinkItems.linkItem(R.string.detail_transaction_conditions_areas, R.string.detail_transaction_conditions_areas_link, composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            21 -> {
                // Only the response is read; the context and request are cast but ignored.
                val context = p1 as HttpRetryShouldRetryContext
                val request = p2 as HttpRequest
                val response = p3 as HttpResponse
                // Retry on server errors
                val statusCode = response.status().code
                // Any 5xx code returns true: 503 gives true, while 404, 499 or 600 give false, and
                // so does any non-5xx status.
                statusCode in 500..599
            }
            else -> throw IllegalStateException()
        }
    }
}
