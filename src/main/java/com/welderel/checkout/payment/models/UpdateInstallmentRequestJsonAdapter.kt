/*
 * Converts UpdateInstallmentRequest to and from a JSON object whose single key data holds the
 * nested fields. Parsing and writing of the inner object are delegated to the adapter Moshi
 * supplies for UpdateInstallmentRequestData, so its rules on nulls and missing keys apply inside.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UpdateInstallmentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInstallmentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Resolved once at construction from the Moshi instance and reused for every read and write.
     */
    private val updateInstallmentRequestDataAdapter = moshi.adapter<UpdateInstallmentRequestData>(
        UpdateInstallmentRequestData::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): UpdateInstallmentRequest {
        reader.beginObject()
        var data_: UpdateInstallmentRequestData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "data": null throws immediately, and other keys are skipped below.
                0 -> data_ = updateInstallmentRequestDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no data key, such as {}, fails here with missingProperty.
        return UpdateInstallmentRequest(
            data_ ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInstallmentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        updateInstallmentRequestDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("UpdateInstallmentRequest").append(')')
        }
    }
}
