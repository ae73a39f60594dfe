/*
 * Maps CreateCaptureIntentResponse to and from a JSON object whose only known property is data,
 * handing the nested value to whatever CaptureData adapter the given Moshi instance supplies.
 * Unknown properties are skipped when reading, and writing produces an object holding just the
 * data property.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateCaptureIntentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCaptureIntentResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The lookup happens once when this adapter is built, so it fails at construction rather than
     * during parsing if Moshi cannot supply an adapter for CaptureData.
     */
    private val nullableCaptureDataAdapter: JsonAdapter<CaptureData?> = moshi.adapter(
        CaptureData::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): CreateCaptureIntentResponse {
        var data: CaptureData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                // Unknown property: skip its name and value
                reader.skipName()
                reader.skipValue()
            } else {
                if (index == 0) {
                    data = nullableCaptureDataAdapter.fromJson(reader)
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for its caller.
        reader.endObject()

        return CreateCaptureIntentResponse(data)
    }

    override fun toJson(writer: JsonWriter, value_: CreateCaptureIntentResponse?) {
        val value = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data")
        nullableCaptureDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) { append("GeneratedJsonAdapter(CreateCaptureIntentResponse)") }
    }
}
