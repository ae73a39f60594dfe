/*
 * Converts the ApiOrderResponse envelope, an object with a single data key, by passing that key's
 * value to an ApiOrderData delegate obtained from the supplied Moshi instance. Reading skips any
 * other key and leaves data null when it is absent. Writing always emits the data key.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

/**
 *
 * @see JsonAdapter
 * @see ApiOrderResponse
 */
public class ApiOrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOrderResponse>() {


    private val options: JsonReader.Options = JsonReader.Options.of("data")


    private val nullableApiOrderDataAdapter: JsonAdapter<ApiOrderData?> =
        StringBuilderAppender.adapter<ApiOrderData?>(moshi, ApiOrderData::class.java, "data", "adapter(...)")

    override fun toString(): String {
        // 38 equals the length of the returned text, counting ApiOrderResponse as 16 characters.
        return StringBuilderAppender.buildString(38, "GeneratedJsonAdapter(ApiOrderResponse)")
    }

    override fun fromJson(reader: JsonReader): ApiOrderResponse {
        var data: ApiOrderData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists, so a match always means the data key and every other name takes
            // the -1 branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> data = nullableApiOrderDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ApiOrderResponse(
            data = data
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiOrderResponse?,
    ) {
        // A null envelope throws before beginObject, so no partial output is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableApiOrderDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
