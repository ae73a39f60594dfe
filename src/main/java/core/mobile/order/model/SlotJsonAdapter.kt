/*
 * Reads and writes Slot as a JSON object through Moshi. It hands the date and time values to
 * adapters Moshi supplies for those types and the two string fields to a shared string adapter.
 * fromJson fills locals by option index and builds the Slot after the object ends, and toJson
 * emits the four keys in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlotJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Slot>() {
    /**
     * The when branches in fromJson depend on these positions, from date at 0 to time at 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date", "slotId", "slotType", "time")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "date")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slotId")
    private val nullableTimeAdapter: JsonAdapter<Time?> = moshi.adapter(Time::class.java, emptySet(), "time")

    override fun toString(): String = "GeneratedJsonAdapter(Slot)"

    override fun fromJson(reader: JsonReader): Slot {
        reader.beginObject()
        var date: Date? = null
        var slotId: String? = null
        var slotType: String? = null
        var time: Time? = null

        // Unknown keys are skipped with their values, missing keys stay null, and a repeated key
        // keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = nullableDateAdapter.fromJson(reader)
                1 -> slotId = nullableStringAdapter.fromJson(reader)
                2 -> slotType = nullableStringAdapter.fromJson(reader)
                3 -> time = nullableTimeAdapter.fromJson(reader)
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
        // A null Slot is refused here rather than serialized, so this adapter never writes a bare
        // null in place of the object.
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
