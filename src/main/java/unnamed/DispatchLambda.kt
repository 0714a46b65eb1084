// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder

/**
 * Keeps four untyped slots plus flags and picks its behaviour by kind; invoke casts the slots back
 * to the types the matching constructor stored, so the constructor and invoke must agree on slot
 * order.
 */
class DispatchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val flags: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Fills the slots with the Modifier, the AndroidContexts and the two callbacks, with b as
     * flags and kind 1.
     */
    constructor(c: Modifier, d: AndroidContexts, e: () -> Unit, f: () -> Unit, i: Int, b: Int) : this(
        c as Any?,
        d,
        e,
        f,
        b,
        1
    )

    /**
     * In invoke, second is passed to EndpointConfigs.prepare, third is the route label and fourth
     * is the sort value, while b is the number inserted into the route.
     */
    constructor(c: HttpRequestBuilder, d: String, k: RequestSpec, e: String, b: Int, f: String) : this(
        c,
        d,
        e,
        f,
        b,
        4
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            4 -> {
                val dto = first as HttpRequestBuilder
                val kind = second as String
                val label = third as String
                val popup = fourth as String
                val key = p1 as URLBuilder
                EndpointConfigs.prepare(dto, kind)
                // inserts "-<flags>" before ".api" and drops the query part
                val marker = label.indexOf(".api")
                // Example: label items.api?ordenar=x&page=2 with flags 3 becomes items-3.api; only
                // the first .api gets the suffix.
                val routeKey = if (marker != -1) {
                    label.substring(0, marker) + "-" + flags + label.substring(marker)
                } else {
                    label
                }.let { value ->
                    if (value.contains("?")) {
                        value.substring(0, value.indexOf("?"))
                    } else {
                        value
                    }
                }

                UrlBuilders.setUrl(key, routeKey)

                // The query comes from the original label, because routeKey has already dropped
                // it.
                val paramIndex = label.indexOf("?")
                val rawParams = if (paramIndex != -1) {
                    label.substring(paramIndex + 1)
                } else {
                    ""
                }.split("&")
                    .mapNotNull { item ->
                        val parts = item.split("=")
                        // Pairs without exactly one equals sign are dropped, including the empty
                        // item from a label with no query; a repeated key keeps its last value.
                        if (parts.size == 2) parts[0] to parts[1] else null
                    }.associateBy(
                        { it.first },
                        { it.second },
                    )

                // the original sort parameter is replaced by the given one, appended last
                val params = rawParams.entries
                    .associateBy(
                        { it.key },
                        { entry -> entry.value }
                    ).filterKeys { key ->
                        key != "ordenar"
                    }

                // Parameters are appended in the order their keys first appeared in the label.
                params.forEach { item ->
                    key.parameters.append(
                        item.key,
                        item.value
                    )
                }

                // The sort parameter is appended last and unconditionally, even when popup is
                // empty.
                key.parameters.append(
                    "ordenar",
                    popup
                )

                return Unit
            }
            else -> throw IllegalStateException()
        }
        return Unit
    }
}
