/*
 * Moshi adapter that reads and writes DownstreamOptionDto as a JSON object with two required
 * string fields, id and text. Unknown keys are skipped. A null or missing field throws.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DownstreamOptionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DownstreamOptionDto>() {

    /**
     * The order of names fixes what selectName returns: 0 for id, 1 for text, -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")


    override fun toString(): String {
        // Capacity 41 is exactly the length of the literal appended.
        return buildString(41) {
            append("GeneratedJsonAdapter(DownstreamOptionDto)")
        }
    }

    override fun fromJson(
        reader: JsonReader,
    ): DownstreamOptionDto {
        reader.beginObject()

        var id: String? = null
        var text: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails at once, unlike an absent key, which is only
                // detected after the object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader,
                )
            }
        }
        reader.endObject()

        // For example, {"id":"a","x":1,"text":"b"} skips x and yields id a, text b, while
        // {"id":"a"} throws for missing text.
        return DownstreamOptionDto(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader,
            ),
            text = text ?: throw Util.missingProperty(
                "text",
                "text",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DownstreamOptionDto?,
    ) {
        // A null top-level value is rejected, and nullSafe is the way to allow null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
