/*
 * Converts Time to and from a JSON object with Moshi, reading and writing both nullable string
 * keys through one shared String adapter. fromJson loops over the keys, matching each against a
 * prebuilt options list and skipping unknown ones, so a missing key leaves its field null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Time>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "timeRange")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): Time {
        reader.beginObject()
        var description: String? = null
        var timeRange: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for description, 1 for timeRange)
            // or -1 if it matches neither.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    timeRange = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Time(
            description = description,
            timeRange = timeRange
        )
    }

    override fun toJson(writer: JsonWriter, value_: Time?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        // Both keys are always named; whether a null field appears as JSON null or is dropped
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("timeRange")
        nullableStringAdapter.toJson(writer, value_.timeRange)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Time")
        append(')')
    }
}
