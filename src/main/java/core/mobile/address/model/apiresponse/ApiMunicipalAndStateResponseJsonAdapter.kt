/*
 * Converts ApiMunicipalAndStateResponse to and from a JSON object with one key, "data". fromJson
 * skips every other key and hands the "data" value to a MunicipalData adapter taken from
 * StringBuilderAppender.adapter. toJson writes that key back through the same adapter.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class ApiMunicipalAndStateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMunicipalAndStateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableMunicipalDataAdapter: JsonAdapter<MunicipalData?> = StringBuilderAppender.adapter(
        moshi, MunicipalData::class.java, "data", "adapter(...)"
    )

    /**
     * 50 is the exact length: 21 for "GeneratedJsonAdapter(", 28 for the class name and 1 for ")".
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ApiMunicipalAndStateResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiMunicipalAndStateResponse {
        var data: MunicipalData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If "data" is missing, the response is built with null. If it repeats, the last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableMunicipalDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiMunicipalAndStateResponse(data)
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiMunicipalAndStateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMunicipalDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
