/*
 * Pairs a list of images with the index of the one to show first.
 */
package unnamed

internal data class Images(
    val images: List<ImageData>,
    val initialIndex: Int,
)
