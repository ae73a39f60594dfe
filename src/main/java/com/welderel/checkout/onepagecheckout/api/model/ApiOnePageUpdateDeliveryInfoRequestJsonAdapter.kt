/*
 * Reads and writes ApiOnePageUpdateDeliveryInfoRequest with Moshi, passing the data and metadata
 * objects to their own adapters. Both fields are required. fromJson fails on an explicit null and
 * on a missing key, and unknown keys are skipped.
 */
package com.welderel.checkout.onepagecheckout.api.model

import helpers.StringBuilderAppender

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class ApiOnePageUpdateDeliveryInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOnePageUpdateDeliveryInfoRequest>() {
    /**
     * Index 0 is data and 1 is metadata; the when branches in fromJson depend on this order.
     */
    private val options: Options =
        Options.of(
            "data",
            "metadata",
        )

    private val apiOnePageDataAdapter: JsonAdapter<ApiOnePageData> =
        StringBuilderAppender.adapter(
            moshi,
            ApiOnePageData::class.java,
            "data",
            "adapter(...)",
        )

    private val apiOnePageMetaDataAdapter: JsonAdapter<ApiOnePageMetaData> =
        StringBuilderAppender.adapter(
            moshi,
            ApiOnePageMetaData::class.java,
            "metadata",
            "adapter(...)",
        )

    override fun fromJson(reader: JsonReader): ApiOnePageUpdateDeliveryInfoRequest {
        var dataValue: ApiOnePageData? = null
        var metadataValue: ApiOnePageMetaData? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for data throws immediately via Util.unexpectedNull, which names the
                // Kotlin property data_ and the JSON key data.
                0 -> {
                    dataValue =
                        apiOnePageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                }

                1 -> {
                    metadataValue =
                        apiOnePageMetaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "metadata",
                            "metadata",
                            reader,
                        )
                }

                else -> {}
            }
        }

        reader.endObject()
        // Keys never seen leave their local null, so building the result throws
        // Util.missingProperty; for example, input with only a data key passes the data check and
        // fails on metadata.
        val result =
            ApiOnePageUpdateDeliveryInfoRequest(
                data = dataValue ?: throw Util.missingProperty("data_", "data", reader),
                metadata = metadataValue ?: throw Util.missingProperty("metadata", "metadata", reader),
            )
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiOnePageUpdateDeliveryInfoRequest?,
    ) {
        // Same contract as the other adapters here: null objects must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Writes data before metadata, regardless of the order in which the keys were read.
        writer.beginObject()
        writer.name("data")
        apiOnePageDataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        apiOnePageMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiOnePageUpdateDeliveryInfoRequest)"
}
