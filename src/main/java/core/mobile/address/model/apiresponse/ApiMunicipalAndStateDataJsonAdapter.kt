/*
 * Reads and writes ApiMunicipalAndStateData as a JSON object with nine named fields. fromJson
 * walks the object key by key and matches each name against options. It fills local variables
 * through one shared String adapter and one Double adapter, then builds the data class once the
 * object ends. toJson writes the same nine names in the same order. Both adapters come from
 * StringBuilderAppender.adapter with the Moshi passed in, so that Moshi must be ready before this
 * class is built.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class ApiMunicipalAndStateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMunicipalAndStateData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Names match case by case, so "MunicipalDetails" must
     * keep its capital M to be read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "MunicipalDetails", "municipalName", "municipalCode", "stateId", "stateName",
        "stateCode", "latitude", "longitude", "municipalId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(
        moshi, String::class.java, "MunicipalDetails", "adapter(...)"
    )
    /**
     * javaObjectType asks for the boxed Double class, so latitude and longitude can stay null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = StringBuilderAppender.adapter(
        moshi, Double::class.javaObjectType, "latitude", "adapter(...)"
    )

    /**
     * 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the class name and 1 for ")".
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiMunicipalAndStateData").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiMunicipalAndStateData {
        var municipalDetails: String? = null
        var municipalName: String? = null
        var municipalCode: String? = null
        var stateId: String? = null
        var stateName: String? = null
        var stateCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var municipalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value. A key absent from the
            // JSON leaves its variable null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> municipalDetails = nullableStringAdapter.fromJson(reader)
                1 -> municipalName = nullableStringAdapter.fromJson(reader)
                2 -> municipalCode = nullableStringAdapter.fromJson(reader)
                3 -> stateId = nullableStringAdapter.fromJson(reader)
                4 -> stateName = nullableStringAdapter.fromJson(reader)
                5 -> stateCode = nullableStringAdapter.fromJson(reader)
                6 -> latitude = nullableDoubleAdapter.fromJson(reader)
                7 -> longitude = nullableDoubleAdapter.fromJson(reader)
                8 -> municipalId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiMunicipalAndStateData(
            municipalDetails, municipalName, municipalCode,
            stateId, stateName, stateCode, latitude, longitude, municipalId
        )
    }

    /**
     * Null input throws instead of writing JSON null, so callers that need null must wrap this
     * adapter with nullSafe(). Every field name is passed to the writer even when its value is
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiMunicipalAndStateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MunicipalDetails")
        nullableStringAdapter.toJson(writer, value_.MunicipalDetails)
        writer.name("municipalName")
        nullableStringAdapter.toJson(writer, value_.municipalName)
        writer.name("municipalCode")
        nullableStringAdapter.toJson(writer, value_.municipalCode)
        writer.name("stateId")
        nullableStringAdapter.toJson(writer, value_.stateId)
        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value_.stateName)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("municipalId")
        nullableStringAdapter.toJson(writer, value_.municipalId)
        writer.endObject()
    }
}
