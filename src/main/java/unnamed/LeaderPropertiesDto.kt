package unnamed

import kotlinx.serialization.Serializable

/**
 * Leader-properties card data: title, subtitle, optional banner and ads.
 */
@Serializable
data class LeaderPropertiesDto(
    val title: String = "",
    val subTitle: String = "",
    val banner: LeaderBannerDto? = null,
    val ads: List<LeaderAdDto> = emptyList(),
)
