/*
 * Reads and writes PspCaptureIntentResponse as a JSON object with the keys code, message, state
 * and status. The three text keys share one nullable string adapter, and status uses a nullable
 * integer adapter. fromJson fills locals as keys arrive in any order and constructs the response
 * after endObject. toJson emits the four keys in declaration order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

internal class PspCaptureIntentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PspCaptureIntentResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "state", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "code", "adapter(...)")

    /**
     * javaObjectType requests the boxed Integer type rather than primitive int, so this adapter
     * can carry a null status.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderAppender.adapter(moshi, Int::class.javaObjectType, "status", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: PspCaptureIntentResponse?) {
        if (value == null) {
            // A null response is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * The capacity of 46 is 21 prefix characters, plus 24 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PspCaptureIntentResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PspCaptureIntentResponse {
        var code: String? = null
        var message: String? = null
        var state: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that appears twice keeps its later value, and a key that never appears
                // leaves its field null.
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> state = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PspCaptureIntentResponse(
            code = code,
            message = message,
            state = state,
            status = status,
        )
    }
}
