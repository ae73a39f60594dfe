/*
 * Reads and writes ApiGeoDataResponse as a JSON object whose only recognized member, data, holds
 * an array of ApiGeoData. The list adapter obtained from Moshi in the constructor does the element
 * work, so each array item goes through whichever adapter Moshi resolves for ApiGeoData. Other
 * names are skipped, and an absent or null data leaves the list null.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiGeoDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiGeoDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds the List<ApiGeoData> type, so Moshi returns a collection
     * adapter that delegates each element to the ApiGeoData adapter.
     */
    private val nullableListOfApiGeoDataAdapter: JsonAdapter<List<ApiGeoData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiGeoData::class.java), emptySet(), "data")

    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ApiGeoDataResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): ApiGeoDataResponse {
        var data: List<ApiGeoData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableListOfApiGeoDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiGeoDataResponse(data = data)
    }

    /**
     * Null roots throw; nullSafe() is needed to write JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiGeoDataResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfApiGeoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
