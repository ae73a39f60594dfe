/*
 * Converts ApiSaveAddressResponse to and from a JSON object whose only read key is "data".
 * fromJson skips other keys and decodes "data" through a SaveAddressData adapter taken from
 * StringBuilderAppender.adapter. toJson writes the key back with that adapter.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class ApiSaveAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSaveAddressResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableSaveAddressDataAdapter: JsonAdapter<SaveAddressData?> = StringBuilderAppender.adapter(
        moshi, SaveAddressData::class.java, "data", "adapter(...)"
    )

    /**
     * 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the class name and 1 for ")".
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiSaveAddressResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSaveAddressResponse {
        var data: SaveAddressData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value. With no "data" key, the
            // result holds null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableSaveAddressDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiSaveAddressResponse(data)
    }

    /**
     * Throws on null input rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSaveAddressResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSaveAddressDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
