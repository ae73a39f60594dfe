/*
 * Maps ApiPreferredOptions to and from a two-key JSON object. One String adapter, requested from
 * Moshi once, serves both ids. Key matching runs through a prebuilt options table, and its order
 * defines the indexes used in fromJson.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPreferredOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPreferredOptions>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("paymentOptionId", "paymentMethodId")

    /**
     * Although requested under paymentOptionId, this adapter also reads and writes
     * paymentMethodId.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "paymentOptionId")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPreferredOptions)"

    override fun fromJson(reader: JsonReader): ApiPreferredOptions {
        reader.beginObject()

        var paymentOptionId: String? = null
        var paymentMethodId: String? = null

        // For {"paymentMethodId":"m1","x":true}, index 1 sets paymentMethodId to m1. The key x
        // gives -1 and is skipped, and paymentOptionId stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentOptionId = nullableStringAdapter.fromJson(reader)
                1 -> paymentMethodId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiPreferredOptions(
            paymentOptionId = paymentOptionId,
            paymentMethodId = paymentMethodId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPreferredOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always lists paymentOptionId before paymentMethodId, whatever order the keys had
        // in the input.
        writer.beginObject()
        writer.name("paymentOptionId")
        nullableStringAdapter.toJson(writer, value_.paymentOptionId)
        writer.name("paymentMethodId")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.endObject()
    }
}
