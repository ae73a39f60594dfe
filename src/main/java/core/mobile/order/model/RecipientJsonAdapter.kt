/*
 * Converts Recipient to and from a JSON object with the keys email and name. It uses a String
 * adapter for email and a Moshi-supplied NameX adapter for the nested name value. fromJson gathers
 * both values into locals before constructing the Recipient, and toJson writes email first and
 * then name.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipientJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Recipient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The name value is read and written by whatever adapter Moshi holds for NameX, so its JSON
     * shape is set there.
     */
    private val nullableNameXAdapter: JsonAdapter<NameX?> =
        moshi.adapter(NameX::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Recipient {
        reader.beginObject()

        var email: String? = null
        var name: NameX? = null

        while (reader.hasNext()) {
            // 0 is email and 1 is name, following their positions in options.
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableNameXAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Recipient(
            email,
            name,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Recipient?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("name")
        nullableNameXAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Recipient)"
}
