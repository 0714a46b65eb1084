/*
 * Runs one of three suspend actions on target, picked by variant, with index as the position.
 * Variant 0 scrolls a list, variant 1 snaps a pager after layout, and any other value asks a paged
 * view model for the next page.
 */
package unnamed

class SuspendJobContinuation(
    val target: Any?,
    val index: Int,
    val variant: Int
) {
    // The variant selects which of the merged suspend blocks runs against the target.
    suspend fun run() {
        when (this.variant) {
            0 -> {
                // target must be of the type the variant expects, or the cast throws
                // ClassCastException.
                val host = this.target as ScrollableListHost
                host.scroller.scrollToIndex(this.index)
            }
            1 -> {
                val pagerState = this.target as PagerScrollState
                // Layout is awaited before snapping, so the index passed through coercePage is
                // used only after the pager has laid out.
                pagerState.layoutWaiter.awaitLayout()
                pagerState.snapTo(0.0f, pagerState.coercePage(this.index), true)
            }
            else -> {
                val viewModel = this.target as PagedListViewModel
                // A load is requested only when currentPage < index - 1; with index 5, currentPage
                // 3 loads, while currentPage 4 gives NoMorePages.
                if (viewModel.currentPage < this.index - 1) {
                    // The flag skips a second request while one is in progress; the flag and the
                    // page counter are both set before loadNextPage starts.
                    if (!viewModel.isLoadingNextPage) {
                        viewModel.onEvent(NextPageLoading)
                        viewModel.isLoadingNextPage = true
                        viewModel.currentPage++
                        viewModel.loadNextPage()
                    }
                } else {
                    viewModel.onEvent(NoMorePages)
                }
            }
        }
    }
}
