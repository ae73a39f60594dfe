/*
 * Maps ApiCatalystHashRequest to and from a JSON object whose only field, sessionId, is a required
 * string. Parsing collects the field into a nullable local and checks it after the object closes.
 * As a result, a JSON null and a missing key raise different errors.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCatalystHashRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystHashRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "sessionId",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiCatalystHashRequest)"

    override fun fromJson(reader: JsonReader): ApiCatalystHashRequest {
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull right away, naming both the Kotlin
                // property and the JSON key.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId",
                    "sessionId", reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the check, so a missing sessionId is reported only after
        // every name has been consumed.
        reader.endObject()
        return ApiCatalystHashRequest(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCatalystHashRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
