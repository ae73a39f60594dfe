/*
 * Maps ExtraData to and from a JSON object with the uppercase keys LABEL and URL. selectName
 * matches names exactly, so a lowercase "label" is treated as unknown and skipped. One nullable
 * string adapter, created once, serves both fields.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ExtraDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtraData>() {
    /**
     * Position 0 is LABEL and position 1 is URL, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "LABEL",
            "URL",
        )

    /**
     * Used for both LABEL and URL, although it is requested under "LABEL".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "LABEL", "adapter(...)")

    /**
     * 31 = 21 + 9 + 1 characters, the exact output length.
     */
    override fun toString(): String = buildString(29 + 2) {
        append("GeneratedJsonAdapter(")
        append("ExtraData")
        append(')')
    }
    override fun fromJson(reader: JsonReader): ExtraData {
        var LABEL: String? = null
        var URL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    // selectName leaves the unmatched name in place, so it is skipped before the
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> LABEL = nullableStringAdapter.fromJson(reader)
                // A duplicate URL key keeps the last value read.
                1 -> URL = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExtraData(
            LABEL = LABEL,
            URL = URL
        )
    }
    override fun toJson(
        writer: JsonWriter,
        value_: ExtraData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes LABEL then URL, both named on every call.
        writer.beginObject()
        writer.name("LABEL")
        nullableStringAdapter.toJson(writer, value_.LABEL)
        writer.name("URL")
        nullableStringAdapter.toJson(writer, value_.URL)
        writer.endObject()
    }
}
