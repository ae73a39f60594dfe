/*
 * Converts ApiOnePageCustomInfo to and from a JSON object whose one known key, "promiseExpiry", is
 * parsed by a nested Moshi adapter fetched once in the constructor. Reading tolerates unknown
 * keys, and a missing or null value gives a null field.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOnePageCustomInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOnePageCustomInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("promiseExpiry")

    private val nullableApiOnePagePromiseExpiryAdapter:
        JsonAdapter<ApiOnePagePromiseExpiry?> =
            moshi.adapter(ApiOnePagePromiseExpiry::class.java, emptySet(), "promiseExpiry")

    /**
     * Capacity 42 matches the label: 21 prefix characters, 20 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiOnePageCustomInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiOnePageCustomInfo {
        var promiseExpiry: ApiOnePagePromiseExpiry? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> promiseExpiry =
                    nullableApiOnePagePromiseExpiryAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiOnePageCustomInfo(
            promiseExpiry = promiseExpiry,
        )
    }

    /**
     * Moshi's JsonWriter drops a null promiseExpiry, together with its name, unless serializeNulls
     * is on.
     */
    override fun toJson(writer: JsonWriter, value_: ApiOnePageCustomInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promiseExpiry")
        nullableApiOnePagePromiseExpiryAdapter.toJson(writer, value_.promiseExpiry)
        writer.endObject()
    }
}
