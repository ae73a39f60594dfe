/*
 * Converts CmrInstallmentsWithAmountRequest to and from a JSON object with one key, data, whose
 * value goes through the Moshi adapter for CmrInstallmentsWithAmountRequestData. Reading stores
 * that value in a local variable and skips any other key. The request is built only after the
 * object closes. A data key given as JSON null fails as soon as it is read, while a missing data
 * key fails at construction. Writing emits the data key on every call.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CmrInstallmentsWithAmountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CmrInstallmentsWithAmountRequest>() {
    /**
     * selectName returns index 0 for the data key and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val cmrInstallmentsWithAmountRequestDataAdapter: JsonAdapter<CmrInstallmentsWithAmountRequestData> =
        moshi.adapter(
            CmrInstallmentsWithAmountRequestData::class.java,
            emptySet(),
            "data",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CmrInstallmentsWithAmountRequest)"

    override fun fromJson(reader: JsonReader): CmrInstallmentsWithAmountRequest {
        // Stays null until a data key is read; if the key repeats, the later value overwrites the
        // earlier one.
        var data_: CmrInstallmentsWithAmountRequestData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ =
                        cmrInstallmentsWithAmountRequestDataAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )
                }

                -1 -> {
                    // Both the unknown name and its value must be skipped so the reader is left at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CmrInstallmentsWithAmountRequest(
            data =
                data_
                    ?: throw Util.missingProperty(
                        "data_",
                        "data",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CmrInstallmentsWithAmountRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        cmrInstallmentsWithAmountRequestDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
