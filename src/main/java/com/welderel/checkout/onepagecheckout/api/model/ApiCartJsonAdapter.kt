/*
 * Reads and writes an ApiCart as a JSON object whose only known field is cartId, through a
 * nullable String adapter. Because cartId may be null or missing, both cases give an ApiCart with
 * a null cartId, and unknown names are skipped.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCartJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cartId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cartId")
    override fun toString() = "GeneratedJsonAdapter(ApiCart)"

    override fun fromJson(reader: JsonReader): ApiCart {
        var cartId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCart(
            cartId = cartId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        // A null cartId goes through the adapter as a JSON null; whether the key is kept depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.endObject()
    }
}
