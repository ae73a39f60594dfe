/*
 * Reads and writes an Alert as a JSON object with a single alertCode string, handing the string
 * itself to Moshi's String adapter. Reading walks every name in the object, keeps alertCode and
 * skips all others, then fails if the code was null or never seen.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertJsonAdapter(moshi: Moshi) : JsonAdapter<Alert>() {
    /**
     * Index 0 from selectName means alertCode; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alertCode")
    override fun toString() = "GeneratedJsonAdapter(Alert)"

    override fun fromJson(reader: JsonReader): Alert {
        var alertCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alertCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("alertCode", "alertCode", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON object without alertCode, such as {}, throws here instead of building an Alert.
        return Alert(
            alertCode = alertCode ?: throw Util.missingProperty("alertCode", "alertCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Alert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alertCode")
        stringAdapter.toJson(writer, value_.alertCode)
        writer.endObject()
    }
}
