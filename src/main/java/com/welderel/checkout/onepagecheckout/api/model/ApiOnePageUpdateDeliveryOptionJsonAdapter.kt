/*
 * Converts ApiOnePageUpdateDeliveryOption to and from a JSON object with the keys type and
 * slotType, reading and writing both through one shared nullable string adapter.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOnePageUpdateDeliveryOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOnePageUpdateDeliveryOption>() {
    /**
     * The order of these names sets the fromJson branches: 0 is type and 1 is slotType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "slotType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toJson(
        writer: JsonWriter,
        value_: ApiOnePageUpdateDeliveryOption?
    ) {
        // A null object cannot be written here, so callers must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("slotType")
        nullableStringAdapter.toJson(writer, value_.slotType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiOnePageUpdateDeliveryOption {
        // Keys missing from the input leave these null, so an empty object yields both fields
        // null.
        var type: String? = null
        var slotType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> slotType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiOnePageUpdateDeliveryOption(
            type = type,
            slotType = slotType
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiOnePageUpdateDeliveryOption)"
    }


}
