/*
 * Converts DeliveryCharges to and from a JSON object with the keys centAmount, currency and
 * fraction. A nullable Double adapter serves both numeric keys and a string adapter serves
 * currency, both created once from the Moshi instance at construction. fromJson collects values by
 * key position and constructs the object at the end. toJson refuses a null value and writes the
 * three keys in a fixed order.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryChargesJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryCharges>() {
    private val options: JsonReader.Options = JsonReader.Options.of("centAmount", "currency", "fraction")

    /**
     * Shared by centAmount and fraction, and javaObjectType yields the boxed java.lang.Double, so
     * a null value fits the property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        StringBuilderAppender.adapter(moshi, Double::class.javaObjectType, "centAmount", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "currency", "adapter(...)")

    /**
     * The capacity of 37 is the 21-character prefix, plus the 15-character class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("DeliveryCharges").append(')') }

    override fun fromJson(reader: JsonReader): DeliveryCharges {
        reader.beginObject()
        var _centAmount: Double? = null
        var _currency: String? = null
        var _fraction: Double? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> _centAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> _currency = nullableStringAdapter.fromJson(reader)
                2 -> _fraction = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DeliveryCharges(_centAmount, _currency, _fraction)
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryCharges?) {
        // A null input throws, so callers writing nullable values need the nullSafe wrapper that
        // the message names.
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
