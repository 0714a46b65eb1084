/*
 * Holds search-result tracking values: location and numeric filters are nullable, while feature,
 * filter, property, search-term and transaction strings and the result count are required.
 */
package unnamed

data class PropertiesTrackingData(
    val bathroomsMin: Int?,
    val city: String?,
    val country: String?,
    val features: String,
    val mts2Min: Int?,
    val priceMax: Int?,
    val priceMin: Int?,
    val regionLevel2: String?,
    val roomsMin: Int?,
    val sellType: String?,
    val filters: String,
    val property: String,
    val propertySub: String,
    val searchResultsNumber: Int,
    val searchTerms: String,
    val transaction: String
)
