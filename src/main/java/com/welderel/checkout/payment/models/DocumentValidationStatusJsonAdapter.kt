/*
 * Reads and writes DocumentValidationStatus as a JSON object with one optional key, verified,
 * decoded through a nullable Boolean adapter. An absent key, a JSON null or an empty object all
 * yield verified = null, and unknown keys are skipped. Because of this, reading never fails when
 * the key is absent. Writing names verified on every call.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentValidationStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentValidationStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("verified")

    /**
     * The boxed Boolean type is what lets a JSON null become a Kotlin null here.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "verified",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DocumentValidationStatus)"

    override fun fromJson(reader: JsonReader): DocumentValidationStatus {
        var verified: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> verified = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"verified":true,"x":2}, the x entry is skipped and the result is verified = true.
        return DocumentValidationStatus(verified = verified)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DocumentValidationStatus?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.endObject()
    }
}
