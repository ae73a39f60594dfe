/*
 * Serializes ApiSoftLoginGetOtpEmailRequest as a two-member JSON object and parses it back. One
 * nullable String adapter handles both emailAddress and operationType. Absent keys and JSON nulls
 * both become null fields. Unknown keys are skipped.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSoftLoginGetOtpEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSoftLoginGetOtpEmailRequest>() {

    /**
     * Index 0 maps to emailAddress and index 1 maps to operationType in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "operationType")
    /**
     * This adapter is shared by both string fields, since they have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "emailAddress")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSoftLoginGetOtpEmailRequest)"

    override fun fromJson(reader: JsonReader): ApiSoftLoginGetOtpEmailRequest {
        reader.beginObject()
        var emailAddress: String? = null
        var operationType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or a missing key both leave the field null, with no error.
                0 -> emailAddress = nullableStringAdapter.fromJson(reader)
                1 -> operationType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized name must be consumed before its value, or the next hasNext
                    // would misread the stream.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No validation happens here, so {"emailAddress":"a"} builds a request whose operationType
        // is null.
        return ApiSoftLoginGetOtpEmailRequest(
            emailAddress = emailAddress,
            operationType = operationType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSoftLoginGetOtpEmailRequest?) {
        // A null request cannot be written directly; wrap the adapter with nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress"); nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("operationType"); nullableStringAdapter.toJson(writer, value_.operationType)
        writer.endObject()
    }
}
