/*
 * Converts PseDetailsApi to and from a JSON object with three optional string keys, all read and
 * written through one shared nullable string adapter. fromJson matches each key against a
 * precomputed option list, skips keys it does not know, and builds the object only once the whole
 * JSON object has been consumed. toJson writes the three keys in a fixed order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

internal class PseDetailsApiJsonAdapter(moshi: Moshi) : JsonAdapter<PseDetailsApi>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * must follow this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("financialInstitutionCode",
        "documentType", "documentId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "financialInstitutionCode", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: PseDetailsApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("financialInstitutionCode")
        nullableStringAdapter.toJson(writer, value.financialInstitutionCode)
        writer.name("documentType")
        nullableStringAdapter.toJson(writer, value.documentType)
        writer.name("documentId")
        nullableStringAdapter.toJson(writer, value.documentId)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact output length: 21 characters for the prefix, 13 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PseDetailsApi").append(')')
        }

    override fun fromJson(reader: JsonReader): PseDetailsApi {
        var financialInstitutionCode: String? = null
        var documentType: String? = null
        var documentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name must
                    // be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> financialInstitutionCode = nullableStringAdapter.fromJson(reader)

                1 -> documentType = nullableStringAdapter.fromJson(reader)

                2 -> documentId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PseDetailsApi(
            financialInstitutionCode = financialInstitutionCode,
            documentType = documentType,
            documentId = documentId,
        )
    }
}
