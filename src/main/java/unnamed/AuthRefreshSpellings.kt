package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.auth.AuthCircuitBreaker
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.reflect.KType

// The users API's token refresh (ScopeLambda 7, the bearer provider's refreshTokens) under its lowered spellings,
// handed on to Ktor: a POST to the "AuthUrl" with the session as bearer, its JwtDto body kept as the new token.

/** The root scope's store of the users API's bearer tokens: the network module's TokenSource. */
typealias TokenCache = TokenSource

val RefreshTokensParams.httpClient get() = client

object HttpMethodType {
    val POST: HttpMethod get() = HttpMethod.Post
}

fun HttpRequestBuilder.applyMethod(method: HttpMethod) {
    this.method = method
}

object UrlParsing {
    fun takeFrom(url: URLBuilder, value: String): URLBuilder = url.takeFrom(value)
}

object AuthHeaders {
    /** Ktor's bearerAuth as inlined: the header carries the token as text. */
    fun bearerAuth(builder: HttpRequestBuilder, token: String?) = builder.bearerAuth("$token")
}

object ResponseAttributes {
    /** Marks the request as the token refresh itself (Ktor's markAsRefreshTokenRequest). */
    val MARKER_KEY get() = AuthCircuitBreaker
}

/** [HttpStatement.execute] as the lowered state machine calls it, with its continuation. */
fun HttpStatement.execute(continuation: Continuation<*>): Any? =
    (suspend { execute() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<HttpResponse>)

fun HttpResponse.call(): HttpClientCall = call

/** [HttpClientCall.body] as the lowered state machine calls it, with its continuation. */
fun HttpClientCall.body(info: TypeInfo, continuation: Continuation<*>): Any? =
    (suspend { body(info) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Ktor's TypeInfo as the lowered call builds it (class, nullability, type), on the real class reference. */
fun TypeDescriptor(type: KClass<*>, nullable: Boolean, kotlinType: KType?): TypeInfo =
    TypeInfo(if (type is KotlinClass) type.kClass else type, kotlinType)

fun BearerToken(token: String) = BearerTokens(token, null)
