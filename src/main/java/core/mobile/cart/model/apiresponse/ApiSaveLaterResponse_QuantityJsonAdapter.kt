/*
 * Reads and writes the Quantity entry of a save-later response, mapping quantityNumber and
 * quantityUnit to the Quantity model through one shared String adapter. Both fields are optional:
 * a missing key leaves null and an unknown key is skipped. toJson writes both keys back in options
 * order.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiSaveLaterResponse_QuantityJsonAdapter(moshi: Moshi) : JsonAdapter<Quantity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quantityNumber", "quantityUnit")

    /**
     * quantityNumber is typed as a String, so its value is read by this String adapter rather than
     * a numeric one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            StringBuilderAppender.adapter(moshi, String::class.java, "quantityNumber", "adapter(...)")

    /**
     * Capacity 51 is 21 + 29 + 1 characters.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Quantity").append(')')
    }

    override fun fromJson(reader: JsonReader): Quantity {
        // A repeated key keeps its last value.
        var quantityNumber: String? = null
        var quantityUnit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quantityNumber = nullableStringAdapter.fromJson(reader)
                1 -> quantityUnit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Quantity(
                quantityNumber = quantityNumber,
                quantityUnit = quantityUnit
        )
    }

    override fun toJson(writer: JsonWriter, value_: Quantity?) {
        // Null input throws; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quantityNumber")
        nullableStringAdapter.toJson(writer, value_.quantityNumber)

        writer.name("quantityUnit")
        nullableStringAdapter.toJson(writer, value_.quantityUnit)

        writer.endObject()
    }
}
