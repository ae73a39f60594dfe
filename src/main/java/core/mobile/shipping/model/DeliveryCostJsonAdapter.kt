/*
 * Converts DeliveryCost to and from a JSON object with the keys centAmount, currency and fraction.
 * fromJson matches each name against the prepared options and reads the value with the matching
 * nullable adapter. toJson writes the three keys in that same order. Both adapters are made once
 * from the given Moshi and reused on every call.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryCostJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryCost>() {
    private val options: JsonReader.Options = JsonReader.Options.of("centAmount", "currency", "fraction")

    /**
     * One adapter serves both centAmount and fraction. The boxed Double class is requested so that
     * a JSON null can be held.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "centAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "currency")

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(DeliveryCost)") }
    }

    override fun fromJson(reader: JsonReader): DeliveryCost {
        reader.beginObject()

        var centAmount: Double? = null
        var currency: String? = null
        var fraction: Double? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key
        // that never appears leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> centAmount = this.nullableDoubleAdapter.fromJson(reader)

                1 -> currency = this.nullableStringAdapter.fromJson(reader)

                2 -> fraction = this.nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DeliveryCost(centAmount, currency, fraction)
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryCost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.centAmount)
        writer.name("currency")
        this.nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("fraction")
        this.nullableDoubleAdapter.toJson(writer, value_.fraction)
        writer.endObject()
    }
}
