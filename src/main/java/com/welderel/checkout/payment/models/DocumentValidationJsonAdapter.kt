/*
 * Reads and writes DocumentValidation as a JSON object whose single key, document, holds a nested
 * DniDocument object parsed by the DniDocument adapter from Moshi. The document key is required. A
 * JSON null fails as soon as it is read, and a missing key fails once the object closes. Any other
 * key is skipped.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentValidationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentValidation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("document")

    private val dniDocumentAdapter: JsonAdapter<DniDocument> =
        moshi.adapter(
            DniDocument::class.java,
            emptySet(),
            "document",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DocumentValidation)"

    override fun fromJson(reader: JsonReader): DocumentValidation {
        // Errors raised inside the nested adapter, such as a missing id, propagate out of this
        // read.
        var document: DniDocument? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    document =
                        dniDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "document",
                            "document",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction runs after endObject, so input like {"other":1} is fully consumed before
        // the missing document is reported.
        return DocumentValidation(
            document = document ?: throw Util.missingProperty("document", "document", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DocumentValidation?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("document")
        // The nested document is written through the same DniDocument adapter, so its three keys
        // appear inside this object.
        dniDocumentAdapter.toJson(writer, value_.document)
        writer.endObject()
    }
}
