/*
 * Reads and writes ApiOnePageCart as a JSON object with one known key, "totals", handing the
 * nested value to a Moshi adapter obtained once at construction. When reading, a missing key or a
 * JSON null leaves totals null. When writing, the "totals" name is emitted every time.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOnePageCartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOnePageCart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totals")

    private val nullableApiOrderSummaryTotalAdapter: JsonAdapter<ApiOrderSummaryTotal?> =
        moshi.adapter(ApiOrderSummaryTotal::class.java, emptySet(), "totals")

    /**
     * The capacity 36 is the label's exact length: 21 characters of prefix, 14 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiOnePageCart").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiOnePageCart {
        var totals: ApiOrderSummaryTotal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options, so unknown keys are skipped
            // along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> totals = nullableApiOrderSummaryTotalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiOnePageCart(
            totals = totals,)
    }

    override fun toJson(writer: JsonWriter, value_: ApiOnePageCart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totals")
        nullableApiOrderSummaryTotalAdapter.toJson(writer, value_.totals)
        writer.endObject()
    }
}
