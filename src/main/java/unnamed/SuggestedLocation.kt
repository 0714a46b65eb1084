/*
 * Holds one location suggestion: its text, ad count, navigation and API URLs, child flag and
 * optional level.
 */
package unnamed

data class SuggestedLocation(
    val locationDescription: String,
    val textSearch: String,
    val adsQuantity: Int,
    val urlNavigation: String,
    val apiUrl: String,
    val hasChildren: Boolean,
    val locationLevel: Level?
) {
    fun copyWithUrls(newUrl: String, newApiUrl: String): SuggestedLocation = copy(urlNavigation = newUrl, apiUrl = newApiUrl)
}
