/*
 * Reads and writes CaptureIntentRequest.RedirectUrls as a JSON object holding two required
 * strings, successUrl and errorUrl. fromJson gathers both by key in any order and constructs the
 * object after endObject. toJson emits successUrl, then errorUrl.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CaptureIntentRequest_RedirectUrlsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaptureIntentRequest.RedirectUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("successUrl", "errorUrl")

    /**
     * Shared by both properties, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "successUrl",
    )

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("CaptureIntentRequest.RedirectUrls").append(')')
        }

    override fun fromJson(reader: JsonReader): CaptureIntentRequest.RedirectUrls {
        reader.beginObject()

        var successUrl: String? = null
        var errorUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including a nested object or array, so
                    // unrecognised keys do not break parsing.
                    reader.skipValue()
                }

                0 ->
                    successUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("successUrl", "successUrl", reader)

                1 ->
                    errorUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorUrl", "errorUrl", reader)
            }
        }

        reader.endObject()

        // Both URLs must have appeared. An absent one throws missingProperty here, whereas an
        // explicit null already failed inside the loop.
        return CaptureIntentRequest.RedirectUrls(
            successUrl = successUrl ?: throw Util.missingProperty(
                "successUrl",
                "successUrl",
                reader,
            ),
            errorUrl = errorUrl ?: throw Util.missingProperty("errorUrl", "errorUrl", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CaptureIntentRequest.RedirectUrls?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("successUrl")
        stringAdapter.toJson(writer, value_.successUrl)
        writer.name("errorUrl")
        stringAdapter.toJson(writer, value_.errorUrl)
        writer.endObject()
    }
}
