/*
 * Reads and writes the one-field deferred-installments object as JSON through Moshi. fromJson
 * walks the object's keys, matches "deferredMonths" by its position in the options table and skips
 * every other key. toJson writes that same single key back. The value is held in a nullable local
 * until the object closes, so an absent key and an explicit JSON null each fail with their own
 * exception.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentIntentMethodInstallmentsDeferredJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePaymentIntentMethodInstallmentsDeferred>() {
    override fun toString(): String = "GeneratedJsonAdapter(CreatePaymentIntentMethodInstallmentsDeferred)"
    /**
     * selectName returns index 0 for "deferredMonths" from this table, and the when branch below
     * relies on that index, so adding names here changes which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deferredMonths")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "deferredMonths")
    override fun fromJson(reader: JsonReader): CreatePaymentIntentMethodInstallmentsDeferred {
        reader.beginObject()
        var deferredMonths: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 result means the name is not in the table; skipping both the name and
                    // its whole value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
                0 -> deferredMonths = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deferredMonths", "deferredMonths", reader)
            }
        }
        reader.endObject()
        // A null left at this point means the key never appeared, which is reported as a missing
        // property rather than as a null value.
        return CreatePaymentIntentMethodInstallmentsDeferred(
            deferredMonths = deferredMonths ?: throw Util.missingProperty("deferredMonths", "deferredMonths", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreatePaymentIntentMethodInstallmentsDeferred?,
    ) {
        // Callers that may hold null must use the adapter's nullSafe() wrapper, which writes JSON
        // null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deferredMonths")
        intAdapter.toJson(writer, value_.deferredMonths)
        writer.endObject()
    }
}
