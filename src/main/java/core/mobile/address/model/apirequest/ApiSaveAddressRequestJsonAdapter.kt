/*
 * Converts ApiSaveAddressRequest to and from a JSON object whose only key is data, delegating the
 * nested value to the Data adapter created once per instance.
 */
package core.mobile.address.model.apirequest

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** JSON adapter for ApiSaveAddressRequest. */
class ApiSaveAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSaveAddressRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<Data> =
        StringBuilderAppender.adapter(moshi, Data::class.java, "data", "adapter(...)")

    override fun fromJson(reader: JsonReader): ApiSaveAddressRequest {
        reader.beginObject()
        var data_: Data? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Unknown keys are skipped; an explicit null for data throws at once, and a
                // repeated data key keeps the last value.
                0 -> data_ = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // data has no default, so no mask or reflection is needed; an absent key throws
        // missingProperty after the object is closed.
        return ApiSaveAddressRequest(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSaveAddressRequest?) {
        // Rejects a null root before anything is written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data"); dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSaveAddressRequest)"
}
