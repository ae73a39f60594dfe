/*
 * Reads and writes SlotDate as a JSON object with seven optional keys through Moshi's streaming
 * API. Six text fields share one String adapter, and description uses Moshi's adapter for Any,
 * which keeps whatever JSON value appears. On read, missing keys stay null and unknown keys are
 * skipped. On write, all seven names are emitted in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlotDateJsonAdapter(moshi: Moshi) : JsonAdapter<SlotDate>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "day",
        "description",
        "month",
        "yyyymmdd",
        "fromDate",
        "toDate"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "date"
    )

    /**
     * For Any, Moshi reads JSON into plain values: an object becomes a Map, an array a List and a
     * number a Double, so "description": 3 comes back as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(
        Any::class.java, emptySet(), "description"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SlotDate)"

    override fun fromJson(reader: JsonReader): SlotDate {
        reader.beginObject()

        var date: String? = null
        var day: String? = null
        var description: Any? = null
        var month: String? = null
        var yyyymmdd: String? = null
        var fromDate: String? = null
        var toDate: String? = null

        while (reader.hasNext()) {
            // Branch numbers follow each name's position in options, and a later duplicate key
            // overwrites an earlier one.
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> day = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableAnyAdapter.fromJson(reader)
                3 -> month = nullableStringAdapter.fromJson(reader)
                4 -> yyyymmdd = nullableStringAdapter.fromJson(reader)
                5 -> fromDate = nullableStringAdapter.fromJson(reader)
                6 -> toDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName left the unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SlotDate(
            date, day, description, month, yyyymmdd, fromDate, toDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: SlotDate?) {
        // Throws instead of writing null; wrap with nullSafe() when a null input must be allowed.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("day")
        nullableStringAdapter.toJson(writer, value_.day)
        writer.name("description")
        nullableAnyAdapter.toJson(writer, value_.description)
        writer.name("month")
        nullableStringAdapter.toJson(writer, value_.month)
        writer.name("yyyymmdd")
        nullableStringAdapter.toJson(writer, value_.yyyymmdd)
        writer.name("fromDate")
        nullableStringAdapter.toJson(writer, value_.fromDate)
        writer.name("toDate")
        nullableStringAdapter.toJson(writer, value_.toDate)
        writer.endObject()
    }
}
