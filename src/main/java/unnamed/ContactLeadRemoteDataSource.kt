package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.serialization.Serializable

/** A contact lead for a property, with the form's values (ContactFormSubmitCoroutine). */
@Serializable
data class ContactLeadRequestDto(
    val name: String,
    val phone: String,
    val email: String,
    val message: String,
    val subscribe: Boolean,
    val adId: String,
    val captcha: String?,
    val trackingHit: Boolean,
    val origin: String,
)

/** The lead's outcome: requestState CREATED or FAILED, its id and the contacted property. */
@Serializable
data class ContactLeadResponseDto(
    val requestState: String = "",
    val leadId: String = "",
    val leadData: PropertyDto? = null,
)

/** Sends contact leads (`POST /v1/contact/lead`, JSON). */
class ContactLeadRemoteDataSource(private val client: HttpClient) {
    suspend fun sendLead(request: ContactLeadRequestDto): ContactLeadResponseDto =
        client.post {
            url.path("/v1/contact/lead")
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    constructor(store: AuthTokenStore) : this(store.client)
}
