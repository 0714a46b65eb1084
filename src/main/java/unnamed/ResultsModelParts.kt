package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R
import coil.request.ImageRequest
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity

// The results' card and rows as their lowered parts read them (LambdaContent 4/6/11/12,
// DispatchTask 4/5, CaseLambda 3, ReceiverDispatcher 10).

/** A card's feature (rooms, baths, surface): its icon and text. */
typealias PropertyFeature = FeatureItem

val FeatureItem.label: String get() = value

/** The card's photo band: its first photo, its price as headline, its features, address and neighbourhood. */
val PropertyUiModel.photo: String? get() = photos.firstOrNull()
val PropertyUiModel.features: List<FeatureItem> get() = featureUiModelList
val PropertyUiModel.headline: PriceText get() = price
val PropertyUiModel.title: String get() = location
val PropertyUiModel.subtitle: String get() = location2

/** The filter a card was relaxed from: its key and its text. */
val PropertyUiModel.filterLabelId: String get() = propertyId
val PropertyUiModel.filterLabel: String get() = relaxedFilters

/** A promotion's summary as its surface feature reads it: how many units it has. */
class PromotionSummary(val unitCount: Int)

val NewConstructionProperties.summary: PromotionSummary get() = PromotionSummary(ad.summary?.items?.size ?: 1)

/** The results' rows as the detail's result is applied to them (ReceiverDispatcher 10). */
val PropertiesActivity.items: ListScrollState get() = scrollState

typealias PropertyCell = CardItem

/** A card's property and its favourite flag, as the detail's result changes it. */
data class CellProperty(val item: PropertyItem, val favorite: Boolean)
data class PropertyCellData(val property: CellProperty, val row: CardItem)

fun propertyItemAt(items: List<ListRow>, position: Int): PropertyCellData {
    val row = items[position] as CardItem
    return PropertyCellData(CellProperty(row.item, row.item.card.isFavorite), row)
}

/** The card again with the changed favourite flag. */
fun PropertyCardCell(data: PropertyCellData): ListRow {
    val card = data.property.item.card
    return data.row.with(data.property.item.copy(card = card.copy(data.property.favorite, card.photographs)))
}

/** The card carries no follow state: the row stays as it is. */
fun updateFollowState(items: MutableList<ListRow>, position: Int, checked: Boolean, animate: Boolean) = Unit

/** The options of a price alert. */
data class PriceOptions(val enable: Boolean, val isAgency: Boolean, val startPrice: Int, val recallPrice: Int, val highlightPrice: Int)

/** The card carries no price options: the row stays as it is. */
fun replacePriceOptions(items: MutableList<ListRow>, position: Int, options: PriceOptions) = Unit

/** A group of filter options shown as chips (LambdaContent 6). */
class FilterSection(val options: List<String>)

object FilterChips {
    fun Content(modifier: Modifier?, options: List<String>, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        callComposable(composer) {
            Row(modifier ?: Modifier) {
                options.forEach { option -> FilterChip(false, { onSelect.invoke(option) }, { Text(option) }, Modifier.padding(end = 8.dp)) }
            }
        }
}

/** An applied filter with its remove button (LambdaContent 11). */
object RemovableChip {
    fun Chip(text: String, removeLabel: String, modifier: Modifier?, onRemove: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) {
            AssistChip({ onRemove.invoke() }, { Text(text) }, modifier ?: Modifier, trailingIcon = {
                Icon(painterResource(R.drawable.ic_close), removeLabel)
            })
        }
}

class InvokeCallback(val function: Function0<Unit>, val kind: Int) : () -> Unit {
    override fun invoke() = function.invoke()
}

/** The save-search success animation ends: the panel's callback runs. */
class AnimationEndCallback(val function: Function0<Unit>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(composition: Any?) = function.invoke()
}

/** The success mark: the Lottie animation [animationRes] played as [composition] says; [onEnd] hears when it has played. */
object AnimationViews {
    fun Animation(modifier: Modifier?, composition: Any?, animationRes: Int, onEnd: Function1<Any?, Unit>, composer: Composer, changed: Int, defaults: Int) =
        Animations.lottie(modifier, composition as AnimationIterations, animationRes, onEnd, composer, changed, defaults)
}

object ComposeShortcuts {
    /** A spacer of [height] dp, then the string [resId]. */
    fun spacerThenString(modifier: Modifier, height: Float, composer: Composer, resId: Int, composer2: Composer): String =
        callComposable(composer) {
            Spacer(modifier.height(height.dp))
            stringResource(resId)
        }
}

object IndexChecks {
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** Coil's ImageRequest.Builder under the lowered spellings: the request's data is the first of its sources. */
class ImageRequestBuilder(context: Context) {
    private val builder = coil.request.ImageRequest.Builder(context)

    var sources: List<Any?> = emptyList()
        set(value) {
            field = value
            builder.data(value.firstOrNull())
        }

    fun crossfade(enabled: Boolean): ImageRequestBuilder = apply { builder.crossfade(enabled) }

    fun build(): ImageRequest = builder.build()
}

/** The minified foundation-layout call of the card's action row (ComposeContentLambda 4): fillMaxHeight, its fraction defaulted by bit 1. */
object LayoutMinified {
    fun h(modifier: Modifier, fraction: Float, defaults: Int): Modifier =
        modifier.then(Modifier.fillMaxHeight(if (defaults and 1 != 0) 1f else fraction))
}

/** Where the results list is: its lazy list state once the content is drawn. */
class ResultsListPosition {
    var state: androidx.compose.foundation.lazy.LazyListState? = null

    fun firstVisibleIndex(): Int = state?.firstVisibleItemIndex ?: 0
}

/** The place a search from the results was made for (ThreeArgLambda 5): its name and id. */
class LocationOrigin(val name: String, val id: String)
class SearchLocation(val origin: LocationOrigin)
typealias EventTracker2 = SearchLocation
