package com.belnefen.common

import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class ProviderErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProviderError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "message")

    /**
     * This one adapter serves all three fields despite the "status" tag.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(ProviderError)"

    /**
     * Never throws for missing or null fields. Any of the three may come back null.
     */
    override fun fromJson(reader: JsonReader): ProviderError {
        reader.c()
        var status: String? = null
        var code: String? = null
        var message: String? = null
        while (reader.h()) {
            // Keys outside `options` take the -1 branch and leave all three fields unchanged. A
            // repeated key keeps its last value.
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        return ProviderError(
            status,
            code,
            message
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProviderError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written whenever a value is given, even if its fields are null.
        writer.c()
        writer.k("status")
        nullableStringAdapter.toJson(
                writer,
                value_.status
        )
        writer.k("code")
        nullableStringAdapter.toJson(
                writer,
                value_.code
        )
        writer.k("message")
        nullableStringAdapter.toJson(
                writer,
                value_.message
        )
        writer.f()
    }
}
