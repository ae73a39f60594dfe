package com.welderel.checkout.onepagecheckout.api.model

import util.StringBuilderAppender

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

import app.json.adapters.f_2

/**
 * Both fields are required. An explicit JSON null fails while that field is read, and an absent
 * key fails after the loop.
 */
class ApiOnePageUpdateDeliveryInfoRequestJsonAdapter(
    moshi: K_2,
) : p_2<ApiOnePageUpdateDeliveryInfoRequest>() {
    private val options: u_2 =
        u_2.a(
            "data",
            "metadata",
        )

    private val apiOnePageDataAdapter: p_2<ApiOnePageData> =
        StringBuilderAppender.adapterOf(
            moshi,
            ApiOnePageData::class.java,
            "data",
            "adapter(...)",
        )

    private val apiOnePageMetaDataAdapter: p_2<ApiOnePageMetaData> =
        StringBuilderAppender.adapterOf(
            moshi,
            ApiOnePageMetaData::class.java,
            "metadata",
            "adapter(...)",
        )

    override fun fromJson(reader: w_2): ApiOnePageUpdateDeliveryInfoRequest {
        var dataValue: ApiOnePageData? = null
        var metadataValue: ApiOnePageMetaData? = null

        reader.c()

        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    // A name outside options gives -1, and its value is not stored.
                    reader.q0()
                    reader.r0()
                }

                0 -> {
                    dataValue =
                        apiOnePageDataAdapter.fromJson(reader) ?: throw f_2.m(
                            "data_",
                            "data",
                            reader,
                        )
                }

                1 -> {
                    metadataValue =
                        apiOnePageMetaDataAdapter.fromJson(reader) ?: throw f_2.m(
                            "metadata",
                            "metadata",
                            reader,
                        )
                }

                else -> {}
            }
        }

        reader.e()
        // A key that never appeared leaves its local null, which throws here instead of building a
        // request with a missing field.
        val result =
            ApiOnePageUpdateDeliveryInfoRequest(
                data = dataValue ?: throw f_2.g("data_", "data", reader),
                metadata = metadataValue ?: throw f_2.g("metadata", "metadata", reader),
            )
        return result
    }

    override fun toJson(
        writer: D_2,
        value_: ApiOnePageUpdateDeliveryInfoRequest?,
    ) {
        // A null request is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.c()
        writer.k("data")
        apiOnePageDataAdapter.toJson(writer, value_.data)
        writer.k("metadata")
        apiOnePageMetaDataAdapter.toJson(writer, value_.metadata)
        writer.f()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiOnePageUpdateDeliveryInfoRequest)"
}
