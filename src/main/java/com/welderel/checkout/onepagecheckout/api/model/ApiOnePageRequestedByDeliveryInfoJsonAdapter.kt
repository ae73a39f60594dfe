/*
 * Serializes ApiOnePageRequestedByDeliveryInfo as a JSON object with promiseId and slotId, both
 * nullable strings. Writing emits the two keys in that fixed order. Reading accepts them in any
 * order, skips unknown keys and falls back to null for any key that is absent.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOnePageRequestedByDeliveryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiOnePageRequestedByDeliveryInfo>() {
    private val options = JsonReader.Options.of("promiseId", "slotId")
    /**
     * One nullable String adapter serves both fields because they share the same type.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "promiseId"
    )

    override fun toJson(writer: JsonWriter, value_: ApiOnePageRequestedByDeliveryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promiseId")
        nullableStringAdapter.toJson(writer, value_.promiseId)

        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value_.slotId)

        writer.endObject()

    }

    override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(")
            append("ApiOnePageRequestedByDeliveryInfo")
            append(')')
        }
    }
    override fun fromJson(reader: JsonReader): ApiOnePageRequestedByDeliveryInfo {
        var promiseId: String? = null
        var slotId: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices 0 and 1 match the order of names in options, so reordering that list
            // requires swapping these branches.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> promiseId = nullableStringAdapter.fromJson(reader)
                1 -> slotId = nullableStringAdapter.fromJson(reader)
                // Unknown keys are safely skipped
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for any
        // enclosing parser.
        reader.endObject()
        
        return ApiOnePageRequestedByDeliveryInfo(
            promiseId = promiseId, 
            slotId = slotId
        )
    }
}
