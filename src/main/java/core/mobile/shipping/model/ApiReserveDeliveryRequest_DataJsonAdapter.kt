/*
 * Converts the nested data object of ApiReserveDeliveryRequest, whose only field is cartId, to and
 * from JSON. cartId must be present and non-null. A JSON null fails inside the loop, and an absent
 * key fails after the object closes, while other names are skipped. Writing emits a single cartId
 * entry.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class ApiReserveDeliveryRequest_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReserveDeliveryRequest.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cartId")
    /**
     * This is a non-null String adapter, but the nullability checks after reading are what make
     * the id required.
     */
    private val stringAdapter: JsonAdapter<String> =
        StringBuilderAppender.adapter(moshi, String::class.java, "cartId", "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(52, "GeneratedJsonAdapter(ApiReserveDeliveryRequest.Data)")

    override fun fromJson(reader: JsonReader): ApiReserveDeliveryRequest.Data {
        var cartId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // fromJson can still return null for a JSON null, hence the check below.
                    cartId = stringAdapter.fromJson(reader)
                    if (cartId == null) {
                        throw Util.unexpectedNull(
                            "cartId",
                            "cartId",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} or {"other":1} the loop never sets cartId, so this throws a missing-property
        // error.
        if (cartId == null) {
            throw Util.missingProperty("cartId", "cartId", reader)
        }
        return ApiReserveDeliveryRequest.Data(cartId)
    }

    override fun toJson(writer: JsonWriter, value_: ApiReserveDeliveryRequest.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.endObject()
    }
}
