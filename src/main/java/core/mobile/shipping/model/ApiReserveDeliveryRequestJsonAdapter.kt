/*
 * Converts ApiReserveDeliveryRequest to and from JSON with Moshi and delegates the nested data
 * object and the metadata to their own adapters. Unlike the response adapters, both fields here
 * are required. fromJson fails as soon as either value is an explicit JSON null, and fails again
 * after the object closes if either name never appeared. toJson writes data and then metadata, and
 * it rejects a null request.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender

import core.mobile.cart.model.apirequest.MetaData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class ApiReserveDeliveryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReserveDeliveryRequest>() {
    /**
     * Index 0 is data and index 1 is metadata, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")

    private val dataAdapter: JsonAdapter<ApiReserveDeliveryRequest.Data> =
        StringBuilderAppender.adapter(moshi, ApiReserveDeliveryRequest.Data::class.java, "data", "adapter(...)")
    private val metaDataAdapter: JsonAdapter<MetaData> =
        StringBuilderAppender.adapter(moshi, MetaData::class.java, "metadata", "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(47, "GeneratedJsonAdapter(ApiReserveDeliveryRequest)")

    override fun fromJson(reader: JsonReader): ApiReserveDeliveryRequest {
        var data_: ApiReserveDeliveryRequest.Data? = null
        var metadata: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                    // An explicit null is rejected here, and the error names both the Kotlin
                    // property and the JSON key so that it points at the bad field.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    metadata = metaDataAdapter.fromJson(reader)
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", reader)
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
        // Reaching here with null means the key was absent, because a null value would already
        // have thrown; for example, {"data":{"cartId":"1"}} alone passes this check and then fails
        // on missing metadata.
        if (data_ == null) {
            throw Util.missingProperty(
                "data_",
                "data",
                reader
            )
        }
        if (metadata == null) {
            throw Util.missingProperty(
                "metadata",
                "metadata",
                reader
            )
        }
        return ApiReserveDeliveryRequest(data_, metadata)
    }

    override fun toJson(writer: JsonWriter, value_: ApiReserveDeliveryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // data is non-null by type here, so dataAdapter never receives null.
        dataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        metaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
