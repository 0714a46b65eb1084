/*
 * Groups a ResponseData ad with a link's URL, text and anchor.
 */
package unnamed

data class NewConstructionProperties(
    val ad: ResponseData,
    val linkToListUrl: String,
    val linkToListText: String,
    val linkToListAnchor: String,
)
