/*
 * Converts InstallmentsResponse to and from a JSON object whose only recognised key is "data", and
 * hands the nested object to the InstallmentsResponseData adapter obtained at construction.
 * Reading skips unknown names together with their values, and writing always emits the "data" name
 * before delegating.
 */
package com.welderel.checkout.payment.models

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader

class InstallmentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallmentsResponse>() {
    private val options: Options = Options.of("data")

    private val nullableInstallmentsResponseDataAdapter: JsonAdapter<InstallmentsResponseData?> =
            StringBuilderAppender.adapter(moshi, InstallmentsResponseData::class.java, "data", "adapter(...)")

    /**
     * Capacity 42 is 21 for "GeneratedJsonAdapter(", 20 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("InstallmentsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): InstallmentsResponse {
        reader.beginObject()
        // Left null when the object has no "data" key; a repeated key keeps the last value read.
        var data: InstallmentsResponseData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The nested adapter consumes the whole value under "data", so the loop resumes at
                // the next name.
                0 -> data = nullableInstallmentsResponseDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InstallmentsResponse(
                data = data
                                   )
    }

    override fun toJson(writer: JsonWriter, value_: InstallmentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableInstallmentsResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
