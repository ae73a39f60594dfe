/*
 * Converts MunicipalData to and from JSON with Moshi as an object with one "municipal" key, whose
 * value is handed to the ApiMunicipalAndStateData adapter that Moshi supplies at construction.
 * Reading walks every key, keeps the matching one and skips the rest. Writing emits the key on
 * every call.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MunicipalDataJsonAdapter(moshi: Moshi) : JsonAdapter<MunicipalData>() {
    /**
     * selectName returns index 0 for this single name and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("municipal")
    private val nullableApiMunicipalAndStateDataAdapter:
        JsonAdapter<ApiMunicipalAndStateData?> =
            moshi.adapter(ApiMunicipalAndStateData::class.java, emptySet(), "municipal")

    /**
     * A missing key leaves municipal null, and if the key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): MunicipalData {
        var municipal: ApiMunicipalAndStateData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    municipal = nullableApiMunicipalAndStateDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are discarded with their values, so extra fields from the
                    // server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MunicipalData(
            municipal = municipal
        )
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MunicipalData").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: MunicipalData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("municipal")
        nullableApiMunicipalAndStateDataAdapter.toJson(writer, value_.municipal)
        writer.endObject()
    }
}
