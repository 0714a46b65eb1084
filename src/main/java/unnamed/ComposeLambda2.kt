/*
 * Runs one of several callbacks chosen by caseIndex, casting the captured object and the three
 * arguments to the types that case expects. Cases 5 and 7 turn a screen's input into an action
 * launched on its view model, and case 10 stores a gallery selection on the activity. Cases 8 and
 * 9 emit Compose UI through the Composer they receive. Case 12 and the fallback branch act as
 * layout measure functions and return a layout result. Every cast uses as, so a null or mismatched
 * argument throws, and each caseIndex must be created with the matching captured object and call
 * site.
 */
package unnamed

import com.fenlelia.habitaclia.home.presentation.HomeActivity
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity

import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.AnnotatedString
// The screens' view models that these branches launch actions on (HomeViewModel, ...).
import unnamed.ActionLauncher as ZoomableState

class ComposeLambda2(
    val caseIndex: Int,
    val captured: Any?
) : TriArgFunction {

    /**
     * Returns Unit from every branch except case 12 and the fallback, which return the result of
     * LayoutCalls.layout.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val caseIndex : Int = this.caseIndex
        var handled = false
        val target = this.captured
        // Any caseIndex not listed below, not only one value, falls through to the else branch and
        // is treated as a scaled layout.
        when (caseIndex) {
            5 -> {
                val activity = target as HomeActivity
                val query = first as SearchQuery
                val filters = second as SearchFilters
                val origin = third as SearchOrigin
                val flag : Int = HomeActivity.DEFAULT_FLAG
                val viewModel : ZoomableState = activity.getViewModel()
                // Packs the origin, view model, query and filters into a HomeSearchAction and
                // hands it to the view model to launch.
                viewModel.launchAction(HomeSearchAction(origin, viewModel, query, filters, null, 11))
                return Unit
            }
            7 -> {
                val activity = target as PropertiesActivity
                // Each argument is unboxed from an Int, so a null or non-Int argument throws
                // before the action is built.
                val position : Int = (first as Int).toInt()
                val rangeStart : Int = (second as Int).toInt()
                val rangeEnd : Int = (third as Int).toInt()
                val index : Int = PropertiesActivity.zero
                val viewModel : ZoomableState = activity.getViewModel()
                viewModel.launchAction(PropertiesPageAction(viewModel, position, rangeStart, rangeEnd, null, 1))
                return Unit
            }
            8 -> {
                val state = target as LoadingListState
                val scope = first as ItemListScope
                val composer = second as Composer
                val flags : Int = (third as Int).toInt()
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 gives 16 and 17 = 16, which is false, while 17 gives true.
                if (composer.shouldRun(flags and 1, (flags and 17) != 16)) {
                    if (state.loading) {
                        // Each branch opens a group with its own key and the shared endGroup below
                        // closes it, so the group nesting stays balanced whether or not the
                        // progress view is shown.
                        composer.startGroup(1149773827)
                        ProgressViews.progress(null, composer, 0)
                    } else {
                        composer.startGroup(1283273335)
                    }
                    composer.endGroup(false)
                    // Rows are emitted after the loading check, so a loading state that already
                    // has items shows the progress view and the rows.
                    val iterator : Iterator<*> = state.items.iterator()
                    while (iterator.hasNext()) {
                        ListRows.row(iterator.next() as RowModel, null, composer, 0)
                    }
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            9 -> {
                val model = target as DetailPresentationModel
                val modifier = first as Modifier
                val composer = second as Composer
                var flags : Int = (third as Int).toInt()
                // When bits 1 and 2 are both clear, the modifier's change state is unknown, so the
                // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(modifier)) 4 else 2)
                }
                // Flags 18 (unchanged, bit 4 set, bit 0 clear) make the second argument false.
                // Flags 20 give 20 and 19 = 16, so it stays true.
                if (composer.shouldRun(flags and 1, (flags and 19) != 18)) {
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash : Int = composer.compoundKeyHash
                    val locals = composer.localMap()
                    val materialized = ModifierSupport.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    // Creates a new layout node on first insertion and reuses the existing one on
                    // recomposition. The updaters below then push the measure policy, locals and
                    // modifier onto it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when the stored slot differs,
                    // so an unchanged hash is not written again.
                    if (composer.inserting || composer.nextSlot() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeOps.setModifier)
                    val detail = model.detail
                    val title = detail.title
                    val typography = ThemeLocals.typography
                    val headline = (composer.current(typography) as ThemeTypography).headline
                    val colors = ThemeLocals.colors
                    TextComposables.text(title, null, (composer.current(colors) as ThemeColors).primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 0, 0, 131066)
                    val emptyModifier = EmptyModifier.instance
                    Spacers.spacer(composer, emptyModifier.size(16.dp))
                    // Formats the price once and keeps it in a composer slot. Later passes find
                    // the slot filled and reuse the stored State instead of formatting again.
                    var slot = composer.nextSlot()
                    if (slot == SlotMarkers.empty) {
                        slot = States.of(PriceFormatter.format(detail.price))
                        composer.updateSlot(slot)
                    }
                    val price = (slot as State<Any?>).value as AnnotatedString
                    val body = (composer.current(typography) as ThemeTypography).body
                    TextComposables.annotatedText(price, null, (composer.current(colors) as ThemeColors).primaryText, 0L, 0L, 0L, 0, false, 0, 0, null, null, body, composer, 0, 262138)
                    // Gives the subtitle 16dp above and below and makes it span the full width,
                    // below the title, a 16dp spacer and the price.
                    val subtitleModifier = emptyModifier.padding(vertical = 16.dp).fillMaxWidth()
                    val subtitle = detail.subtitle
                    val caption = (composer.current(typography) as ThemeTypography).caption
                    TextComposables.text(subtitle, subtitleModifier, (composer.current(colors) as ThemeColors).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, caption, composer, 48, 24576, 114680)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            10 -> {
                val activity = target as PropertyImageGalleryActivity
                val image = first as GalleryImage
                val imageUrl = second as String
                val caption = third as String
                val index : Int = PropertyImageGalleryActivity.DEFAULT_INDEX
                activity.pendingUrl.value = image
                activity.pendingImage.value = imageUrl
                return Unit
            }
            12 -> {
                val sizeSpec = target as SizeSpec
                val scope = first as MeasureScope
                val child = second as Measurable
                val constraints = third as Constraints
                val size = sizeSpec.size
                val packed = constraints.packed
                val minWidth = Constraints.minWidth(packed)
                val current = constraints.packed
                // Width comes from the high 32 bits of size and height from the low 32 bits, each
                // clamped into the incoming range. For example, a size of 100x50 under a width
                // range of 0 to 80 measures the child at 80x50.
                val placeable = child.measure(Constraints.copy(packed, Ranges.clamp((size shr 32).toInt(), minWidth, Constraints.maxWidth(current)), 0, Ranges.clamp((0xffffffffL and size).toInt(), Constraints.minHeight(current), Constraints.maxHeight(current)), 0, 10))
                // The layout takes the placeable's own measured size, so it matches the clamped
                // child.
                return LayoutCalls.layout(scope, placeable.width, placeable.height, PlaceAction(placeable, 11))
            }
            else -> {
                val state = target as ScaledLayoutState
                val scope = first as MeasureScope
                val child = second as Measurable
                val constraints = third as Constraints
                val width = Constraints.maxWidth(constraints.packed)
                val height = Constraints.maxHeight(constraints.packed)
                // Measures the child at exactly the available maximum times the scale. For
                // example, a scale of 2 and a 300x200 maximum give a fixed 600x400 child.
                val placeable = child.measure(ConstraintsFactory.fixed(Rounding.round(state.getScale() * width), Rounding.round(state.getScale() * height), 5))
                // The reported layout size stays the unscaled maximum. The offset state is
                // replaced and the bounds are recomputed only when that packed size actually
                // changes.
                val size = SizePacking.pack(width, height)
                if (!IntSizeValue.equal(state.getOffset(), size)) {
                    state.offsetState.value = IntSizeValue((size))
                    state.updateBounds()
                }
                // Divides the child's size by the scale to recover the unscaled size, so 600x400
                // at scale 2 becomes 300x200. The bounds are updated only if this differs from the
                // stored size.
                val scaled = FloatPacking.pack(placeable.width / state.getScale(), placeable.height / state.getScale())
                if (!SizeValue.equal(state.getSize(), scaled)) {
                    state.sizeState.value = SizeValue((scaled))
                    state.updateBounds()
                }
                // Lays out at the unscaled width and height and hands the oversized placeable,
                // together with the state, to ScaledPlaceAction for placement.
                return LayoutCalls.layout(scope, width, height, ScaledPlaceAction(27, placeable, state))
            }
        }
    }
}
