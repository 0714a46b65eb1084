package unnamed

import io.ktor.http.HttpStatusCode

/** Ktor's HttpRequestRetry retry-condition types under the lowered spellings (SwitchedComposeLambda 21). */
typealias RetryContext = io.ktor.client.plugins.HttpRetryShouldRetryContext
typealias RetryRequest = io.ktor.client.request.HttpRequest
typealias RetryResponse = io.ktor.client.statement.HttpResponse

/** The lowered getters: HttpResponse.status and HttpStatusCode.value. */
fun RetryResponse.status(): HttpStatusCode = status
val HttpStatusCode.code: Int get() = value
