package unnamed

import kotlinx.serialization.Serializable

/**
 * The mortgage lead a property's detail offers: the user's data known so far, the simulation form's
 * link, the monthly amount and its text, and the property's fields the lead sends (params).
 */
@Serializable
data class MortgageLeadDto(
    val email: String = "",
    val msisdn: String = "",
    val name: String = "",
    val form: String = "",
    val priceMortgage: Int = 0,
    val subtitle: String = "",
    val formTitle: String = "",
    val params: Map<String, String> = emptyMap(),
)

/** What the energy certificate's image is asked with: the property, the scale, and the session's csrf and id. */
@Serializable
data class CaptchaDto(val idProperty: String = "", val level: String = "", val csrf: String = "", val sessionId: String = "")

/** What a report of the property is made of: its reference, its advertiser and the reasons' codes that the report offers. */
@Serializable
data class ComplaintDto(
    val id: String = "", val title: String = "", val subtitle: String = "", val reference: String = "", val authorId: String = "",
    val authorName: String = "", val reasons: List<String> = emptyList(),
)
