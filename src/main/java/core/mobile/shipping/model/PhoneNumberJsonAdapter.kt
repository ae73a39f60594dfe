/*
 * Converts PhoneNumber to and from a JSON object, passing each field's value to a Moshi adapter
 * for its type. Reading matches keys against a fixed name table by index, keeps the last value
 * seen for a repeated key, and skips unknown keys. It fails if number or countryCode is null or
 * absent. Writing emits all five keys in a fixed order, with nulls included.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumber>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PhoneNumber" + ")"
    }

    /**
     * The position of each name here is the branch index selected in fromJson, so a reordering
     * must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "countryCode", "isVerified", "availability", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

    /**
     * The boxed Boolean type lets this adapter read and write null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "availability")

    override fun fromJson(reader: JsonReader): PhoneNumber {
        var number: String? = null
        var countryCode: String? = null
        var isVerified: Boolean? = null
        var availability: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with the field's name, rather
                // than at the end.
                0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                1 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                2 -> isVerified = nullableBooleanAdapter.fromJson(reader)
                3 -> availability = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are still null here, and the two required fields reject that as
        // missing.
        return PhoneNumber(
                number = number ?: throw Util.missingProperty("number", "number", reader),
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                isVerified = isVerified,
                availability = availability,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
