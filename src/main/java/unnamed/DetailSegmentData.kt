/*
 * A kotlinx.serialization model with one flat record per detail page, carrying ad publisher,
 * location hierarchy, property and price fields. Every property is nullable. Text fields default
 * to null, while mts2, rooms, price and products default to 0, 0.0 or an empty list, so those four
 * are never null unless input holds an explicit null.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * The generated serializer fills an absent key from its default, so a partial payload still
 * decodes.
 */
@Serializable
data class DetailSegmentData(
    val adPublisherId: String? = null,
    val adPublisherType: String? = null,
    val adTitle: String? = null,
    val channel: String? = null,
    val city: String? = null,
    val cityId: String? = null,
    val company: String? = null,
    val country: String? = null,
    val county: String? = null,
    val district: String? = null,
    val districtId: String? = null,
    val id: String? = null,
    val language: String? = null,
    val locality: String? = null,
    val localityId: String? = null,
    val mts2: Int? = 0,
    val neighbourhood: String? = null,
    val neighbourhoodId: String? = null,
    val pageName: String? = null,
    val pageType: String? = null,
    val postalCode: String? = null,
    val price: Double? = 0.0,
    val products: List<String>? = listOf(),
    val property: String? = null,
    val propertySub: String? = null,
    val regionLevel1: String? = null,
    val regionLevel2: String? = null,
    val regionLevel2Id: String? = null,
    val rooms: Int? = 0,
    val sellType: String? = null,
    val street: String? = null,
    val transaction: String? = null
)
