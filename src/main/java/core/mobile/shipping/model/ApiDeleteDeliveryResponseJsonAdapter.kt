/*
 * Turns the top-level delete-delivery reply to and from JSON with one optional key, data, and
 * hands the nested object to an adapter obtained from Moshi. Unlike the request adapters, nothing
 * here is required: an absent key and a JSON null both leave data as null.
 */
package core.mobile.shipping.model

import core.mobile.shipping.model.ApiDeleteDeliveryResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDeleteDeliveryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeleteDeliveryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(
        Data::class.java,
        emptySet(),
        "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDeleteDeliveryResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiDeleteDeliveryResponse {
        var data: Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check, so a JSON null stores null, and a repeated key keeps its
                // last value.
                0 -> data = nullableDataAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Example: {} and {"data":null} both give ApiDeleteDeliveryResponse(data = null).
        return ApiDeleteDeliveryResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeleteDeliveryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The key is always named; whether a null value appears in the output depends on the
        // writer's null-serialization setting.
        nullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
