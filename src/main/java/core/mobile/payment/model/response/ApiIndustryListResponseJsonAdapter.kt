/*
 * Converts ApiIndustryListResponse to and from JSON, reading and writing its economicActivities
 * array through one list adapter built from a parameterized List type.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiIndustryListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiIndustryListResponse>() {
    private val options = JsonReader.Options.of("economicActivities")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi looks up the ApiIndustryResponse
     * adapter for each array element instead of treating the elements as untyped values.
     */
    private val nullableListOfApiIndustryResponseAdapter:
            JsonAdapter<List<ApiIndustryResponse>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
             ApiIndustryResponse::class.java), emptySet(), "economicActivities")

    override fun toString(): String =
        buildString(45) {
            // Capacity 45 is 21 prefix characters, plus 23 for the class name, plus one.
            append("GeneratedJsonAdapter(").append("ApiIndustryListResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiIndustryListResponse {
        // An absent key yields null while an empty array yields an empty list, so callers can tell
        // the two apart.
        var economicActivities: List<ApiIndustryResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    economicActivities = nullableListOfApiIndustryResponseAdapter.fromJson(reader)
                -1 -> {
                    // Field not known to this adapter: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiIndustryListResponse(
            economicActivities = economicActivities
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiIndustryListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("economicActivities")
        // The element adapter writes each list element in list order.
        nullableListOfApiIndustryResponseAdapter.toJson(writer, value_.economicActivities)
        writer.endObject()
    }
}
