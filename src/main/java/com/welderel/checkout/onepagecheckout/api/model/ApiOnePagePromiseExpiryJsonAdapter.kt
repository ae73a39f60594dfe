/*
 * Converts ApiOnePagePromiseExpiry to and from a JSON object with one nullable expiresAt string,
 * handing the string to a String adapter taken from Moshi at construction. Reading gathers the
 * value into a local, skips other keys and builds the object after the closing brace.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOnePagePromiseExpiryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiOnePagePromiseExpiry>() {
    private val options = JsonReader.Options.of("expiresAt")
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "expiresAt"
    )

    override fun toJson(writer: JsonWriter, value_: ApiOnePagePromiseExpiry?) {
        if (value_ == null) {
            // Null top-level values are refused, so callers holding nullable values must use the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()

    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("ApiOnePagePromiseExpiry")
            append(')')
        }
    }
    override fun fromJson(reader: JsonReader): ApiOnePagePromiseExpiry {
        var expiresAt: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated expiresAt key keeps the last value, and a missing one leaves null.
                0 -> expiresAt = nullableStringAdapter.fromJson(reader)
                // Unknown keys are safely skipped
            }
        }
        reader.endObject()
        
        return ApiOnePagePromiseExpiry(
            expiresAt = expiresAt
        )
    }
}
