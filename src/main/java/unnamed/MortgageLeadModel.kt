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
) {
    /** The detail's mortgage offer: its monthly amount and text (the lead's priceMortgage and subtitle). */
    var amount: Int = 0
        private set
    var text: String = ""
        private set

    /**
     * The portal's lead of a detail (PropertyMapper.toPropertyDetail): the user's name, e-mail and
     * phone, the form's link, and the property's fields from its params.
     */
    constructor(
        errorType: Any?, trackingMortgage: Any?, email: Any?, msisdn: Any?, name: Any?, destinationMail: Any?, subject: Any?,
        content: Any?, confirmationMessage: Any?, state: Any?, form: Any?, priceMortgage: Any?, subtitle: Any?, formTitle: Any?,
        params: Any?,
    ) : this(
        name.text(), email.text(), msisdn.text(), params.param("provinceCode"), params.param("provinceName"),
        params.param("cityName"), params.param("propertyPrice"), params.param("propertyName"), params.param("propertyBed"),
        params.param("propertyM2"), params.param("propertyAdType"), params.param("propertyAdCode"), form.text(),
        params.param("userId"), "android",
    ) {
        amount = (priceMortgage as? Number)?.toInt() ?: 0
        text = subtitle.text()
    }
}

private fun Any?.text(): String = this?.toString().orEmpty()

private fun Any?.param(key: String): String = (this as? Map<*, *>)?.get(key).text()
