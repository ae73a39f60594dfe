/*
 * Parses and writes ApiSoftLoginGetOtpEmailResponse, whose only member is a required boolean named
 * success. fromJson scans all members, keeps success and skips the rest. It then throws if success
 * was null or absent.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSoftLoginGetOtpEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSoftLoginGetOtpEmailResponse>() {

    /**
     * Index 0 is the only match that is recognized, and every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSoftLoginGetOtpEmailResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiSoftLoginGetOtpEmailResponse {
        reader.beginObject()
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success fails here, before the loop finishes.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown members such as extra fields are dropped, but their values are still
                    // consumed to keep the reader positioned.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} reaches this point with success still null and throws a missing-property error.
        return ApiSoftLoginGetOtpEmailResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSoftLoginGetOtpEmailResponse?) {
        // Writing needs a non-null value unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success"); booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
