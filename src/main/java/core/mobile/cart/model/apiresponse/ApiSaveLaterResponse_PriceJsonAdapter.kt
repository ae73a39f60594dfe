/*
 * Converts the Price entry of a save-later response between JSON and the Price model. centAmount
 * and fraction go through one Double adapter, and currency goes through a String adapter. Any
 * subset of the three keys may appear, and missing ones stay null in the result.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiSaveLaterResponse_PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
    private val options: JsonReader.Options = JsonReader.Options.of("centAmount", "currency", "fraction")

    /**
     * javaObjectType gives the boxed java.lang.Double class rather than the primitive double,
     * which matches the Double? type of the field.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            StringBuilderAppender.adapter(moshi, Double::class.javaObjectType, "centAmount", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
            StringBuilderAppender.adapter(moshi, String::class.java, "currency", "adapter(...)")

    /**
     * Capacity 48 is 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Price").append(')')
    }

    override fun fromJson(reader: JsonReader): Price {
        // A repeated key overwrites the earlier value, and unrecognised keys are skipped.
        var centAmount: Double? = null
        var currency: String? = null
        var fraction: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> centAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> fraction = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Price(
                centAmount = centAmount,
                currency = currency,
                fraction = fraction
        )
    }

    override fun toJson(writer: JsonWriter, value_: Price?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same order as options: centAmount, currency, fraction.
        writer.name("centAmount")
        nullableDoubleAdapter.toJson(writer, value_.centAmount)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)

        writer.name("fraction")
        nullableDoubleAdapter.toJson(writer, value_.fraction)

        writer.endObject()
    }
}
