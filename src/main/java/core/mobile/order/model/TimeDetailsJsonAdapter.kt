/*
 * Reads and writes TimeDetails as a two-member JSON object through Moshi's streaming API. fromJson
 * matches keys against the name table, fills time and sameDay from their delegates, and builds the
 * value after the closing brace. toJson writes time first, then sameDay. A key absent from the
 * input leaves its field null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TimeDetails>() {
    /**
     * Index 0 feeds time and index 1 feeds sameDay in fromJson, so the order here must match those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time", "sameDay")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "time")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sameDay")

    override fun toString() = "GeneratedJsonAdapter(TimeDetails)"

    override fun fromJson(reader: JsonReader): TimeDetails {
        reader.beginObject()
        var time: String? = null
        var sameDay: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, first the name and then the value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> time = nullableStringAdapter.fromJson(reader)
                1 -> sameDay = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TimeDetails(time, sameDay)
    }

    override fun toJson(writer: JsonWriter, value_: TimeDetails?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("sameDay")
        nullableBooleanAdapter.toJson(writer, value_.sameDay)
        writer.endObject()
    }
}
