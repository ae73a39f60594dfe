/*
 * Converts a UnitPrice to and from a JSON object with the keys centAmount, currency and fraction,
 * delegating each value to a Moshi adapter. toJson writes all three names and passes each value,
 * null or not, to its delegate. fromJson accepts the keys in any order, skips unknown keys, and
 * leaves any absent field null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitPriceJsonAdapter(moshi: Moshi) : JsonAdapter<UnitPrice>() {
    /**
     * The position of each name is the index selectName returns, so reordering these strings
     * changes which branch in fromJson receives each value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("centAmount", "currency", "fraction")
    /**
     * This one double adapter serves both centAmount and fraction.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "centAmount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toJson(
        writer: JsonWriter,
        value_: UnitPrice?,
    ) {
        if (value_ == null) {
            // A null UnitPrice is rejected here; callers wanting null output must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centAmount")
        nullableDoubleAdapter.toJson(writer, value_.centAmount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("fraction")
        nullableDoubleAdapter.toJson(writer, value_.fraction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UnitPrice)"

    override fun fromJson(reader: JsonReader): UnitPrice {
        reader.beginObject()
        var centAmount: Double? = null
        var currency: String? = null
        var fraction: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name matched no option, so both the name and its value are
                    // skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> centAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> fraction = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key repeats, the later value overwrites the earlier one because each branch simply
        // reassigns.
        return UnitPrice(
            centAmount = centAmount,
            currency = currency,
            fraction = fraction,
        )
    }
}
