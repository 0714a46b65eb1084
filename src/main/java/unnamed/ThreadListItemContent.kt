/*
 * Composes one lazy-list row for the item at the given index, picking a property card, carousel,
 * link row or save-search block by the item's runtime type. invoke merges the caller's change
 * flags with its own checks on scope and index, then runs the body or skips the group. Each
 * callback passed to a child composable is cached in a composer slot and rebuilt only when an
 * input changed or the slot is still empty. Every group or node started is ended in reverse order.
 */
package unnamed

import unnamed.ListRow as ListItem
import unnamed.LinkSubtitleAction as KoinResolverLambda

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap

/**
 * Content of one row of the item list: a property card, a carousel, a link row or the
 * save-search block, chosen by the type of the item at the given index.
 */
@Suppress("UNCHECKED_CAST")
class ThreadListItemContent(
    val items: List<ListItem>,
    val itemTitleProvider: Function1<Any?, Unit>,
    val itemIconProvider: Invokable4,
    val itemSubtitleProvider: Function1<Any?, Unit>,
    val isExpandable: Boolean,
    val onToggle: Function0<Unit>,
    val shape: MutableState<Any?>,
    val backgroundProvider: Invokable3,
    val headerProvider: Invokable4,
    val footerProvider: Invokable4,
    val onItemClick: Function2<Any?, Any?, Unit>,
    val onItemLongClick: Function2<Any?, Any?, Unit>,
    val trailingProvider: Invokable4,
    val onAction: Function2<Any?, Any?, Unit>,
) : Invokable4 {

    /**
     * Arguments arrive untyped and are cast on entry: scope must be a LazyItemScope, composer a
     * Composer, and index and changed any Number, or the cast throws.
     */
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the caller left the scope bits (mask 6) zero, the composer decides: 4 for changed,
        // 2 for unchanged. Example: changed = 0 with a new scope gives dirty = 4.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Tests changed rather than dirty; they agree here because the step above only touched
        // bits 1 and 2. Index bits become 32 if changed, 16 if not, so changed = 0 with both
        // unchanged yields dirty = 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7 and equals 146 only with bit 0 clear and the
        // other three set. Example: dirty = 18 gives 18, so the flag passed is true; changed = 128
        // with scope and index unchanged gives dirty = 146 and false.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // An index outside items throws IndexOutOfBoundsException before any group is started.
            val item = items[index]
            composer.startReplaceGroup(1112190813)
            val empty = Composer.Empty
            // Bits 4..6 of dirty tell whether the index is already known to be changed or unchanged.
            val indexBits = (dirty and 0x70) xor 0x30
            // Traced: index bits 0x20 give true without a lookup; 0x10 give false; 0x10 plus bit 6
            // is 0x50, which xor 0x30 is 0x60 > 32, so the composer is asked again.
            fun indexChanged(): Boolean = (indexBits > 32 && composer.changedInt(index)) || (dirty and 0x30) == 32

            if (item is CardItem) {
                composer.startReplaceGroup(1112198252)
                val model: PropertyDetailModel = item.details()
                val modifier: Modifier = Modifier.padding(horizontal = 16.dp)
                val policy: MeasurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals: CompositionLocalMap = composer.currentLocals()
                val materialized: Modifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory: NodeFactory = UiNodeSetters.nodeFactory
                // The node is created on first insertion and reused afterwards; the setters below
                // then push the current policy, locals, key hash and modifier into it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Utils.applyUpdate(composer, policy, UiNodeSetters.setMeasurePolicy)
                Utils.applyUpdate(composer, locals, UiNodeSetters.setLocals)
                val setKeyHash: ConfigSource = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the slot's
                // remembered value, so an unchanged hash costs no write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Utils.applyUpdate(composer, materialized, UiNodeSetters.setModifier)

                val content: PropertyUiModel = model.uiModel
                val displayState: CardDisplayState
                // DiscardedCardItem and ExpandedCardItem each pick their RESTORED variant when
                // restored is true; QuietlyDiscardedCardItem gets DISCARDED_NO_ANIMATION.
                if (item is DiscardedCardItem) {
                    displayState = if (item.restored) CardDisplayState.DISCARDED_RESTORED else CardDisplayState.DISCARDED
                } else if (item is ExpandedCardItem) {
                    displayState = if (item.restored) CardDisplayState.EXPANDED_RESTORED else CardDisplayState.EXPANDED
                } else {
                    if (item !is QuietlyDiscardedCardItem) {
                        // Any other CardItem subtype is reported and invoke returns null instead
                        // of Unit, rendering nothing.
                        ErrorReporter2.report()
                        return null
                    }
                    displayState = CardDisplayState.DISCARDED_NO_ANIMATION
                }
                val trackingEvent: SearchTrackingEvent = model.trackingEvent

                // Boolean or, unlike ||, evaluates every operand, so each changed check runs on
                // every pass and the sequence of slots read stays the same whether or not an
                // earlier input changed, which Compose's slot table depends on. Composer.Empty
                // marks a slot never written, forcing the first build.
                val clickChanged = composer.changed(itemIconProvider) or indexChanged() or composer.changedInstance(item)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === empty) {
                    onClick = DeferredInvocation(itemIconProvider, index, item)
                    composer.updateRememberedValue(onClick)
                }
                val onClickAction = onClick as Function0<Unit>

                // Background, header and footer actions are keyed on their provider, the model and
                // the index, not on the item.
                val backgroundChanged = composer.changed(backgroundProvider) or composer.changedInstance(model)
                val backgroundUpdate = indexChanged() or backgroundChanged
                var onBackground = composer.rememberedValue()
                if (backgroundUpdate || onBackground === empty) {
                    onBackground = IndexedAction(index, 2, backgroundProvider, model)
                    composer.updateRememberedValue(onBackground)
                }
                val onBackgroundAction = onBackground as Function0<Unit>

                val headerChanged = composer.changed(headerProvider) or composer.changedInstance(model)
                val headerUpdate = indexChanged() or headerChanged
                var onHeader = composer.rememberedValue()
                if (headerUpdate || onHeader === empty) {
                    // Header and footer share ModelAction, differing only in provider and the
                    // trailing tag 0 or 1.
                    onHeader = ModelAction(headerProvider, model, index, 0)
                    composer.updateRememberedValue(onHeader)
                }
                val onHeaderAction = onHeader as Function0<Unit>

                val footerChanged = composer.changed(footerProvider) or composer.changedInstance(model)
                val footerUpdate = indexChanged() or footerChanged
                var onFooter = composer.rememberedValue()
                if (footerUpdate || onFooter === empty) {
                    onFooter = ModelAction(footerProvider, model, index, 1)
                    composer.updateRememberedValue(onFooter)
                }
                val onFooterAction = onFooter as Function0<Unit>

                val itemClickChanged = composer.changed(onItemClick) or composer.changedInstance(item)
                val itemClickUpdate = itemClickChanged or indexChanged()
                var onItemClickValue = composer.rememberedValue()
                if (itemClickUpdate || onItemClickValue === empty) {
                    onItemClickValue = ItemAction(onItemClick, item, index, 0)
                    composer.updateRememberedValue(onItemClickValue)
                }
                val onItemClickAction = onItemClickValue as Function0<Unit>

                val longClickChanged = composer.changed(onItemLongClick) or composer.changedInstance(item)
                val longClickUpdate = longClickChanged or indexChanged()
                var onLongClickValue = composer.rememberedValue()
                if (longClickUpdate || onLongClickValue === empty) {
                    onLongClickValue = ItemAction(onItemLongClick, item, index, 1)
                    composer.updateRememberedValue(onLongClickValue)
                }
                val onLongClickAction = onLongClickValue as Function0<Unit>

                // DeferredInvocation receives item and index here in the opposite order from the
                // click action above.
                val trailingUpdate = composer.changed(trailingProvider) or composer.changedInstance(item) or indexChanged()
                var onTrailing = composer.rememberedValue()
                if (trailingUpdate || onTrailing === empty) {
                    onTrailing = DeferredInvocation(trailingProvider, item, index)
                    composer.updateRememberedValue(onTrailing)
                }
                // The BoundAction passed near the end is built afresh on each pass rather than
                // remembered.
                PropertyCard.render(
                    content,
                    onClickAction,
                    onBackgroundAction,
                    onHeaderAction,
                    onFooterAction,
                    onItemClickAction,
                    onLongClickAction,
                    onTrailing as Function0<Unit>,
                    displayState,
                    trackingEvent,
                    BoundAction(model, onAction, item, 3),
                    composer,
                    8
                )
                // end(true) closes the reusable node and end(false) the card's replace group; the
                // outer group closes after the branch.
                composer.end(true)
                composer.end(false)
            } else if (item is CarouselItem) {
                composer.startReplaceGroup(-933838581)
                val carousel: Carousel = item.carousel
                val header: CarouselHeader = carousel.header
                val entries = carousel.entries
                // The entry click is keyed only on provider and index, since it captures no item,
                // so a different carousel at the same index keeps the cached handler.
                val entryChanged = composer.changed(itemIconProvider) or indexChanged()
                var onEntry = composer.rememberedValue()
                if (entryChanged || onEntry === empty) {
                    onEntry = IndexedClick(itemIconProvider, index, 2)
                    composer.updateRememberedValue(onEntry)
                }
                val onEntryClick = onEntry as Function2<Any?, Any?, Unit>
                Utils.renderCarousel(null, header, entries, itemTitleProvider, onEntryClick, composer, 0)
                composer.end(false)
            } else if (item is LinkItem) {
                composer.startReplaceGroup(1116124433)
                val link: LinkModel = item.link
                val title: String = link.source.title
                val text: PropertyUiModel = link.text
                // Selection is keyed on provider and index; the subtitle action below captures the
                // item and is keyed on provider and item instead.
                val selectChanged = composer.changed(itemIconProvider) or indexChanged()
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === empty) {
                    onSelect = IndexedSelection(index, itemIconProvider)
                    composer.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as Function1<Any?, Unit>
                val subtitleChanged = composer.changed(itemSubtitleProvider) or composer.changedInstance(item)
                var onSubtitle = composer.rememberedValue()
                if (subtitleChanged || onSubtitle === empty) {
                    onSubtitle = KoinResolverLambda(13, itemSubtitleProvider, item)
                    composer.updateRememberedValue(onSubtitle)
                }
                LinkCard.render(title, text, null, onSelectAction, onSubtitle as Function0<Unit>, composer, 64)
                composer.end(false)
            } else {
                if (item !is SaveSearch) {
                    // Any row type besides the four handled here throws what noBranch returns.
                    throw ComposeFailures.noBranch(composer, -933954202, false)
                }
                composer.startReplaceGroup(-933813129)
                // A non-expandable block shows the save-search prompt wired to onToggle; an
                // expandable one shows the info panel bound to shape.
                if (!isExpandable) {
                    composer.startReplaceGroup(1116577188)
                    val toggle = onToggle
                    val toggleChanged = composer.changed(toggle)
                    var onToggleClick = composer.rememberedValue()
                    if (toggleChanged || onToggleClick === empty) {
                        onToggleClick = ToggleAction(toggle, 4)
                        composer.updateRememberedValue(onToggleClick)
                    }
                    AppComposeHelpers.SaveSearchPrompt(onToggleClick as Function0<Unit>, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1116677473)
                    // changed compares the state holder passed in, not the value it currently
                    // holds.
                    val stateChanged = composer.changed(shape)
                    var onInfoClick = composer.rememberedValue()
                    val state = shape
                    // This is rebuilt when shape changes or its slot is still empty.
                    if (stateChanged || onInfoClick === empty) {
                        onInfoClick = StateAction(state, 1)
                        composer.updateRememberedValue(onInfoClick)
                    }
                    AppComposeHelpers.InfoPanel(state, onInfoClick as Function0<Unit>, composer, 54)
                    composer.end(false)
                }
                composer.end(false)
            }
            composer.end(false)
        } else {
            // When the body is not executed, the composer skips past the stored group and keeps
            // what earlier passes emitted.
            composer.skipToGroupEnd()
        }
        // Normal completion returns Unit; only the unknown card subtype path returns null.
        return Unit
    }
}
