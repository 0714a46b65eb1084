/*
 * Creates Retrofit API implementations for one base URL, using Gson for bodies and RxJava2 call
 * adapters. Each build call makes a fresh OkHttpClient, but every client from one instance shares
 * the same lazily created logging interceptor, which runs before the user-agent interceptor.
 */
package app.daltatix.common

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Retrofit(private val baseUrl: String) {

    /**
     * HttpLoggingInterceptor
     * It is an interceptor for logging http requests and responses.
     */
    private val httpLoggingInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            // NONE makes the logging interceptor pass traffic through without recording it.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    fun <T> build(apiClass: Class<T>): T =
        retrofit2.Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(configClient())
            .run { build().create(apiClass) }

    // OkHttpClient
    private fun configClient(): OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(UserAgentInterceptor())
        .build()
}
