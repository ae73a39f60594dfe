/*
 * Reads and writes UpdateInstallmentResponse as a JSON object with a single success key. The
 * Boolean value itself is handed to nullableBooleanAdapter. fromJson and toJson share options and
 * that adapter, and both are built once per adapter instance.
 */
package com.welderel.checkout.payment.models

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

/**
 * JSON adapter for [UpdateInstallmentResponse].
 */
class UpdateInstallmentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInstallmentResponse>() {
    /**
     * Name table for selectName: success maps to index 0, and any other key yields -1.
     */
    private val options: Options = Options.of("success")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        StringBuilderAppender.adapter(
            moshi,
            Boolean::class.javaObjectType,
            "success",
            "adapter(...)",
        )

    override fun fromJson(reader: JsonReader): UpdateInstallmentResponse {
        reader.beginObject()
        var success: Boolean? = null
        while (reader.hasNext()) {
            // An absent success key leaves success null, and a repeated key keeps the last value
            // read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // reply do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> success = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UpdateInstallmentResponse(success = success)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInstallmentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilderAppender.buildString(47, "GeneratedJsonAdapter(UpdateInstallmentResponse)")
}
