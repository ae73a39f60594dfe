/*
 * Converts TimeSlot values to and from JSON objects for Moshi, mapping eight named keys to the
 * constructor arguments. Reading matches each key by position against a fixed name table and hands
 * the value to a per-type adapter built from the Moshi instance at construction. The slot is built
 * once the object closes. Writing emits the same eight keys in the same order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class TimeSlotJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSlot>() {
    /**
     * The position of each name is the index selectName returns, so the branches in fromJson must
     * follow this order; for example "deliveryCost" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slotId", "slotType", "slotLabel", "timeRange", "deliveryCost", "description", "slotDate", "quickStorePickupNode")

    /**
     * One String adapter serves all five string keys, not only slotId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "slotId", "adapter(...)")

    private val nullableDeliveryCostAdapter: JsonAdapter<DeliveryCost?> = StringBuilderAppender.adapter(moshi, DeliveryCost::class.java, "deliveryCost", "adapter(...)")

    private val nullableSlotDateAdapter: JsonAdapter<SlotDate?> = StringBuilderAppender.adapter(moshi, SlotDate::class.java, "slotDate", "adapter(...)")

    /**
     * The boxed Boolean type is requested so that a JSON null can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "quickStorePickupNode", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(30, "GeneratedJsonAdapter(TimeSlot)")

    override fun fromJson(reader: JsonReader): TimeSlot {
        reader.beginObject()
        // A key that is absent from the input leaves its local at null, and a key that appears
        // twice keeps its last value.
        var slotId: String? = null
        var slotType: String? = null
        var slotLabel: String? = null
        var timeRange: String? = null
        var deliveryCost: DeliveryCost? = null
        var description: String? = null
        var slotDate: SlotDate? = null
        var quickStorePickupNode: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An index of -1 means the name is not in the table, so the name and its whole
                    // value are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> slotId = nullableStringAdapter.fromJson(reader)
                1 -> slotType = nullableStringAdapter.fromJson(reader)
                2 -> slotLabel = nullableStringAdapter.fromJson(reader)
                3 -> timeRange = nullableStringAdapter.fromJson(reader)
                4 -> deliveryCost = nullableDeliveryCostAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> slotDate = nullableSlotDateAdapter.fromJson(reader)
                7 -> quickStorePickupNode = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()

        return TimeSlot(
            slotId = slotId,
            slotType = slotType,
            slotLabel = slotLabel,
            timeRange = timeRange,
            deliveryCost = deliveryCost,
            description = description,
            slotDate = slotDate,
            quickStorePickupNode = quickStorePickupNode
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeSlot?) {
        // A null TimeSlot is rejected here; callers that want null output must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value.slotId)
        writer.name("slotType")
        nullableStringAdapter.toJson(writer, value.slotType)
        writer.name("slotLabel")
        nullableStringAdapter.toJson(writer, value.slotLabel)
        writer.name("timeRange")
        nullableStringAdapter.toJson(writer, value.timeRange)
        writer.name("deliveryCost")
        nullableDeliveryCostAdapter.toJson(writer, value.deliveryCost)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("slotDate")
        nullableSlotDateAdapter.toJson(writer, value.slotDate)
        writer.name("quickStorePickupNode")
        nullableBooleanAdapter.toJson(writer, value.quickStorePickupNode)
        writer.endObject()
    }
}
