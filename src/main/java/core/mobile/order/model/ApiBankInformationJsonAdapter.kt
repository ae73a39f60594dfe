/*
 * Moshi adapter for ApiBankInformation, the outer envelope whose single data key holds an
 * ApiBankInfoData object. Parsing of that nested object goes to the adapter Moshi supplies for it.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBankInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBankInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableApiBankInfoDataAdapter: JsonAdapter<ApiBankInfoData?> =
        moshi.adapter(ApiBankInfoData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiBankInformation").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBankInformation {
        var data: ApiBankInfoData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 matches data, and -1 marks any other key, which is skipped with its value. If data
            // appears twice the last one wins, and if it never appears the result holds null.
            when (reader.selectName(options)) {
                0 -> data = nullableApiBankInfoDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBankInformation(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBankInformation?) {
        // Writing a null envelope throws; only the inner data may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableApiBankInfoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }


}
