/*
 * Converts ApiCartCountResponse to and from a JSON object with one optional "data" field. fromJson
 * reads the keys one by one. It sends "data" to a CartCountData adapter that is obtained once at
 * construction, and it skips every other key. toJson writes that field back through the same
 * adapter. A missing "data" key leaves the property null rather than failing.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiCartCountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCartCountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableCartCountDataAdapter: JsonAdapter<CartCountData?> =
        StringBuilderAppender.adapter(moshi, CartCountData::class.java, "data", "adapter(...)")

    /**
     * Capacity 42 is the exact result length: a 20-character prefix, two parentheses and a
     * 20-character class name.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ApiCartCountResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCartCountResponse {
        reader.beginObject()
        var data: CartCountData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated "data" key overwrites the earlier value, so the last one wins.
                    data = nullableCartCountDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ApiCartCountResponse(
            data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCartCountResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableCartCountDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
