/*
 * Hands scrolling to lowered code: verticalScroll attaches a given ScrollState to a modifier, and
 * the two remember calls run through callComposable so their state is kept in the caller's
 * composer slots.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/** Hands lowered scroll calls on to the real verticalScroll, rememberScrollState and rememberLazyListState. */
object Scrolling {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)

    /**
     * Must run at the same point each composition to get the same state back.
     */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = callComposable(composer) { rememberScrollState() }

    @JvmStatic
    fun rememberLazyListState(composer: Composer): LazyListState = callComposable(composer) { rememberLazyListState() }
}
