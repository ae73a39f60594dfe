/*
 * Moshi adapter that reads and writes PseBanksListResponse as a JSON object with a single "data"
 * key. The nested value is handed to an adapter Moshi supplies for PseBanksListDataResponse, so a
 * missing data key yields a response whose data is null.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [PseBanksListResponse].
 * Handles JSON serialization and deserialization for this data class.
 */
class PseBanksListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PseBanksListResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val nullablePseBanksListDataResponseAdapter: JsonAdapter<PseBanksListDataResponse?> =
        moshi.adapter(
            PseBanksListDataResponse::class.java,
            emptySet(),
            "data"
        )

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("PseBanksListResponse").append(')') }

    override fun fromJson(reader: JsonReader): PseBanksListResponse {
        reader.beginObject()
        var data: PseBanksListDataResponse? = null
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 without consuming the name, so
            // unknown keys need skipName then skipValue; a repeated data key keeps the last value
            // read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> data = nullablePseBanksListDataResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PseBanksListResponse(data)
    }

    override fun toJson(writer: JsonWriter, value_: PseBanksListResponse?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("data")
        // With a null data value, the writer's serializeNulls setting decides whether the pair is
        // written as null or dropped.
        nullablePseBanksListDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
