/*
 * Reads and writes DeliveryExpressSlot as a JSON object with seven keys. fromJson walks the
 * object's names and uses the options index to pick both the field and its adapter. It collects
 * the values in locals and builds the slot only after endObject. toJson emits the keys in the same
 * order as options. Description, cost, date and time-slot list values are passed to adapters taken
 * from the Moshi instance, so their format is set by those adapters.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryExpressSlotJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryExpressSlot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slotId", "description", "deliveryCost", "customTimeSlots", "slotDate", "timeRange", "detailDescription")

    /**
     * Shared by slotId and timeRange, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "slotId")

    /**
     * Shared by description and detailDescription.
     */
    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter<Description?>(Description::class.java, emptySet(), "description")

    private val nullableDeliveryCostAdapter: JsonAdapter<DeliveryCost?> = moshi.adapter<DeliveryCost?>(DeliveryCost::class.java, emptySet(), "deliveryCost")

    /**
     * The type is built as a parameterized List of CustomTimeSlot so that Moshi supplies a
     * collection adapter, which reads a JSON array element by element.
     */
    private val nullableListOfCustomTimeSlotAdapter: JsonAdapter<List<CustomTimeSlot>?> = moshi.adapter<List<CustomTimeSlot>?>(Types.newParameterizedType(MutableList::class.java, CustomTimeSlot::class.java), emptySet(), "customTimeSlots")

    private val nullableSlotDateAdapter: JsonAdapter<SlotDate?> = moshi.adapter<SlotDate?>(SlotDate::class.java, emptySet(), "slotDate")

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(DeliveryExpressSlot)") }
    }

    override fun fromJson(reader: JsonReader): DeliveryExpressSlot {
        reader.beginObject()

        var slotId: String? = null
        var description: Description? = null
        var deliveryCost: DeliveryCost? = null
        var customTimeSlots: List<CustomTimeSlot>? = null
        var slotDate: SlotDate? = null
        var timeRange: String? = null
        var detailDescription: Description? = null

        // Unknown keys are skipped, a repeated key keeps its last value, and an absent key leaves
        // its local null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> slotId = this.nullableStringAdapter.fromJson(reader)

                1 -> description = this.nullableDescriptionAdapter.fromJson(reader)

                2 -> deliveryCost = this.nullableDeliveryCostAdapter.fromJson(reader)

                3 -> customTimeSlots = this.nullableListOfCustomTimeSlotAdapter.fromJson(reader)

                4 -> slotDate = this.nullableSlotDateAdapter.fromJson(reader)

                5 -> timeRange = this.nullableStringAdapter.fromJson(reader)
                6 -> detailDescription = this.nullableDescriptionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments keep each value on its own property, even though timeRange and
        // detailDescription are passed in a different order from the constructor.
        return DeliveryExpressSlot(
            slotId = slotId,
            description = description,
            deliveryCost = deliveryCost,
            customTimeSlots = customTimeSlots,
            slotDate = slotDate,
            detailDescription = detailDescription,
            timeRange = timeRange
        )

    }

    override fun toJson(writer: JsonWriter, value_: DeliveryExpressSlot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the seven keys is named and handed to its adapter even when the value is null.
        // The output runs from slotId to detailDescription in the same order as options.
        writer.beginObject()
        writer.name("slotId")
        this.nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("description")
        this.nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("deliveryCost")
        this.nullableDeliveryCostAdapter.toJson(writer, value_.deliveryCost)
        writer.name("customTimeSlots")
        this.nullableListOfCustomTimeSlotAdapter.toJson(writer, value_.customTimeSlots)
        writer.name("slotDate")
        this.nullableSlotDateAdapter.toJson(writer, value_.slotDate)
        writer.name("timeRange")
        this.nullableStringAdapter.toJson(writer, value_.timeRange)
        writer.name("detailDescription")
        this.nullableDescriptionAdapter.toJson(writer, value_.detailDescription)
        writer.endObject()
    }
}
