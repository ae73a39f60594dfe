/*
 * Reads and writes DeliverySlot as a JSON object with nine optional keys, using nullable Moshi
 * adapters obtained once per instance from the supplied Moshi. fromJson fills local variables
 * according to the index selectName returns, skips unknown keys and builds one DeliverySlot at the
 * end. toJson emits all nine keys in the same order as the options table. The slotId, label and
 * type properties share a single String adapter. A custom time slot appears both as a list and as
 * a single value, each through its own adapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DeliverySlotJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliverySlot>() {
    /**
     * Index order must match the branches in fromJson: customTimeSlots is 0 and
     * quickStorePickupNode is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customTimeSlots",
            "slotDate", "slotId", "description", "deliveryCost", "label", "type", "timeSlot",
            "quickStorePickupNode")

    /**
     * Types.newParameterizedType builds List<CustomTimeSlot> at runtime, because List::class.java
     * alone carries no element type; with it Moshi decodes each element as a CustomTimeSlot.
     */
    private val nullableListOfCustomTimeSlotAdapter: JsonAdapter<List<CustomTimeSlot>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                CustomTimeSlot::class.java), emptySet(), "customTimeSlots")

    private val nullableSlotDateAdapter: JsonAdapter<SlotDate?> = moshi.adapter(SlotDate::class.java,
        emptySet(), "slotDate")

    /**
     * Shared by slotId, label and type; the slotId argument only names the field in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "slotId")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter(Description::class.java, emptySet(), "description")

    private val nullableDeliveryCostAdapter: JsonAdapter<DeliveryCost?> =
        moshi.adapter(DeliveryCost::class.java, emptySet(), "deliveryCost")

    private val nullableCustomTimeSlotAdapter: JsonAdapter<CustomTimeSlot?> =
        moshi.adapter(CustomTimeSlot::class.java, emptySet(), "timeSlot")

    /**
     * javaObjectType selects the boxed java.lang.Boolean, which can hold the null that a JSON null
     * or a missing key produces.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "quickStorePickupNode")

    /**
     * Capacity 34 equals the length of GeneratedJsonAdapter(DeliverySlot): 21 + 12 + 1 characters.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeliverySlot").append(')')
    }

    /**
     * An absent key and a JSON null both leave a property null, and a duplicated key keeps its
     * last value.
     */
    public override fun fromJson(reader: JsonReader): DeliverySlot {
        var customTimeSlots: List<CustomTimeSlot>? = null
        var slotDate: SlotDate? = null
        var slotId: String? = null
        var description: Description? = null
        var deliveryCost: DeliveryCost? = null
        var label: String? = null
        var type: String? = null
        var timeSlot: CustomTimeSlot? = null
        var quickStorePickupNode: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customTimeSlots = nullableListOfCustomTimeSlotAdapter.fromJson(reader)
                1 -> slotDate = nullableSlotDateAdapter.fromJson(reader)
                2 -> slotId = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableDescriptionAdapter.fromJson(reader)
                4 -> deliveryCost = nullableDeliveryCostAdapter.fromJson(reader)
                5 -> label = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                7 -> timeSlot = nullableCustomTimeSlotAdapter.fromJson(reader)
                8 -> quickStorePickupNode = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, whether object, array or scalar,
                    // so the reader is left at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliverySlot(
            customTimeSlots = customTimeSlots,
            slotDate = slotDate,
            slotId = slotId,
            description = description,
            deliveryCost = deliveryCost,
            label = label,
            type = type,
            timeSlot = timeSlot,
            quickStorePickupNode = quickStorePickupNode
        )
    }

    /**
     * A null root value throws rather than being written as JSON null; only the properties inside
     * may be null.
     */
    public override fun toJson(writer: JsonWriter, value_: DeliverySlot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written; whether null values appear as null entries depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customTimeSlots")
        nullableListOfCustomTimeSlotAdapter.toJson(writer, value_.customTimeSlots)
        writer.name("slotDate")
        nullableSlotDateAdapter.toJson(writer, value_.slotDate)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("deliveryCost")
        nullableDeliveryCostAdapter.toJson(writer, value_.deliveryCost)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("timeSlot")
        nullableCustomTimeSlotAdapter.toJson(writer, value_.timeSlot)
        writer.name("quickStorePickupNode")
        nullableBooleanAdapter.toJson(writer, value_.quickStorePickupNode)
        writer.endObject()
    }
}
