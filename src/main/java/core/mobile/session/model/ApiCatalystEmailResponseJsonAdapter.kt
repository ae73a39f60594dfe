/*
 * Reads and writes ApiCatalystEmailResponse as a JSON object with one optional boolean, available.
 * Parsing accepts a missing field, an explicit null and unknown names, and in each case returns a
 * value without throwing. Writing always emits the name, even when the value is null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiCatalystEmailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCatalystEmailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("available")

    /**
     * Boolean::class.javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON
     * null; the primitive type's adapter would not.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "available",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiCatalystEmailResponse)"

    override fun fromJson(reader: JsonReader): ApiCatalystEmailResponse {
        var available: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the name repeats, the last value read wins.
                0 -> available = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCatalystEmailResponse(
            available = available,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCatalystEmailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        nullableBooleanAdapter.toJson(writer, value_.available)
        writer.endObject()
    }
}
