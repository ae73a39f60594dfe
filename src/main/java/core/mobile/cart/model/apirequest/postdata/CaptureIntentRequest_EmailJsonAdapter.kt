/*
 * Converts CaptureIntentRequest.Email to and from a JSON object with two required keys, emailId
 * and isVerified. fromJson matches keys through the options table, holds each value in a local,
 * and builds the object only after endObject. toJson writes both keys in a fixed order. Both child
 * adapters come from the supplied Moshi instance.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CaptureIntentRequest_EmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaptureIntentRequest.Email>() {
    /**
     * selectName returns the position of a key in this list, so index 0 is emailId and 1 is
     * isVerified; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailId", "isVerified")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "emailId",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java!!,
        emptySet(),
        "isVerified",
    )

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("CaptureIntentRequest.Email").append(')')
        }

    override fun fromJson(reader: JsonReader): CaptureIntentRequest.Email {
        reader.beginObject()

        var emailId: String? = null
        var isVerified: Boolean? = null

        // A present key with a JSON null fails inside this loop with unexpectedNull, while an
        // absent key fails only after it, through missingProperty. A repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    emailId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("emailId", "emailId", reader)

                1 ->
                    isVerified = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)
            }
        }

        reader.endObject()

        return CaptureIntentRequest.Email(
            emailId = emailId ?: throw Util.missingProperty("emailId", "emailId", reader),
            isVerified = isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CaptureIntentRequest.Email?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailId")
        stringAdapter.toJson(writer, value_.emailId)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.endObject()
    }
}
