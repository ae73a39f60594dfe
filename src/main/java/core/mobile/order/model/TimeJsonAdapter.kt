/*
 * Reads and writes Time as a JSON object with description and timeRange members, using Moshi's
 * streaming reader and writer. Reading ignores unknown keys and lets a later duplicate key
 * overwrite an earlier one. Writing refuses a null Time and emits description before timeRange.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeJsonAdapter(moshi: Moshi) : JsonAdapter<Time>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "timeRange")
    /**
     * One String adapter serves both fields, and its description label does not restrict it to
     * that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString() = "GeneratedJsonAdapter(Time)"

    override fun fromJson(reader: JsonReader): Time {
        reader.beginObject()
        var description: String? = null
        var timeRange: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> timeRange = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so swapping them would still compile yet exchange the two
        // strings.
        return Time(description, timeRange)
    }

    override fun toJson(writer: JsonWriter, value_: Time?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("timeRange")
        nullableStringAdapter.toJson(writer, value_.timeRange)
        writer.endObject()
    }
}
