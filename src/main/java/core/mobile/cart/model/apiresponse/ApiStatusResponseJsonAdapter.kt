/*
 * Parses and writes ApiStatusResponse, where both "status" and "statusText" must be present and
 * non-null. One string adapter reads both values. A key whose value comes back null fails at once
 * with unexpectedNull, while a key that never appears fails after the object ends with
 * missingProperty; both errors come from Moshi's Util helpers.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

internal class ApiStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "statusText")
    /**
     * This is a non-null String adapter, shared by both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String {
        return StringBuilderAppender.buildString(39, "GeneratedJsonAdapter(ApiStatusResponse)")
    }

    override fun fromJson(reader: JsonReader): ApiStatusResponse {
        var status: String?
        reader.beginObject()
        var status2: String? = null
        var statusText2: String? = null
        // At the top of every pass, status is refreshed from status2, so when hasNext() turns
        // false it holds the last status that was read; case 1 writes that same value back, which
        // leaves status2 unchanged.
        while (true) {
            status = status2
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears again later, its value replaces the earlier one.
                    val status3 = this.stringAdapter.fromJson(reader)
                    if (status3 != null) {
                        status2 = status3
                    } else {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    statusText2 = this.stringAdapter.fromJson(reader)
                    if (statusText2 == null) {
                        throw Util.unexpectedNull("statusText", "statusText", reader)
                    }
                    status2 = status
                }
            }
        }
        reader.endObject()
        // Status is checked first, so when both keys are absent the error names status.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        } else if (statusText2 != null) {
            return ApiStatusResponse(status, statusText2)
        } else {
            throw Util.missingProperty("statusText", "statusText", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiStatusResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)
        writer.name("statusText")
        this.stringAdapter.toJson(writer, value.statusText)
        writer.endObject()
    }
}
