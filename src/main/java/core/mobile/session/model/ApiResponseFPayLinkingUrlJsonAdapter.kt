/*
 * Converts ApiResponseFPayLinkingUrl to and from a JSON object with a single "data" key. The
 * nested value is handed to the DataResponse adapter obtained from Moshi in both directions.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiResponseFPayLinkingUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponseFPayLinkingUrl>() {

    private val options = JsonReader.Options.of("data")

    private val nullableDataResponseAdapter = moshi.adapter<DataResponse?>(DataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ApiResponseFPayLinkingUrl {
        var data: DataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // key. Unknown keys are skipped together with their values, so extra fields never fail
            // parsing.
            when (reader.selectName(options)) {
                0 -> data = nullableDataResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "data" key leaves data null, so {} yields an object whose data is null.
        return ApiResponseFPayLinkingUrl(data)
    }

    override fun toJson(writer: JsonWriter, value_: ApiResponseFPayLinkingUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiResponseFPayLinkingUrl)"
}
