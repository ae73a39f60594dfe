/*
 * Parses a response object whose only recognised key is data. Its contents go to the DataV2
 * adapter from Moshi, and every other key is discarded.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPaymentOptionsResponseV2JsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentOptionsResponseV2>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val nullableDataV2Adapter: JsonAdapter<DataV2?> =
        moshi.adapter(DataV2::class.java, kotlin.collections.emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPaymentOptionsResponseV2)"

    override fun fromJson(reader: JsonReader): ApiPaymentOptionsResponseV2 {
        reader.beginObject()

        var data: DataV2? = null

        // If data appears twice, the last occurrence wins; if it never appears, the result holds a
        // null data.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableDataV2Adapter.fromJson(reader)
                -1 -> {
                    // An unmatched name must be skipped before its value, because selectName does
                    // not consume it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiPaymentOptionsResponseV2(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: ApiPaymentOptionsResponseV2?) {
        // Writing requires a non-null response object; only its data field may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataV2Adapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
