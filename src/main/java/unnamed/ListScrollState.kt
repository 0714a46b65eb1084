package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** The rows of the results screen as Compose state: the event handler changes them, the list draws them. */
class ListScrollState(private val rows: SnapshotStateList<ListRow> = mutableStateListOf()) : MutableList<ListRow> by rows {

    /** The property of the card at [index]. */
    fun propertyAt(index: Int): PropertyItem = (rows[index] as CardItem).item

    /** The card at [index] marked a favourite or not; [failed] tells a failed toggle put it back. */
    fun updateFavorite(index: Int, favorite: Boolean, failed: Boolean) {
        val row = rows[index] as CardItem
        rows[index] = row.with(row.item.copy(card = row.item.card.copy(isFavorite = favorite)))
    }

    /** The search's tracking event attached to the card at [index]. */
    fun updateSearch(index: Int, event: SearchTrackingEvent) {
        val row = rows[index] as? CardItem ?: return
        rows[index] = row.with(row.item.copy(trackingEvent = event))
    }
}
