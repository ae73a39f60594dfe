/*
 * Converts ApiGiftCardExpiry to and from a JSON object with the keys day, month and year, and
 * reads each of them through one shared nullable String adapter. fromJson collects values into
 * locals as it walks the object and builds the data class at the end. toJson writes the three keys
 * in a fixed order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiGiftCardExpiryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGiftCardExpiry>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson; for example, "month" is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("day", "month", "year")
    /**
     * The adapter is looked up once and serves all three fields, although the lookup is labelled
     * "day".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "day")

    override fun toJson(
        writer: JsonWriter,
        value_: ApiGiftCardExpiry?
    ) {
        // A null object is rejected rather than written as JSON null; callers that need null wrap
        // the adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("day")
        nullableStringAdapter.toJson(writer, value_.day)
        writer.name("month")
        nullableStringAdapter.toJson(writer, value_.month)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value_.year)
        writer.endObject()
    }

    /**
     * The capacity 39 equals the length of the text: 21 for "GeneratedJsonAdapter(", 17 for the
     * class name and 1 for ")".
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(ApiGiftCardExpiry)") }

    override fun fromJson(reader: JsonReader): ApiGiftCardExpiry {
        var day: String? = null
        var month: String? = null
        var year: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means no listed key matched, and the name is not consumed, so
            // skipName and skipValue drop both the key and its value (for example "foo":1).
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> day = nullableStringAdapter.fromJson(reader)
                1 -> month = nullableStringAdapter.fromJson(reader)
                2 -> year = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Keys absent from the JSON stay null, and a repeated key keeps the last value read.
        return ApiGiftCardExpiry(
            day = day,
            month = month,
            year = year
        )
    }
}
