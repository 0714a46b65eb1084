/*
 * Runs one discard or recover request against the view model's repositories and tracks analytics
 * events around the call. The outcome is reported back to the view model as a success or error
 * action carrying the request id. The constructor counts are passed to the repository unchanged.
 */
package unnamed

import app.daltatix.R
import java.io.IOException

/**
 * A type of 0 discards the selection, and any other value recovers it. Only an IOException
 * becomes an error action; other exceptions propagate.
 */
class DiscardAttachmentsAction(
    private val ctx: SearchResultsViewModel,
    private val favoriteContext: FavoriteContext,
    private val selectedFavorites: Int,
    private val maxToDelete: Int,
    private val totalDeleted: Int,
    private val requestId: Int,
    private val type: Int
) {
    suspend fun run() {
        val ad = this.favoriteContext.ad
        when (this.type) {
            0 -> {
                try {
                    ctx.tracker.track(AdEvent(ad, AnalyticsCategory.LIST, 23))
                    val repository = ctx.discardRepository
                    val selectedFavorites = this.selectedFavorites
                    val maxToDelete = this.maxToDelete
                    val totalDeleted = this.totalDeleted
                    val requestId = this.requestId
                    // The success action and the second tracking event happen only if discard
                    // returns without throwing.
                    repository.discard(selectedFavorites, maxToDelete, totalDeleted)
                    ctx.postAction(DiscardSuccess(requestId))
                    ctx.tracker.track(AdEvent(ad, AnalyticsCategory.LIST, 24))
                } catch (th: IOException) {
                    ctx.postAction(DiscardError(this.requestId, SessionInfo.getString(ctx.resources, R.string.discard_error_discarding)))
                }
            }
            else -> {
                try {
                    ctx.tracker.track(AdEvent(ad, AnalyticsCategory.LIST, 28))
                    val repository2 = ctx.recoverRepository
                    val selectedFavorites2 = this.selectedFavorites
                    val maxToDelete2 = this.maxToDelete
                    val totalDeleted2 = this.totalDeleted
                    // On failure the catch returns early, so RecoverSuccess is posted only after
                    // recover completes; unlike discard, no tracking event follows success.
                    repository2.recover(selectedFavorites2, maxToDelete2, totalDeleted2)
                } catch (th2: IOException) {
                    ctx.postAction(RecoverError(this.requestId, SessionInfo.getString(ctx.resources, R.string.discard_error_recovering)))
                    return
                }
                try {
                    ctx.postAction(RecoverSuccess(this.requestId))
                } catch (th3: IOException) {
                    ctx.postAction(RecoverError(this.requestId, SessionInfo.getString(ctx.resources, R.string.discard_error_recovering)))
                }
            }
        }
    }
}
