/*
 * Reads and writes PhoneNumber as a two-key JSON object using Moshi. fromJson accepts the keys in
 * any order, leaves missing ones null and skips unknown ones. toJson writes both keys in a fixed
 * order through a shared String adapter.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PhoneNumberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneNumber>() {
    /**
     * Positions 0 and 1 correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * 33 is the exact output length: 21 for the prefix, 11 for PhoneNumber and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PhoneNumber").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneNumber {
        reader.beginObject()
        var countryCode: String? = null
        var number: String? = null

        while (reader.hasNext()) {
            // A -1 result leaves the unknown name unread, so the name is skipped along with its
            // value; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                1 -> number = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return PhoneNumber(countryCode = countryCode, number = number)
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumber?) {
        // A null PhoneNumber throws; a null countryCode or number is handed to the String adapter
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
