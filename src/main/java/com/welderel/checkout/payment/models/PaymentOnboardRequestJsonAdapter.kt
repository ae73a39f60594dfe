/*
 * Maps PaymentOnboardRequest to a JSON object with one key, data, and delegates the nested object
 * to the Moshi adapter for PaymentOnboardRequestData. Writing produces {"data": {...}}. Reading
 * ignores every other key and fails when data is missing or explicitly null. Because the nested
 * object goes through that delegate, its rule that action is required also applies inside data.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentOnboardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentOnboardRequest>() {
    /**
     * data is the only recognised name, so the when in fromJson has only branch 0 and the -1 skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val paymentOnboardRequestDataAdapter: JsonAdapter<PaymentOnboardRequestData> = moshi.adapter(
            PaymentOnboardRequestData::class.java, emptySet(), "data")


    override fun toJson(writer: JsonWriter, value_: PaymentOnboardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        paymentOnboardRequestDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PaymentOnboardRequest"})"
    }

    /**
     * The local variable is named data_, and the error helpers are given both that name and the
     * JSON key data.
     */
    override fun fromJson(reader: JsonReader): PaymentOnboardRequest {
        var data_: PaymentOnboardRequestData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = paymentOnboardRequestDataAdapter.fromJson(reader)
                    // An explicit "data": null fails immediately, and a delegate error also
                    // propagates from this call.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This catches an object such as {} or {"other": 1}, where the data key never appeared.
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return PaymentOnboardRequest(data_)
    }
}
