/*
 * Converts ApiOnePageMetaData to and from a JSON object with "priceGroup" and "politicalAreaId"
 * keys, both parsed by one shared nullable String adapter. Unknown keys are skipped, and a missing
 * key or JSON null leaves the field null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOnePageMetaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOnePageMetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("priceGroup", "politicalAreaId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "priceGroup")

    /**
     * Capacity 40 fits the label exactly: 21 prefix characters, 18 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiOnePageMetaData").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiOnePageMetaData {
        var priceGroup: String? = null
        var politicalAreaId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of names in options, so 0 is priceGroup and 1 is
            // politicalAreaId; reordering one without the other swaps the fields.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> priceGroup = nullableStringAdapter.fromJson(reader)
                1 -> politicalAreaId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiOnePageMetaData(
            priceGroup = priceGroup,
            politicalAreaId = politicalAreaId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiOnePageMetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceGroup")
        nullableStringAdapter.toJson(writer, value_.priceGroup)
        writer.name("politicalAreaId")
        nullableStringAdapter.toJson(writer, value_.politicalAreaId)
        writer.endObject()
    }
}
