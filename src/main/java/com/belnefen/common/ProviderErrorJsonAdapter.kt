/*
 * Reads and writes ProviderError as a JSON object with the keys status, code and message, using
 * one String adapter for all three. Every field is nullable, so a missing key and an explicit JSON
 * null both leave the field null. For that reason no presence mask is kept and the constructor is
 * called directly.
 */
package com.belnefen.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class ProviderErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProviderError>() {
    /**
     * selectName returns the index here (0 status, 1 code, 2 message), or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "message")

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(ProviderError)"

    override fun fromJson(reader: JsonReader): ProviderError {
        reader.beginObject()
        var status: String? = null
        var code: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes the name and the value of an unknown key together, so the reader is
                    // left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // When a key repeats, the later value overwrites the earlier one.
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProviderError(
            status,
            code,
            message
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProviderError?) {
        // Null cannot be written; callers must wrap the adapter with nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(
                writer,
                value_.status
        )
        writer.name("code")
        nullableStringAdapter.toJson(
                writer,
                value_.code
        )
        writer.name("message")
        nullableStringAdapter.toJson(
                writer,
                value_.message
        )
        writer.endObject()
    }
}
