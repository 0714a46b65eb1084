package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.client.statement.HttpResponse

/** The lowered getters: HttpResponse.status and HttpStatusCode.value. */
fun HttpResponse.status(): HttpStatusCode = status
val HttpStatusCode.code: Int get() = value
