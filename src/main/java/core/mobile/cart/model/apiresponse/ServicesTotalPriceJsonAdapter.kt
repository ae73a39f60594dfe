/*
 * Converts ServicesTotalPrice to and from a JSON object using Moshi's streaming reader and writer.
 * Reading matches each key against a prebuilt name table and hands its value to a String or Double
 * adapter taken from the Moshi instance at construction. The object is built only after the JSON
 * object closes, and unknown keys are skipped. Writing emits the three keys in a fixed order
 * through the same adapters.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServicesTotalPriceJsonAdapter(moshi: Moshi) : JsonAdapter<ServicesTotalPrice>() {
    /**
     * Index order here must match the when branches in fromJson: "currency" is 0, "centAmount" is
     * 1 and "fraction" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "centAmount",
        "fraction")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(),
            "currency")
    /**
     * One Double adapter serves both centAmount and fraction.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(),
            "centAmount")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServicesTotalPrice)".toString()
    }

    override fun fromJson(reader: JsonReader): ServicesTotalPrice {
        var currency: String? = null
        var centAmount: Double? = null
        var fraction: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> currency = nullableStringAdapter.fromJson(reader)
                1 -> centAmount = nullableDoubleAdapter.fromJson(reader)
                2 -> fraction = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its field null, and a key given twice keeps its last
        // value.
        return ServicesTotalPrice(
            currency = currency,
            centAmount = centAmount,
            fraction = fraction,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServicesTotalPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("centAmount")
        nullableDoubleAdapter.toJson(writer, value_.centAmount)
        writer.name("fraction")
        nullableDoubleAdapter.toJson(writer, value_.fraction)
        writer.endObject()
    }
}
