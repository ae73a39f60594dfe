/*
 * Converts CaptureIntentRequest.PhoneNumber to and from a JSON object with five required keys:
 * four strings and the boolean isVerified. fromJson reads keys in whatever order they arrive,
 * fills one local per property, and builds the object only once the closing brace is consumed.
 * toJson always emits the five keys in the order of the options list. One string adapter and one
 * boolean adapter, both taken from the Moshi instance, do all value conversion.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CaptureIntentRequest_PhoneNumberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaptureIntentRequest.PhoneNumber>() {
    /**
     * The order here fixes the indices in fromJson: availability 0, countryCode 1, isVerified 2,
     * number 3, type 4. Reordering this list without changing the when branches would put values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "availability",
        "countryCode",
        "isVerified",
        "number",
        "type",
    )

    /**
     * Only one property name is passed, even though this same adapter also decodes and encodes
     * countryCode, number and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "availability",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java!!,
        emptySet(),
        "isVerified",
    )

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("CaptureIntentRequest.PhoneNumber").append(')')
        }

    override fun fromJson(reader: JsonReader): CaptureIntentRequest.PhoneNumber {
        reader.beginObject()

        var availability: String? = null
        var countryCode: String? = null
        var isVerified: Boolean? = null
        var number: String? = null
        var type: String? = null

        // Keys may come in any order; each value lands in its own local, and a later duplicate key
        // overwrites an earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    availability = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availability", "availability", reader)

                1 ->
                    countryCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)

                2 ->
                    isVerified = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)

                3 ->
                    number = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("number", "number", reader)

                4 ->
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }

        reader.endObject()

        // All five properties are required. Any local still null here means its key never
        // appeared, which missingProperty reports with the reader's path. An explicit JSON null
        // was already rejected inside the loop by unexpectedNull.
        return CaptureIntentRequest.PhoneNumber(
            availability = availability
                ?: throw Util.missingProperty("availability", "availability", reader),
            countryCode = countryCode
                ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            isVerified = isVerified
                ?: throw Util.missingProperty("isVerified", "isVerified", reader),
            number = number
                ?: throw Util.missingProperty("number", "number", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CaptureIntentRequest.PhoneNumber?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availability")
        stringAdapter.toJson(writer, value_.availability)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
