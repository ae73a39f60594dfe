/*
 * Converts ApiCartResponse to and from a JSON object with one optional "data" field. fromJson
 * scans the keys, sends "data" to a Data adapter built once at construction and skips all others.
 * It leaves data null when the key is missing. toJson needs a non-null response and always writes
 * the "data" name before it passes the value to that adapter.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiCartResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCartResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableDataAdapter: JsonAdapter<Data?> =
        StringBuilderAppender.adapter(moshi, Data::class.java, "data", "adapter(...)")

    /**
     * Capacity 37 equals the result length: a 20-character prefix, two parentheses and a
     * 15-character class name.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ApiCartResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCartResponse {
        reader.beginObject()
        var data: Data? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ApiCartResponse(
            data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCartResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
