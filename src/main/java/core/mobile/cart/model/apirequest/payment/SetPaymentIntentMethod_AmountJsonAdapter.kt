/*
 * Converts SetPaymentIntentMethod.Amount to and from a JSON object whose currency, centAmount and
 * fraction keys are all required. Keys may come in any order: values are gathered into nullable
 * locals, checked once the object is closed, and passed by position to the constructor. One double
 * adapter serves both numeric fields, both when reading and when writing.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for serializing/deserializing the Amount class
 */
class SetPaymentIntentMethod_AmountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPaymentIntentMethod.Amount>() {
    /**
     * Indexes 0, 1 and 2 here select the matching when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency",
        "centAmount",
        "fraction"
    )

    private val stringAdapter: JsonAdapter<String> = 
        moshi.adapter(String::class.java, emptySet(), "currency")
    private val doubleAdapter: JsonAdapter<Double> = 
        moshi.adapter(Double::class.java, emptySet(), "centAmount")

    override fun toString(): String = 
        "GeneratedJsonAdapter(SetPaymentIntentMethod.Amount)"

    override fun fromJson(reader: JsonReader): SetPaymentIntentMethod.Amount {
        var currency: String? = null
        var centAmount: Double? = null
        var fraction: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                1 -> {
                    centAmount = doubleAdapter.fromJson(reader)
                    if (centAmount == null) {
                        throw Util.unexpectedNull("centAmount", "centAmount", reader)
                    }
                }
                2 -> {
                    fraction = doubleAdapter.fromJson(reader)
                    if (fraction == null) {
                        throw Util.unexpectedNull("fraction", "fraction", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-key checks below run only after the whole object is read, in the order
        // currency, centAmount, fraction, so only the first absent key is reported. Example:
        // {"currency":"X","centAmount":1990} passes the first two checks and throws for fraction.
        reader.endObject()

        // Check for missing required properties
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        if (centAmount == null) {
            throw Util.missingProperty("centAmount", "centAmount", reader)
        }
        if (fraction == null) {
            throw Util.missingProperty("fraction", "fraction", reader)
        }

        // The arguments are positional and must keep the constructor's order: currency,
        // centAmount, fraction.
        return SetPaymentIntentMethod.Amount(currency, centAmount, fraction)
    }

    override fun toJson(writer: JsonWriter, value: SetPaymentIntentMethod.Amount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Every field is non-null at this point, so all three keys are always written, in the same
        // order as options.
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("centAmount")
        doubleAdapter.toJson(writer, value.centAmount)
        writer.name("fraction")
        doubleAdapter.toJson(writer, value.fraction)
        writer.endObject()
    }
}
