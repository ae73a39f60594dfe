/*
 * Maps ApiOnePageRecipientType to and from a one-key JSON object, reading and writing
 * recipientType through a nullable String adapter from Moshi. Writing always emits the key, so a
 * null value shows up as JSON null only if the writer serializes nulls. Reading walks the object
 * once and returns a new instance.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOnePageRecipientTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiOnePageRecipientType>() {
    private val options = JsonReader.Options.of("recipientType")
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "recipientType"
    )

    override fun toJson(writer: JsonWriter, value_: ApiOnePageRecipientType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipientType")
        nullableStringAdapter.toJson(writer, value_.recipientType)
        writer.endObject()

    }

    override fun toString(): String {
        // The capacity 45 equals the result length: 21 characters of prefix, 23 of type name and
        // one parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("ApiOnePageRecipientType")
            append(')')
        }
    }
    override fun fromJson(reader: JsonReader): ApiOnePageRecipientType {
        var recipientType: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // With duplicate keys the last one wins, and without the key the field stays null.
                0 -> recipientType = nullableStringAdapter.fromJson(reader)
                // Unknown keys are safely skipped
            }
        }
        reader.endObject()
        
        return ApiOnePageRecipientType(
            recipientType = recipientType
        )
    }
}
