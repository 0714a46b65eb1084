package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Signs the contact API's requests; [run] runs the phone validation screen's start-up task to its end. */
interface ComposerRemember {
    suspend fun authorize(request: HttpRequestBuilder, client: HttpClient)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun run(task: Any) {
            kotlinx.coroutines.runBlocking { (task as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
        }
    }
}

/** A session's requests carry the JWT that the auth API gives for the session (HSession), got once. */
class SessionAuthorizer(val authUrl: String, val session: String) : ComposerRemember {
    private var jwt: String? = null

    override suspend fun authorize(request: HttpRequestBuilder, client: HttpClient) {
        val token = jwt ?: client.post(authUrl) { bearerAuth(session) }.body<JwtDto>().token.also { jwt = it }
        request.bearerAuth(token)
    }
}

/** A user's requests carry the user's authentication token. */
class TokenAuthorizer(val authUrl: String?, val userUid: String?, val authenticationToken: String?) : ComposerRemember {
    override suspend fun authorize(request: HttpRequestBuilder, client: HttpClient) {
        authenticationToken?.let { request.bearerAuth(it) }
    }
}

/** The web application firewall SDK's wrapper; the contact API protects no URL here, so nothing reads it. */
class ImpervaWrapper

typealias ImpervaSdkWrapper = ImpervaWrapper

/** The URLs that the firewall protects (none here) and its wrapper. */
class ProtectedUrlInterceptor(val imperva: ImpervaWrapper?, val protectedUrls: List<*>?)

/** The contact API's HTTP client: JSON to [baseUrl], the app's user agent, each request signed by [authorizer]. */
class ApiClient(val baseUrl: String, val userAgent: String?, val authorizer: ComposerRemember, val interceptor: ProtectedUrlInterceptor) {
    val client: HttpClient = portalHttpClient(baseUrl)

    suspend fun post(path: String, body: Any): HttpResponse = client.post(path) {
        userAgent?.let { header("User-Agent", it) }
        contentType(ContentType.Application.Json)
        setBody(body)
        authorizer.authorize(this, client)
    }
}

/** The contact API's answer to a code request or check. */
@Serializable
data class PhoneCodeResponse(val phoneNumber: String = "", val validated: Boolean = false)

@Serializable
data class CheckValidationCodeBody(val phoneNumber: String, val code: String)

/** Reads the contact API's answers: a failure's reason becomes its [PhoneValidationException]. */
class ResponseParser {
    suspend fun parse(response: HttpResponse): PhoneCodeResponse {
        if (response.status.isSuccess()) return response.body()
        val reason = runCatching {
            portalJson.parseToJsonElement(response.bodyAsText()).jsonObject["reason"]?.jsonPrimitive?.content
        }.getOrNull()
        throw when (reason) {
            "invalid_phone_number" -> InvalidPhoneException()
            "phone_already_validated" -> PhoneAlreadyValidatedException()
            "phone_code_already_requested" -> CodeAlreadyRequestedException()
            "phone_code_not_sent" -> CodeNotSentException()
            "phone_other_account" -> ContactSupportException()
            "not_supported_country" -> UnsupportedCountryException()
            "operator_phone_not_supported" -> OperatorNotSupportedException()
            "not_supported_validation_type" -> UnsupportedValidationTypeException()
            "invalid_code_number" -> CodeNotValidException()
            "code_expired" -> CodeExpiredException()
            "all_attempts_failed" -> AttemptsExhaustedException()
            else -> UndefinedException()
        }
    }
}

/** The contact API: a validation code for a phone by SMS or call (`POST /v1/phone/code`), and its check. */
class ContactApi(val apiClient: ApiClient, val parser: ResponseParser) {
    suspend fun requestValidationCode(body: RequestValidationCodeBody): PhoneCodeResponse =
        parser.parse(apiClient.post("v1/phone/code", body))

    suspend fun checkValidationCode(body: CheckValidationCodeBody): PhoneCodeResponse =
        parser.parse(apiClient.post("v1/phone/code/check", body))
}

class ContactApiHolder(val api: ContactApi)

/** Asks the contact API for a code and checks the code that the user typed. */
class ContactRepository(val api: ContactApi) {
    suspend fun requestCode(phone: String, channel: VerificationChannel): PhoneCodeResponse =
        api.requestValidationCode(RequestValidationCodeBody(phone, MessageKind.valueOf(channel.name)))

    suspend fun checkCode(phone: String, code: String): PhoneCodeResponse =
        api.checkValidationCode(CheckValidationCodeBody(phone, code))
}
