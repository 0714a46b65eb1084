package unnamed

import com.google.gson.Gson
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.path
import io.ktor.util.reflect.TypeInfo

// The mortgage lead's request block (ComposeLambda 23: the url block of DetailRemoteDataSource's
// POST /v1/mortgages/lead) under its lowered spellings, handed on to Ktor and Gson.

typealias MortgageLeadForm = MortgageRequestDto

@OptIn(io.ktor.utils.io.InternalAPI::class)
fun HttpRequestBuilder.setBodyType(type: TypeInfo?) {
    bodyType = type
}

object ContentTypes {
    val json: ContentType get() = ContentType.Application.Json
}

object UrlPaths {
    fun setPath(builder: URLBuilder, path: String) = builder.path(path)
}

object SharedFunctions {
    /** A map as a JSON object (Gson; null values are left out). */
    fun toJson(map: Map<*, *>): String = Gson().toJson(map)
}
