/*
 * Reads and writes IntangibleService as a JSON object keyed by its five property names, with field
 * adapters built once from Moshi in the constructor. fromJson fills one local per key and
 * constructs the object at the end. Absent keys become null. Extra keys are skipped. toJson always
 * writes the keys in the same order as the option list.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class IntangibleServiceJsonAdapter(moshi: Moshi) : JsonAdapter<IntangibleService>() {
    /**
     * selectName reports a match as its index in this list, so indices 0 to 4 must keep lining up
     * with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "deliverySlots",
            "description",
            "type",
            "defaultSelected",
            "nextSlotStartDtUtc")

    /**
     * The parameterized type stands for List<DeliveryExpressSlot>, so Moshi resolves the element
     * adapter.
     */
    private val nullableListOfDeliveryExpressSlotAdapter: JsonAdapter<List<DeliveryExpressSlot>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeliveryExpressSlot::class.java), emptySet(), "deliverySlots")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(Description::class.java,
            emptySet(), "description")

    /**
     * One string adapter serves both type and nextSlotStartDtUtc.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The boxed Boolean type is used so a missing flag can stay null rather than defaulting to
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "defaultSelected")

    /**
     * 39 is the exact length of the appended string, so the builder never grows.
     */
    public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(IntangibleService)") }

    public override fun fromJson(reader: JsonReader): IntangibleService {
        var deliverySlots: List<DeliveryExpressSlot>? = null
        var description: Description? = null
        var type: String? = null
        var defaultSelected: Boolean? = null
        var nextSlotStartDtUtc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for keys outside options. If a key appears twice, the last value read
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deliverySlots = nullableListOfDeliveryExpressSlotAdapter.fromJson(reader)
                1 -> description = nullableDescriptionAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> defaultSelected = nullableBooleanAdapter.fromJson(reader)
                4 -> nextSlotStartDtUtc = nullableStringAdapter.fromJson(reader)
            }
        }
        // The closing brace must be consumed before returning, or an enclosing reader would be
        // left inside this object.
        reader.endObject()
        return IntangibleService(
                deliverySlots = deliverySlots,
                description = description,
                type = type,
                defaultSelected = defaultSelected,
                nextSlotStartDtUtc = nextSlotStartDtUtc
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IntangibleService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null.
        writer.beginObject()
        writer.name("deliverySlots")
        nullableListOfDeliveryExpressSlotAdapter.toJson(writer, value_.deliverySlots)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("defaultSelected")
        nullableBooleanAdapter.toJson(writer, value_.defaultSelected)
        writer.name("nextSlotStartDtUtc")
        nullableStringAdapter.toJson(writer, value_.nextSlotStartDtUtc)
        writer.endObject()
    }
}
