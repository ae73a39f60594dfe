/*
 * Converts SellerFreeShipping to and from JSON. fromJson walks one JSON object key by key and
 * sends each known name, by its index in options, to the nested adapter for that field type;
 * unknown keys are skipped, and the class is built from whatever was found. toJson writes the four
 * keys in a fixed order through the same nested adapters. The key strings appear both in options
 * and in toJson, so renaming a JSON key means changing both places.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerFreeShippingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellerFreeShipping>() {
    /**
     * The order here is what the when branches in fromJson rely on: "currency" is at position 2,
     * so selectName returns 2 and the value goes into currency.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remainingAmount",
        "progressivePercentage", "currency", "thresholdType")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "remainingAmount")

    /**
     * This goes through the reader's integer parsing, so a fractional progressivePercentage such
     * as 12.5 throws instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "progressivePercentage")

    /**
     * A single string adapter reads both currency and thresholdType; the field name given here
     * does not limit which keys it serves.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(SellerFreeShipping)"

    override fun fromJson(reader: JsonReader): SellerFreeShipping {
        var remainingAmount: Double? = null
        var progressivePercentage: Int? = null
        var currency: String? = null
        var thresholdType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and both that name and its whole
            // value are skipped, so extra server fields do not stop parsing. A repeated key
            // overwrites the earlier value, and a missing key leaves the local null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> remainingAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> progressivePercentage = nullableIntAdapter.fromJson(reader)
                2 -> currency = nullableStringAdapter.fromJson(reader)
                3 -> thresholdType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SellerFreeShipping(
            remainingAmount = remainingAmount,
            progressivePercentage = progressivePercentage,
            currency = currency,
            thresholdType = thresholdType
        )
    }

    override fun toJson(writer: JsonWriter, value_: SellerFreeShipping?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remainingAmount")
        nullableDoubleAdapter.toJson(writer, value_.remainingAmount)
        writer.name("progressivePercentage")
        nullableIntAdapter.toJson(writer, value_.progressivePercentage)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("thresholdType")
        nullableStringAdapter.toJson(writer, value_.thresholdType)
        writer.endObject()
    }
}
