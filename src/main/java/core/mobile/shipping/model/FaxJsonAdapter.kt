/*
 * Converts Fax objects to and from JSON objects with five named keys. fromJson walks the object's
 * keys once and matches each against options by index. It sends the value to the string or boolean
 * adapter, then builds the Fax from whatever was collected. toJson writes the same five keys back
 * in a fixed order.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FaxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Fax>() {

    /**
     * Key order here fixes the indexes that selectName returns, so the when branches in fromJson
     * must keep the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "number",
        "isVerified",
        "countryCode",
        "availability",
        "type"
    )

    /**
     * One instance serves number, countryCode, availability and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "number",
        "adapter(...)"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = StringBuilderAppender.adapter(
        moshi,
        Boolean::class.javaObjectType,
        "isVerified",
        "adapter(...)"
    )

    override fun fromJson(reader: JsonReader): Fax {
        reader.beginObject()

        // Every property starts as null, so a key missing from the input leaves that field null in
        // the result; there is no required-field check.
        var number: String? = null
        var isVerified: Boolean? = null
        var countryCode: String? = null
        var availability: String? = null
        var type: String? = null

        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that appears twice overwrites the earlier value, so the last occurrence
                // wins.
                0 -> number = nullableStringAdapter.fromJson(reader)

                1 -> isVerified = nullableBooleanAdapter.fromJson(reader)

                2 -> countryCode = nullableStringAdapter.fromJson(reader)

                3 -> availability = nullableStringAdapter.fromJson(reader)

                4 -> type = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Fax declares no defaults, so its constructor is called directly with all five values and
        // no mask is needed.
        return Fax(
            number,
            isVerified,
            countryCode,
            availability,
            type
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Fax?
    ) {
        // A null Fax is rejected rather than written; callers must go through nullSafe() to emit
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Each of the five names is written for every Fax, in options order, whatever its value.
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)

        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Fax)"
    }
}
