/*
 * Runs one favorite add or remove for a list item as a suspend call. It records a press analytics
 * event, then runs a scoped detail request through ListFinder against the chosen repository. After
 * that it dispatches a state change for the item's position and records a completion event. Any
 * failure except cancellation becomes an error event on the view model, with a localized message
 * and the position.
 */
package unnamed

import app.daltatix.R
import kotlin.coroutines.cancellation.CancellationException

class FavoriteToggleJob(
  private val viewModel: SearchResultsViewModel,
  private val favoriteContext: FavoriteContext,
  private val itemId: String,
  private val position: Int,
  private val variant: Int
) {

  private val imageRef: AdImageReference?
    get() = favoriteContext.imageRef

  // variant 0 adds the item to the favorites, any other value removes it
  suspend fun run() = when (variant) {
    0 -> {
      val repository = viewModel.favoriteRepository
      val itemId = itemId
      var result: Unit
      val itemId2 = itemId
      val position2 = position
      // Captured once, so the press event and the completion event carry the same image reference.
      val imageRef = imageRef
      try {
        // Tracked inside the try, so a failure while recording the press also leads to the error
        // event.
        val emitPressAddToFavoriteHolder = viewModel.analyticsTracker.tracker
        emitPressAddToFavoriteHolder.track(
          AdEvent(
            imageRef,
            AnalyticsCategory.LIST,
            26
          )
        )

        // Suspends until the request finishes; the state change below is dispatched only if this
        // returns without throwing.
        ListFinder.runScoped(DetailRequest(repository, itemId2, false, null, 1))
        result = viewModel.dispatch(FavoriteStateChange(position2, true))

        val emitFavoriteAddedHolder = viewModel.analyticsTracker.tracker
        emitFavoriteAddedHolder.track(
          AdEvent(
            imageRef,
            AnalyticsCategory.LIST,
            27
          )
        )
        result
      } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of showing a favorite error.
        if (e is CancellationException) throw e
        val errorMsg = viewModel.resources.getString(R.string.favorite_error)
        // A failed add passes false here, while a failed remove passes true, with the position in
        // both cases.
        result = viewModel.dispatch(FavoriteErrorEvent(errorMsg, false, position2))
        result
      } as Unit
    }

    else -> {
      // Removal goes through collectionRepository, while the add branch uses favoriteRepository.
      val repository = viewModel.collectionRepository
      val itemId = itemId
      var result: Unit
      val itemId2 = itemId
      val position2 = position
      val imageRef = imageRef
      try {
        val emitPressRemoveFromFavoriteHolder = viewModel.analyticsTracker.tracker
        emitPressRemoveFromFavoriteHolder.track(
          AdEvent(
            imageRef,
            AnalyticsCategory.LIST,
            29
          )
        )

        ListFinder.runScoped(DetailRequest(repository, itemId2, false, null, 4))
        result = viewModel.dispatch(FavoriteStateChange(position2, false))

        // A removal's completion event is a FavoriteAnalyticsEvent, not the coded AdEvent sent
        // after an add.
        val favoriteAnalyticsEvent = FavoriteAnalyticsEvent(
          imageRef,
          AnalyticsCategory.LIST
        )
        val emitFavoriteRemovedHolder = viewModel.analyticsTracker.tracker
        emitFavoriteRemovedHolder.track(favoriteAnalyticsEvent)
        result
      } catch (e: Throwable) {
        if (e is CancellationException) throw e
        val errorMsg = viewModel.resources.getString(R.string.favorite_error)
        result = viewModel.dispatch(FavoriteErrorEvent(errorMsg, true, position2))
        result
      } as Unit
    }
  }

}
