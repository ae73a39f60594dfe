/*
 * Reads and writes the outer ApiSaveListResponse envelope, whose only key "data" is handed to the
 * ApiSaveListResponseData adapter. A full response is therefore parsed from the envelope down
 * through data and then list. Unknown keys are skipped, and a missing "data" key leaves that field
 * null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

internal class ApiSaveListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSaveListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableApiSaveListResponseDataAdapter: JsonAdapter<ApiSaveListResponseData?> = moshi.adapter(ApiSaveListResponseData::class.java, emptySet(), "data")

    override fun toString(): String {
        return StringBuilderAppender.buildString(41, "GeneratedJsonAdapter(ApiSaveListResponse)")
    }

    override fun fromJson(reader: JsonReader): ApiSaveListResponse {
        reader.beginObject()
        var data: ApiSaveListResponseData? = null
        while (reader.hasNext()) {
            // A repeated "data" key overwrites the earlier value; -1 marks any other name, and its
            // value is skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = this.nullableApiSaveListResponseDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiSaveListResponse(data)
    }

    override fun toJson(writer: JsonWriter, value: ApiSaveListResponse?) {
        // The object itself must not be null; only its data field may be.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        this.nullableApiSaveListResponseDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
