// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap
import kotlinx.coroutines.delay

// The results list (AppComposeHelpers' ResultsFilterPanel): its rows (ThreadListItemContent) in a
// lazy column, and the impressions of the rows that stay on screen.

/** The row callbacks the results list hands on to ThreadListItemContent. */
typealias ItemCallback = Invokable3
typealias ItemActionCallback = Invokable4

/** A row of the results list with the key its impressions are reported under. */
interface ResultItem {
    fun key(): Any?
}

object DefaultCallbacks {
    /** Every key counts as an impression. */
    val ITEM_PREDICATE: (Any?) -> Boolean = { true }
}

/**
 * The rows' impressions: the keys of the rows shown ([currentKeys]), those seen but not reported
 * yet ([pendingKeys]); [onImpressions] receives the keys reported.
 */
class ImpressionTracker(
    val owner: LifecycleOwner, val listState: LazyListState, val onImpressions: Function1<*, *>, val predicate: Function1<*, *>,
) {
    val currentKeys = ArrayList<Any?>()
    val pendingKeys = ArrayList<Any?>()

    /** The keys of the rows on screen, recomputed as the list scrolls. */
    val trackedState = mutableStateOf(0)

    @Suppress("UNCHECKED_CAST")
    fun visibleKeys(): List<Any?> = listState.layoutInfo.visibleItemsInfo.mapNotNull { currentKeys.getOrNull(it.index) }
        .filter { (predicate as (Any?) -> Boolean).invoke(it) }

    /** Of [keys], those still on screen. */
    fun filterVisible(keys: List<Any?>): List<Any?> = visibleKeys().let { visible -> keys.filter { it in visible } }
}

class ImpressionTrackerFactory(
    val owner: LifecycleOwner, val listState: LazyListState, val onImpressions: Function1<*, *>, val predicate: Function1<*, *>, val kind: Int,
) : () -> ImpressionTracker {
    override fun invoke() = ImpressionTracker(owner, listState, onImpressions, predicate)
}

/** One tracker per activity (the list's impressions survive its recompositions). */
class ActivityScopedInitializer(val kind: Int, val activity: Activity, val create: Function0<*>) : () -> Any? {
    override fun invoke(): Any? = trackers.getOrPut(activity) { create.invoke() }

    private companion object {
        val trackers = WeakHashMap<Activity, Any?>()
    }
}

class VisibleKeysCalculation(val kind: Int, val tracker: ImpressionTracker) : () -> List<Any?> {
    override fun invoke(): List<Any?> = tracker.visibleKeys()
}

/** The rows on screen become pending; those still on screen a second later (and while started) are reported. */
class ImpressionEffect(val tracker: ImpressionTracker, val visibleKeys: List<Any?>, continuation: Any?, val kind: Int) : LoweredSuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        visibleKeys.filterNot { it in tracker.pendingKeys }.let { tracker.pendingKeys.addAll(it) }
        delay(1000)
        if (!tracker.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return Unit
        val reported = tracker.filterVisible(tracker.pendingKeys)
        tracker.pendingKeys.removeAll(reported.toSet())
        if (reported.isNotEmpty()) (tracker.onImpressions as (Any?) -> Any?).invoke(reported)
        return Unit
    }
}

/** The list's content: the header (when shown) and a row per item, drawn by ThreadListItemContent. */
class ResultsListContent(
    val headerText: String, val items: List<*>, val showHeader: Boolean, val onRetry: Function0<*>, val onHeaderClick: Function0<*>,
    val onItemSelected: Function1<*, *>, val onItemLongAction: ItemActionCallback, val onItemShared: Function1<*, *>, val showFooter: Boolean,
    val onFooterClick: Function0<*>, val iterationsState: androidx.compose.runtime.MutableState<Any?>, val onItemEvent: ItemCallback,
    val onItemAction: ItemActionCallback, val onItemSecondaryAction: ItemActionCallback, val onItemBind: Function2<*, *, *>,
    val onItemVisible: Function2<*, *, *>, val onItemExtraAction: ItemActionCallback, val onItemContent: Function2<*, *, *>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val row = ThreadListItemContent(
            items as List<ListRow>, onItemSelected as kotlin.jvm.functions.Function1<Any?, Unit>, onItemLongAction,
            onItemShared as kotlin.jvm.functions.Function1<Any?, Unit>, showFooter, onFooterClick as kotlin.jvm.functions.Function0<Unit>,
            iterationsState, onItemEvent, onItemAction, onItemSecondaryAction, onItemBind as kotlin.jvm.functions.Function2<Any?, Any?, Unit>,
            onItemVisible as kotlin.jvm.functions.Function2<Any?, Any?, Unit>, onItemExtraAction,
            onItemContent as kotlin.jvm.functions.Function2<Any?, Any?, Unit>,
        )
        if (showHeader) {
            scope.item { Text(headerText, Modifier.padding(horizontal = 16.dp).clickable { onHeaderClick.invoke() }) }
        }
        scope.items(items.size) { index -> row.invoke(this, index, currentComposer, 0) }
    }
}

/** The real LazyColumn under the lowered spelling (ResultsFilterPanel). */
@Suppress("UNCHECKED_CAST")
fun ModifierMaterializer.lazyColumn(
    modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, arrangement: Arrangement.Vertical, horizontalAlignment: Any?,
    flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer) {
    LazyColumn(modifier ?: Modifier, state, contentPadding, reverseLayout, arrangement) { (content as (LazyListScope) -> Unit).invoke(this) }
}

class ResultsListRestart(
    val items: List<*>, val listState: LazyListState, val onItemEvent: ItemCallback, val showHeader: Boolean, val showFooter: Boolean,
    val headerText: String, val modifier: Modifier?, val onHeaderClick: Function0<*>, val onFooterClick: Function0<*>,
    val onItemAction: ItemActionCallback, val onItemSecondaryAction: ItemActionCallback, val onItemBind: Function2<*, *, *>,
    val onItemVisible: Function2<*, *, *>, val onItemSelected: Function1<*, *>, val onItemLongAction: ItemActionCallback,
    val onItemShared: Function1<*, *>, val onItemsViewed: Function1<*, *>, val onItemExtraAction: ItemActionCallback, val onRetry: Function0<*>,
    val onItemContent: Function2<*, *, *>, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ResultsFilterPanel(
        items, listState, onItemEvent, showHeader, showFooter, headerText, modifier, onHeaderClick, onFooterClick, onItemAction,
        onItemSecondaryAction, onItemBind, onItemVisible, onItemSelected, onItemLongAction, onItemShared, onItemsViewed, onItemExtraAction,
        onRetry, onItemContent, composer, androidx.compose.runtime.updateChangedFlags(changed or 1),
    )
}
