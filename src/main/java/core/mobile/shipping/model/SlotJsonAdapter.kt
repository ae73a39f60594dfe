/*
 * Converts Slot to and from JSON. The date and time go to the Date and Time adapters supplied by
 * the given Moshi instance, and the two string fields go to one String adapter. All three lookups
 * run once at construction and are reused on every call. Reading tolerates any key order and
 * absent or unknown keys, and writing emits date, slotId, slotType and time in that order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlotJsonAdapter(moshi: Moshi) : JsonAdapter<Slot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "slotId", "slotType", "time")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(
        Date::class.java, emptySet(), "date"
    )

    /**
     * Shared by slotId and slotType, although it is looked up under slotId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "slotId"
    )

    private val nullableTimeAdapter: JsonAdapter<Time?> = moshi.adapter<Time?>(
        Time::class.java, emptySet(), "time"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Slot)"

    override fun fromJson(reader: JsonReader): Slot {
        reader.beginObject()
        var date: Date? = null
        var slotId: String? = null
        var slotType: String? = null
        var time: Time? = null
        while (reader.hasNext()) {
            // Indexes 0 to 3 match the names in options, and -1 means the key is unknown.
            when (reader.selectName(options)) {
                0 -> date = nullableDateAdapter.fromJson(reader)
                1 -> slotId = nullableStringAdapter.fromJson(reader)
                2 -> slotType = nullableStringAdapter.fromJson(reader)
                3 -> time = nullableTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Slot(
            date = date,
            slotId = slotId,
            slotType = slotType,
            time = time,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Slot?) {
        // A null Slot is rejected here; nullSafe() is the wrapper that writes JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableDateAdapter.toJson(writer, value_.date)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("slotType")
        nullableStringAdapter.toJson(writer, value_.slotType)
        writer.name("time")
        nullableTimeAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
