/*
 * Serializable ad record with link-to-list text, anchor and URL; each string defaults to empty
 * when it is missing from the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NewConstructionProperties2(
    val ad: AdDto,
    val linkToListText: String = "",
    val linkToListAnchor: String = "",
    val linkToListUrl: String = "",
) {
    override fun toString(): String {
        return "NewConstructionPropertiesDto(ad=$ad, linkToListText=$linkToListText, " +
            "linkToListAnchor=$linkToListAnchor, linkToListUrl=$linkToListUrl)"
    }
}
