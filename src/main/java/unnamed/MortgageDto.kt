package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The mortgage lead (`POST /v1/mortgages/lead`): the form's fields and the property's, sent as
 * JSON under the keys of ComposeLambda kind 23; [defaultHref] is not sent.
 */
@Serializable
data class MortgageRequestDto(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val provinceCode: String? = null,
    val provinceName: String? = null,
    val propertyPrice: String? = null,
    val propertyName: String? = null,
    val propertyBed: String? = null,
    val propertyM2: String? = null,
    val propertyAdType: String? = null,
    val propertyAdCode: String? = null,
    val cityName: String? = null,
    @Transient val defaultHref: String? = null,
    @SerialName("userid") val userId: String? = null,
    val device: String? = null,
)

/** The answer to a mortgage lead: the link to open (it may carry `&amp;`). */
@Serializable
data class MortgageLinkDto(val link: String = "")
