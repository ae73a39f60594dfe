/*
 * Converts ApiOnePageOrder to and from a JSON object with two optional string keys, orderNumber
 * and orderId. Both directions share one nullable String adapter. When reading, keys may come in
 * any order, unknown keys are skipped, and a missing key leaves its property null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

public class ApiOnePageOrderJsonAdapter(moshi: Moshi) : JsonAdapter<ApiOnePageOrder>() {
    /**
     * The index order matters: selectName returns 0 for orderNumber and 1 for orderId, and
     * fromJson branches on those numbers.
     */
    private val options: Options = Options.of("orderNumber", "orderId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderNumber")

    public override fun toJson(writer: JsonWriter, value_: ApiOnePageOrder?) {
        // A null value has no object to write, so it fails here; callers that need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderNumber")
        this.nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("orderId")
        this.nullableStringAdapter.toJson(writer, value_.orderId)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): ApiOnePageOrder {
        reader.beginObject()
        var orderNumber: String? = null
        var orderId: String? = null
        while (reader.hasNext()) {
            // A key matched more than once is overwritten, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key returns -1. Both its name and its value must be skipped, or
                    // the next hasNext/selectName would read that value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderNumber = this.nullableStringAdapter.fromJson(reader)
                1 -> orderId = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiOnePageOrder(
            orderNumber = orderNumber,
            orderId = orderId
        )
    }

    /**
     * The capacity 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 15 for
     * "ApiOnePageOrder" and 1 for ")".
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiOnePageOrder").append(')')
    }
}
