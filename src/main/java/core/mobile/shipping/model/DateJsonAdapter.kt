/*
 * Reads and writes Date as a JSON object with a single description key, using Moshi's streaming
 * API. The string value is handed to a nullable String adapter obtained from the supplied Moshi.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DateJsonAdapter(moshi: Moshi) : JsonAdapter<Date>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    override fun fromJson(reader: JsonReader): Date {
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is description. Any other key returns -1 and is skipped together with
                // its value, so extra keys are ignored.
                0 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName() // Skip name
                    reader.skipValue() // Skip value
                }
            }
        }

        reader.endObject()
        // A missing description key leaves the field null.
        return Date(description)
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        // A null Date is rejected; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Date)"
}
