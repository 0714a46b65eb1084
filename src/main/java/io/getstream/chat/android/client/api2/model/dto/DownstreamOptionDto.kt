/*
 * Option carrying an id and a text, serialized to JSON by Moshi.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DownstreamOptionDto(
    val id: String,
    val text: String,
)
