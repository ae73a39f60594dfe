/*
 * Turns ApiIndustryListDataResponse into a single-key JSON object and back, passing the nested
 * list object to the adapter Moshi resolves for ApiIndustryListResponse.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiIndustryListDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiIndustryListDataResponse>() {
    /**
     * Any key outside this table makes selectName return -1, which sends the loop to the skip
     * branch.
     */
    private val options = JsonReader.Options.of("data")

    private val nullableApiIndustryListResponseAdapter:
            JsonAdapter<ApiIndustryListResponse?>
            = moshi.adapter(ApiIndustryListResponse::class.java, emptySet(), "data")

    override fun toString(): String =
        buildString(49) {
            // Capacity 49 equals 21 prefix characters, plus 27 for the class name, plus one.
            append("GeneratedJsonAdapter(").append("ApiIndustryListDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiIndustryListDataResponse {
        var data: ApiIndustryListResponse? = null

        // beginObject fails if the next token is not an object, so a top-level array or string
        // stops parsing.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableApiIndustryListResponseAdapter.fromJson(reader)
                -1 -> {
                    // Field not known to this adapter: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiIndustryListDataResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiIndustryListDataResponse?) {
        if (value_ == null) {
            // Writing requires a non-null value, and null needs a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableApiIndustryListResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
