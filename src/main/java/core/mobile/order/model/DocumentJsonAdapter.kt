/*
 * Reads and writes Document as a JSON object with the string keys country, id and type. One
 * nullable string adapter, built at construction, handles every field in both directions, and keys
 * it does not recognise are skipped on read.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class DocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Document>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "country",
            "id",
            "type",
        )

    /**
     * Shared by all three fields, even though it is requested under the name "country".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "country", "adapter(...)")

    /**
     * A capacity of 30 equals 21 + 8 + 1 characters of output.
     */
    override fun toString(): String = buildString(28 + 2) {
        append("GeneratedJsonAdapter(")
        append("Document")
        append(')')
    }
    override fun fromJson(reader: JsonReader): Document {
        // Keys missing from the input leave these values null.
        var country: String? = null
        var id: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is consumed here first.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> country = nullableStringAdapter.fromJson(reader)
                // A repeated key keeps the last value read.
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Document(
            country = country,
            id = id,
            type = type
        )
    }
    override fun toJson(
        writer: JsonWriter,
        value_: Document?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes country, id, then type, matching the options order.
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
