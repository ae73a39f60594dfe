/*
 * Reads and writes ApiOnePageShippingAddress as a JSON object holding a single nullable addressId
 * string, delegated to a String adapter from Moshi. toJson requires a non-null value and always
 * emits the key, while fromJson tolerates extra or missing keys.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOnePageShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ApiOnePageShippingAddress>() {
    private val options = JsonReader.Options.of("addressId")
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "addressId"
    )

    override fun toJson(writer: JsonWriter, value_: ApiOnePageShippingAddress?) {
        // Throwing here keeps null handling in Moshi's nullSafe() wrapper rather than in this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressId")
        nullableStringAdapter.toJson(writer, value_.addressId)
        writer.endObject()

    }

    override fun toString(): String {
        // 47 is the exact length: a 21-character prefix, a 25-character type name and the closing
        // parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("ApiOnePageShippingAddress")
            append(')')
        }
    }
    override fun fromJson(reader: JsonReader): ApiOnePageShippingAddress {
        var addressId: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null JSON value and an absent key both leave addressId null.
                0 -> addressId = nullableStringAdapter.fromJson(reader)
                // Unknown keys are safely skipped
            }
        }
        reader.endObject()
        
        return ApiOnePageShippingAddress(
            addressId = addressId
        )
    }
}
