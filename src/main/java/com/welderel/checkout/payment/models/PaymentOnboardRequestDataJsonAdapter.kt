/*
 * Converts PaymentOnboardRequestData to and from a JSON object with the keys action and cardId,
 * using two adapters taken from the Moshi instance at construction: a non-null string adapter for
 * action and a nullable one for cardId. toJson names both keys in a fixed order. fromJson accepts
 * the keys in any order and skips keys it does not know. It requires action to be present and
 * non-null, while cardId may be null or absent.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentOnboardRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentOnboardRequestData>() {
    /**
     * selectName returns the position of the matching name here (action is 0, cardId is 1), and
     * those numbers are the branch labels in fromJson, so any reordering must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "action", "cardId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cardId")


    override fun toJson(writer: JsonWriter, value_: PaymentOnboardRequestData?) {
        // A null object is refused rather than written as JSON null; nullable output needs a
        // nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PaymentOnboardRequestData"})"
    }


    override fun fromJson(reader: JsonReader): PaymentOnboardRequestData {
        var action: String? = null
        var cardId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    // An explicit "action": null fails here; a missing action key is caught only
                    // after the whole object is read.
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                1 -> {
                    // Null is accepted, and a repeated cardId key overwrites the earlier value.
                    cardId = nullableStringAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        return PaymentOnboardRequestData(action, cardId)
    }

}
