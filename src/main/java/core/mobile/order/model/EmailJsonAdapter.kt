/*
 * Maps Email to and from a one-key JSON object, {"emailId": ...}, using one nullable string
 * adapter built from the Moshi instance. Any other keys in the input are skipped, and a missing
 * emailId yields an Email whose emailId is null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class EmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Email>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "emailId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "emailId", "adapter(...)")

    /**
     * A capacity of 27 = 21 + 5 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(25 + 2) {
        append("GeneratedJsonAdapter(")
        append("Email")
        append(')')
    }
    override fun fromJson(reader: JsonReader): Email {
        var emailId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    // The unmatched name is still pending after selectName, so it must be skipped
                    // before the value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated emailId key keeps the last value read.
                0 -> emailId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Email(
            emailId = emailId
        )
    }
    override fun toJson(
        writer: JsonWriter,
        value_: Email?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson names emailId on every call, whatever its value.
        writer.beginObject()
        writer.name("emailId")
        nullableStringAdapter.toJson(writer, value_.emailId)
        writer.endObject()
    }
}
