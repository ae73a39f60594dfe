/*
 * Converts PaymentPreferenceRequest to and from a JSON object with one required "data" key,
 * delegating the nested object to the PaymentData adapter obtained from Moshi. Unlike the
 * orders-resume wrapper, parsing fails instead of producing a null data.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentPreferenceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentPreferenceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val paymentDataAdapter: JsonAdapter<PaymentPreferenceRequest.PaymentData> =
        moshi.adapter<PaymentPreferenceRequest.PaymentData>(
            PaymentPreferenceRequest.PaymentData::class.java,
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): PaymentPreferenceRequest {
        var data: PaymentPreferenceRequest.PaymentData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = paymentDataAdapter.fromJson(reader)
                    // An explicit JSON null for data raises a JsonDataException built by
                    // Util.unexpectedNull, naming the property and the key.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing data key fails the same way through Util.missingProperty, but only after the
        // whole object has been consumed.
        return PaymentPreferenceRequest(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PaymentPreferenceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // No null check is needed when writing, because the data property is non-null.
        paymentDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact string length.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("PaymentPreferenceRequest")
        append(')')
    }
}
