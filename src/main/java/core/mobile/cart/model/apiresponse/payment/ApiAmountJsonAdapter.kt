/*
 * Reads and writes ApiAmount as a JSON object with the keys centAmount, currency, fraction and
 * discountPercentage. The constructor builds the options table and three nullable adapters, one
 * for Double, one for String and one for Int. fromJson fills a local variable for each key, and
 * toJson writes all four keys in the same order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiAmountJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAmount>() {

    /**
     * Each name's index here selects a branch in fromJson: 0 is centAmount, 1 is currency, 2 is
     * fraction and 3 is discountPercentage.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("centAmount", "currency", "fraction", "discountPercentage")

    /**
     * The boxed Double type lets the field be null; this one adapter is used for both centAmount
     * and fraction.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = StringBuilderAppender.adapter<Double?>(moshi, Double::class.javaObjectType, "centAmount", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter<String?>(moshi, String::class.java, "currency", "adapter(...)")

    /**
     * The boxed Integer type is used so that discountPercentage can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = StringBuilderAppender.adapter<Int?>(moshi, Int::class.javaObjectType, "discountPercentage", "adapter(...)")

    override fun toString() = StringBuilderAppender.buildString(31, "GeneratedJsonAdapter(ApiAmount)")

    /**
     * Any key that is missing stays null, so {"currency":"USD"} yields ApiAmount(null, "USD",
     * null, null); if a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): ApiAmount {
        var centAmount: Double? = null
        var currency: String? = null
        var fraction: Double? = null
        var discountPercentage: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> centAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> fraction = nullableDoubleAdapter.fromJson(reader)
                3 -> discountPercentage = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAmount(centAmount, currency, fraction, discountPercentage)
    }

    /**
     * Writing a null ApiAmount throws; null fields are still passed to their adapters under their
     * key names.
     */
    override fun toJson(writer: JsonWriter, value_: ApiAmount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centAmount")
        nullableDoubleAdapter.toJson(writer, value_.centAmount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("fraction")
        nullableDoubleAdapter.toJson(writer, value_.fraction)
        writer.name("discountPercentage")
        nullableIntAdapter.toJson(writer, value_.discountPercentage)
        writer.endObject()
    }
}
