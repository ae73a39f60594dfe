/*
 * Reads and writes DeliverySlots as a JSON object keyed centAmount, currency and fraction.
 * fromJson walks the object and sends each recognised key, by its options index, to a Double or
 * String adapter fetched from Moshi when the adapter is built; unknown keys are skipped. toJson
 * emits the three keys in the same order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliverySlotsJsonAdapter(moshi: Moshi) : JsonAdapter<DeliverySlots>() {
    private val options: JsonReader.Options = JsonReader.Options.of("centAmount",
            "currency",
            "fraction")

    /**
     * Serves both centAmount and fraction, so two of the three keys share this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, setOf(), "centAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "currency")
    /**
     * Capacity 35 equals the label length: 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DeliverySlots").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliverySlots {
        var centAmount: Double? = null
        var currency: String? = null
        var fraction: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The last occurrence of a duplicated key wins; absent keys stay null.
            when (reader.selectName(options)) {
                0 -> centAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> fraction = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliverySlots(centAmount, currency, fraction)
    }

    override fun toJson(writer: JsonWriter, value_: DeliverySlots?) {
        // Only the whole value must be non-null; its null fields are passed on to the nested
        // adapters.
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
        writer.endObject()
    }
}
