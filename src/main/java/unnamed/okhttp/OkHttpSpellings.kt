package unnamed.okhttp

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

// OkHttp's interceptor API under the lowered spellings that the portal's cookie interceptor (AscCookieInterceptor)
// is written against; each one hands on to the real OkHttp object it wraps. Java callers import them from here.

/** An OkHttp interceptor written against [InterceptorChain] and [HttpResponse]. */
interface HttpInterceptor : Interceptor {
    fun intercept(chain: InterceptorChain): HttpResponse

    override fun intercept(chain: Interceptor.Chain): Response = intercept(InterceptorChain(chain)).response
}

class InterceptorChain(private val chain: Interceptor.Chain) {
    @JvmField val request = HttpRequest(chain.request())

    fun proceed(request: HttpRequest): HttpResponse = HttpResponse(chain.proceed(request.request))
}

class HttpRequest(@JvmField val request: Request) {
    constructor(builder: RequestBuilder) : this(builder.builder.build())

    fun newBuilder(): RequestBuilder = RequestBuilder(request.newBuilder())
}

class RequestBuilder(@JvmField val builder: Request.Builder) {
    @JvmField val headers = HeadersBuilder(builder)

    fun header(name: String, value: String): RequestBuilder = apply { builder.header(name, value) }
}

/** The headers of a request being built: add appends a value. */
class HeadersBuilder(private val builder: Request.Builder) {
    fun add(name: String, value: String): HeadersBuilder = apply { builder.addHeader(name, value) }
}

class HttpResponse(@JvmField val response: Response) {
    @JvmField val code: Int = response.code
    @JvmField val headers: Headers = response.headers
    @JvmField val body: ResponseBody? = response.body
}

/** A response with the cookie version that its request was sent with. */
class ProceedResult(@JvmField val response: HttpResponse, @JvmField val version: Long)
