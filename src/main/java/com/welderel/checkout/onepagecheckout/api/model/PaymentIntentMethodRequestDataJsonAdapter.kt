/*
 * Converts PaymentIntentMethodRequestData to and from a JSON object whose only recognized key is
 * data. The nested object is handled by the PaymentIntentMethodRequest adapter obtained from
 * Moshi. On reading, other keys are skipped, and data must be present and non-null. On writing,
 * the object holds exactly the data key.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentIntentMethodRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentIntentMethodRequestData>() {

    private val options = JsonReader.Options.of("data")

    private val paymentIntentMethodRequestAdapter: JsonAdapter<PaymentIntentMethodRequest> =
        moshi.adapter(
            PaymentIntentMethodRequest::class.java,
            emptySet(),
            "data"
        )

    /**
     * This produces "GeneratedJsonAdapter(PaymentIntentMethodRequestData)".
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
            .append("PaymentIntentMethodRequestData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentIntentMethodRequestData {
        var data: PaymentIntentMethodRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = paymentIntentMethodRequestAdapter.fromJson(reader)
                    // The error names the property "data_" and the JSON key "data".
                    if (data == null) throw unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Any key other than data is discarded along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check runs only after the object is closed, so {} or {"other": 1} fails here.
        if (data == null) throw missingProperty("data_", "data", reader)
        return PaymentIntentMethodRequestData(data)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentIntentMethodRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        paymentIntentMethodRequestAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
