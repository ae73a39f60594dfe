/*
 * Converts PrimaryPhone to and from a JSON object with the keys countryCode and number. Both keys
 * go through one shared nullable String adapter taken from Moshi. fromJson walks the object key by
 * key and matches names against the options table, while toJson writes both keys in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrimaryPhoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrimaryPhone>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is countryCode and 1 is
     * number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun fromJson(reader: JsonReader): PrimaryPhone {
        reader.beginObject()

        var countryCode: String? = null
        var number: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                1 -> number = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PrimaryPhone(
            countryCode,
            number,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PrimaryPhone?,
    ) {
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

    override fun toString(): String = "GeneratedJsonAdapter(PrimaryPhone)"
}
