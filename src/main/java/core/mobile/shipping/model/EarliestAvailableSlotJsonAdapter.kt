/*
 * Converts EarliestAvailableSlot to and from a flat JSON object whose four values are strings or
 * null, using one shared nullable String adapter for every field. Reading tolerates missing, null,
 * repeated or unknown keys. Writing hands all four fields to the adapter in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EarliestAvailableSlotJsonAdapter(moshi: Moshi) : JsonAdapter<EarliestAvailableSlot>() {

    private val options = JsonReader.Options.of("date", "day", "month", "slotId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): EarliestAvailableSlot {
        var date: String? = null
        var day: String? = null
        var month: String? = null
        var slotId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys map by their position in options: "date" 0, "day" 1, "month" 2, "slotId" 3. The
            // order of keys in the JSON does not matter, so {"slotId":"7","day":"Mon"} gives
            // EarliestAvailableSlot(null, "Mon", null, "7").
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> day = nullableStringAdapter.fromJson(reader)
                2 -> month = nullableStringAdapter.fromJson(reader)
                3 -> slotId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarliestAvailableSlot(date, day, month, slotId)
    }

    override fun toJson(writer: JsonWriter, value_: EarliestAvailableSlot?) {
        // A null value is rejected here rather than written as JSON null. A nullSafe() wrapper
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("day")
        nullableStringAdapter.toJson(writer, value_.day)
        writer.name("month")
        nullableStringAdapter.toJson(writer, value_.month)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EarliestAvailableSlot)"
}
