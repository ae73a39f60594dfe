/*
 * Reads and writes the IframeUrlData type as a JSON object with the keys "approvalUrl" and
 * "authorizationUrl", both held as nullable strings. The options table and the one string adapter
 * are built once in the constructor and reused on every call. fromJson matches each key against
 * the table, and toJson writes both keys back in the same order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class APiIframeUrlResponse_IframeUrlDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<APiIframeUrlResponse.IframeUrlData>() {

    /**
     * The index of each name here is the branch number that fromJson's when expression uses, so
     * the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalUrl", "authorizationUrl")

    /**
     * One nullable string adapter serves both fields, because both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter<String?>(moshi, String::class.java, "approvalUrl", "adapter(...)")

    override fun toString() = StringBuilderAppender.buildString(56, "GeneratedJsonAdapter(APiIframeUrlResponse.IframeUrlData)")

    /**
     * A key that is absent leaves its field null, so an empty object yields IframeUrlData(null,
     * null); if a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): APiIframeUrlResponse.IframeUrlData {
        var approvalUrl: String? = null
        var authorizationUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> approvalUrl = nullableStringAdapter.fromJson(reader)
                1 -> authorizationUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any key not in options; skipping both the name and
                    // its value lets the loop go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APiIframeUrlResponse.IframeUrlData(approvalUrl, authorizationUrl)
    }

    /**
     * Both keys are written even when their values are null; whether a null shows up in the output
     * depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: APiIframeUrlResponse.IframeUrlData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalUrl")
        nullableStringAdapter.toJson(writer, value_.approvalUrl)
        writer.name("authorizationUrl")
        nullableStringAdapter.toJson(writer, value_.authorizationUrl)
        writer.endObject()
    }
}
