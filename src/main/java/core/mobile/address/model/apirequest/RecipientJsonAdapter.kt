/*
 * Converts Recipient to and from a JSON object with one firstName field. fromJson ignores any
 * other names and leaves firstName null when the field is absent or JSON null, so any object, even
 * an empty one, parses. toJson always writes the firstName name.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipientJsonAdapter(moshi: Moshi) : JsonAdapter<Recipient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(Recipient)"

    override fun fromJson(reader: JsonReader): Recipient {
        reader.beginObject()

        var firstName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> firstName = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return Recipient(firstName = firstName)
    }

    /**
     * Throws on a null Recipient rather than writing JSON null; wrapping the adapter with
     * nullSafe() handles null.
     */
    override fun toJson(writer: JsonWriter, value_: Recipient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.endObject()
    }
}
