package unnamed

/**
 * Every field, numeric ones included, is held as a string, unparsed.
 */
data class MortgageLeadModel(
    val name: String,
    val email: String,
    val phone: String,
    val provinceCode: String,
    val provinceName: String,
    val cityName: String,
    val propertyPrice: String,
    val propertyName: String,
    val propertyBed: String,
    val propertyM2: String,
    val propertyAdType: String,
    val propertyAdCode: String,
    val defaultHref: String,
    val userId: String,
    val device: String
)
