/*
 * Converts ApiCartListsDetailsResponse to and from JSON and treats "data" as a required, non-null
 * field. fromJson walks the object's keys and decodes "data" through an ApiListDetailsResponseData
 * adapter created once at construction. It skips unknown keys. toJson writes the field back
 * through that adapter. Decoding throws rather than building an object without data.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

class ApiCartListsDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCartListsDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val apiListDetailsResponseDataAdapter:
        JsonAdapter<ApiListDetailsResponseData?> =
        StringBuilderAppender.adapter(
            moshi,
            ApiListDetailsResponseData::class.java,
            "data",
            "adapter(...)"
        )

    /**
     * 49 is the exact length: a 20-character prefix, two parentheses and a 27-character class
     * name.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ApiCartListsDetailsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCartListsDetailsResponse {
        reader.beginObject()
        var data: ApiListDetailsResponseData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // If the delegate decodes the value to null, Util.unexpectedNull throws here and
                // reports the reader's position. A later duplicate key overwrites an earlier one.
                0 -> data = apiListDetailsResponseDataAdapter
                    .fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader
                        )
            }
        }
        reader.endObject()
        // If data is still null at the end, the key never appeared, so Util.missingProperty
        // throws.
        return ApiCartListsDetailsResponse(
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiCartListsDetailsResponse?
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        apiListDetailsResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
