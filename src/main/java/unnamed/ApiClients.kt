package unnamed

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/*
 * The program's Retrofit clients as DependencyModuleBlock 10 declares them and DefinitionDispatcher 0 to 7 build them:
 * each ApiClientHolder (API_NON_AUTHENTICATED_RX, API_NON_AUTHENTICATED, API_AUTHENTICATED, API_USERS, API_AUTH) is a
 * Retrofit for a portal host with its converter, call adapter and interceptors; apiOf creates a service from it.
 */

/** The Retrofit builder for one API, named by the definition's parameter. */
class RetrofitBuilder(@JvmField val baseUrl: String?) {
    @JvmField
    val builder: Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl ?: BuildConfigUrls.API)
}

/** A call adapter factory; null keeps Retrofit's own. */
open class ApiCallAdapter(@JvmField val factory: CallAdapter.Factory?)

/** The Rx call adapter (DefinitionDispatcher 7, registered as RxCallAdapterFactory). */
class AppScheduler(@JvmField val kind: Int) : ApiCallAdapter(RxJava2CallAdapterFactory.create())

/** A converter factory. */
open class ConverterFactory(@JvmField val factory: Converter.Factory)

/** Gson's converter (DefinitionDispatcher 6). */
class GsonConverter(gson: Gson) : ConverterFactory(GsonConverterFactory.create(gson))

typealias HttpClientProvider = HttpClientFactory
typealias ClientConfig = AppConfig
typealias OptionalSettings = DebugSettings
typealias HeaderInterceptor = HeaderProvider

private object BuildConfigUrls {
    val API: String = app.daltatix.BuildConfig.API_AUTH_ENDPOINT
}

class ApiClientHolder(
    @JvmField val builder: RetrofitBuilder,
    @JvmField val httpClient: HttpClientProvider,
    @JvmField val converter: ConverterFactory,
    @JvmField val callAdapter: ApiCallAdapter,
    @JvmField val config: ClientConfig,
    @JvmField val interceptors: List<*>,
    @JvmField val settings: OptionalSettings?,
) {
    val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder().apply { interceptors.filterIsInstance<Interceptor>().forEach { addInterceptor(it) } }.build()
        builder.builder.client(client).addConverterFactory(converter.factory)
            .apply { callAdapter.factory?.let { addCallAdapterFactory(it) } }.build()
    }

    companion object {
        @JvmStatic
        fun <T> apiOf(holder: ApiClientHolder, service: Class<T>): T = holder.retrofit.create(service)

        @JvmStatic
        fun <T> create(holder: ApiClientHolder, service: Class<T>): T = apiOf(holder, service)
    }
}
