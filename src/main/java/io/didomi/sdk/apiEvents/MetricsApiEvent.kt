/*
 * Metrics event record: type defaults to "metrics", timestamp to the text form of j1.b(), and the
 * transient uuidSampleChars defaults to 5.
 */
package io.didomi.sdk.apiEvents

import io.didomi.sdk.g
import io.didomi.sdk.j1
import io.didomi.sdk.l8

internal data class MetricsApiEvent(
    val type: String = "metrics",
    val timestamp: String = j1.b().toString(),
    override val rate: Float,
    @Transient
    override val uuidSampleChars: Int = 5,
    override val user: User,
    val source: Source,
    override val parameters: l8?
) : g
