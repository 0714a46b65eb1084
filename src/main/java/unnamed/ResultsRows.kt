package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.daltatix.R

// The results list's rows (ThreadListItemContent): the card, the leader agency's carousel, the
// promotion's link row and the save-search block, with the callbacks each row hands on.

/** A card as DeferredInvocation.java reads it: start 1 for a favourite, end 1 for a discarded card, the property as payload. */
fun CardItem.rowState(): unnamed.results.RowState = unnamed.results.RowState(
    unnamed.results.RowSpan(if (item.card.isFavorite) 1 else 0, if (this is ExpandedCardItem) 0 else 1), item,
)

/** [provider] called with the row [index], the [model] and the callback's [kind]. */
class IndexedAction(val index: Int, val kind: Int, val provider: Invokable3, val model: Any?) : () -> Unit {
    override fun invoke() {
        provider.invoke(index, model, kind)
    }
}

/** [provider] called with the row's [model], [index] and the callback's [kind]. */
class ModelAction(val provider: Invokable4, val model: Any?, val index: Int, val kind: Int) : () -> Unit {
    override fun invoke() {
        provider.invoke(index, model, kind, null)
    }
}

/** [action] called with the row's item and index (kind 0 the click, 1 the long click). */
class ItemAction(val action: Any, val item: Any?, val index: Int, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?, Any?) -> Any?).invoke(item, index)
    }
}

/** The card's [action] bound to its model and item. */
class BoundAction(val model: Any?, val action: Any, val item: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (action as (Any?, Any?) -> Any?).invoke(item, value ?: model)
    }
}

/** A carousel entry's click: the row [index] and the entry handed on to [provider]. */
class IndexedClick(val provider: Invokable4, val index: Int, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(entryIndex: Any?, entry: Any?) {
        provider.invoke(index, entryIndex, entry, kind)
    }
}

/** A link row's selection: the row [index] and what was selected handed on to [provider]. */
class IndexedSelection(val index: Int, val provider: Invokable4) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        provider.invoke(index, value, null, null)
    }
}

/** The link row's subtitle click: the promotion's id handed on to [provider] (the row's KoinResolverLambda 13). */
class LinkSubtitleAction(val kind: Int, val provider: Any, val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (provider as (Any?) -> Any?).invoke((item as LinkItem).item.header.id)
    }
}

/** The save-search prompt's toggle. */
class ToggleAction(val toggle: Any, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (toggle as () -> Any?).invoke()
    }
}

/** The saved search's panel: once its success mark has played, the mark stays on its last frame. */
class StateAction(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = AnimationIterations.FINISHED
    }
}

/** The discard toggle of a card: the card shows discarded (or not) and its change is [pending]. */
class StatePairLambda(val pending: MutableState<Any?>, val discarded: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        discarded.value = !(checked as Boolean)
        pending.value = true
        return Unit
    }
}

/** The favourite toggle of a card: marks it and hands on to the add or remove callback. */
class ActionPairLambda(val favorite: androidx.compose.runtime.State<Any?>, val onFavorite: Function0<*>, val onUnfavorite: Function0<*>, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        (favorite as MutableState<Any?>).value = checked
        if (checked as Boolean) onFavorite.invoke() else onUnfavorite.invoke()
        return Unit
    }
}

/** The card's toggles: an icon button per action; [animationRes] names the action's animation. */
object ActionIcons {
    @JvmField
    val DEFAULT = ActionIcons

    fun animatedToggle(
        modifier: Modifier?, checked: Boolean, animationRes: Int, color: Long, checkedColor: Long, label: String?,
        onToggle: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        IconToggleButton(checked, { onToggle.invoke(it) }, modifier ?: Modifier) {
            Icon(painterResource(if (animationRes == R.raw.animation_favorite) R.drawable.ic_favorite else R.drawable.ic_discard), label)
        }
    }
}

/** The results' card: the property's photo band and texts (LambdaContent 4) over its toggles (ComposeContentLambda 4). */
object PropertyCard {
    fun render(
        content: PropertyUiModel, onClick: Any, onBackground: Any, onHeader: Any, onFooter: Any, onFavorite: Any, onUnfavorite: Any, onDiscard: Any,
        displayState: CardDisplayState, trackingEvent: SearchTrackingEvent, onAction: BoundAction, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        val discarded = remember(displayState) { mutableStateOf<Any?>(displayState != CardDisplayState.EXPANDED && displayState != CardDisplayState.EXPANDED_RESTORED) }
        val favorite = remember(content.isFavorite) { mutableStateOf<Any?>(content.isFavorite) }
        val pending = remember { mutableStateOf<Any?>(false) }
        if (pending.value == true) {
            LaunchedEffect(Unit) {
                pending.value = false
                call(onDiscard)
            }
        }
        Card(Modifier.fillMaxWidth().clickable { call(onClick) }) {
            if (discarded.value != true) LambdaContent(4, Modifier, content).invoke(null, currentComposer, 0)
            ComposeContentLambda(discarded, favorite, onFavorite as Function0<*>, onUnfavorite as Function0<*>, pending).invoke(currentComposer, 0)
        }
    }
}

