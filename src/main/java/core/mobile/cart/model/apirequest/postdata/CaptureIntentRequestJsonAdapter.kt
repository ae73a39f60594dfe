/*
 * Converts CaptureIntentRequest to and from a JSON object whose single required data field holds a
 * RequestData, handled by an adapter obtained from moshi. fromJson skips unknown names, throws if
 * data is null or never appears, and then calls the constructor directly. With no optional fields,
 * neither a default mask nor a reflective constructor is needed. toJson writes the value back
 * under the same data name.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

/**
 * JSON adapter for CaptureIntentRequest, reading and writing its fields by name.
 */
internal class CaptureIntentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptureIntentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
    )

    private val requestDataAdapter: JsonAdapter<CaptureIntentRequest.RequestData> =
        StringBuilderAppender.adapter(moshi, CaptureIntentRequest.RequestData::class.java,
            "data", "adapter(...)")

    override fun fromJson(reader: JsonReader): CaptureIntentRequest = reader.run {
        var result: CaptureIntentRequest
        // begin object
        beginObject()
        // The local is named requestData, but it is read from and written to the JSON name data.
        var requestData: CaptureIntentRequest.RequestData? = null
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // skip unknown name and its value
                    skipName()
                    skipValue()
                }
                0 -> {
                    // A later data key overwrites an earlier one. A JSON null fails immediately,
                    // with the reader's path in the error.
                    requestData = requestDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        // end object
        endObject()
        // Absence of data is only known after the whole object has been read, so the
        // missing-property check sits here rather than in the loop.
        result = CaptureIntentRequest(
            requestData ?: throw Util.missingProperty("data_", "data", reader)
           )
        result
    }

    override fun toJson(writer: JsonWriter, value_: CaptureIntentRequest?) {
        return writer.run {
            // A null value throws instead of producing JSON null; callers must use nullSafe for
            // nullable output.
            if (value_ == null) {throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // begin object
            beginObject()
            name("data")
            requestDataAdapter.toJson(this, value_.data)
            // end object
            endObject()
        }
    }

    override fun toString(): String =
        StringBuilderAppender.buildString(42, "GeneratedJsonAdapter(CaptureIntentRequest)")
}