/** The promotion's row: its name over its property's card (LambdaContent 4); a tap selects it. */
object LinkCard {
    fun render(
        title: String, card: PropertyUiModel, modifier: Modifier?, onSelect: Any, onSubtitle: Any,
        composer: Composer, changed: Int,
    ) = callComposable(composer) {
        Column((modifier ?: Modifier).padding(horizontal = 16.dp).clickable { call(onSelect, card) }) {
            Text(title, Modifier.padding(vertical = 8.dp).clickable { call(onSubtitle) })
            Card { LambdaContent(4, Modifier, card).invoke(null, currentComposer, 0) }
        }
    }
}

/** The leader agency's cards in a row under its name (a tap hands on the agency's id); a tap on a card hands on its index and card. */
fun Utils.Companion.renderCarousel(
    modifier: Modifier?, header: CarouselHeader, entries: List<PropertyUiModel>, onHeader: Any, onEntry: Any, composer: Composer, changed: Int,
) = callComposable(composer) {
    Column(modifier ?: Modifier) {
        Text(header.title, Modifier.padding(16.dp).clickable { call(onHeader, header.id) })
        Text(header.info.description, Modifier.padding(horizontal = 16.dp))
        LazyRow {
            itemsIndexed(entries) { index, entry ->
                Card(Modifier.width(280.dp).padding(8.dp).clickable { call(onEntry, index, entry) }) {
                    LambdaContent(4, Modifier, entry).invoke(null, currentComposer, 0)
                }
            }
        }
    }
}

/** The save-search block's two faces (ThreadListItemContent) and the toolbar's Java name (ContentLambda). */
object AppComposeHelpers {
    /** Before saving: the save-search promo card. */
    fun SaveSearchPrompt(onClick: Any, composer: Composer, changed: Int) = SaveSearchPromo(onClick as Function0<*>, composer, changed and 0xe)

    /** After saving: the success panel with its animation (LambdaContent 12). */
    fun InfoPanel(state: MutableState<Any?>, onClick: Any, composer: Composer, changed: Int) =
        LambdaContent(12, state, onClick).invoke(null, composer, 0)

    @JvmStatic
    fun SearchToolbar(
        modifier: Modifier?, showMap: Boolean, showFilter: Boolean, onFilterClick: Function0<*>, onMapClick: Function0<*>,
        saved: Boolean, onSaveClick: Function0<*>, composer: Composer, changed: Int,
    ) = SaveSearchSection(modifier, showMap, showFilter, onFilterClick, onMapClick, saved, onSaveClick, composer, changed)
}

/** A lowered `when` with no matching branch inside a composable group. */
object ComposeFailures {
    fun noBranch(composer: Composer, key: Int, node: Boolean): Throwable = NoWhenBranchMatchedException("group $key")
}

/** The list's trailing rows while a page loads: a progress indicator over [items] (ComposeLambda2 8). */
class LoadingListState(val loading: Boolean, val items: List<RowModel>)

/** A plain text row of a list. */
class RowModel(val text: String)

object ListRows {
    fun row(model: RowModel, modifier: Modifier?, composer: Composer, changed: Int) =
        callComposable(composer) { Text(model.text, (modifier ?: Modifier).padding(16.dp)) }
}

/** The loading row is drawn outside the lazy list: it reads no scope. */
typealias ItemListScope = Any?

object ProgressViews {
    fun progress(modifier: Modifier?, composer: Composer, changed: Int) =
        ProgressIndicators.progressIndicator(Modifier.fillMaxWidth().padding(16.dp), composer, 0, 0)
}

/** Calls a callback that the lowered code typed as a Java function interface. */
@Suppress("UNCHECKED_CAST")
private fun call(callback: Any, vararg args: Any?) {
    when (args.size) {
        0 -> (callback as () -> Any?).invoke()
        1 -> (callback as (Any?) -> Any?).invoke(args[0])
        else -> (callback as (Any?, Any?) -> Any?).invoke(args[0], args[1])
    }
}
