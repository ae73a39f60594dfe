/*
 * Maps IntangibleWarranty to and from a JSON object with the keys deliverySlots, description,
 * type, defaultSelected and nextSlotStartDtUtc. The constructor asks Moshi for one adapter per
 * value type and reuses them for every read and write. Reading loops over the object's keys, keeps
 * the last value seen for each, ignores unknown ones, and builds the warranty once the object
 * closes.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class IntangibleWarrantyJsonAdapter(moshi: Moshi) : JsonAdapter<IntangibleWarranty>() {
    /**
     * The list index is the number selectName yields for a key, so keep it aligned with branches 0
     * to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "deliverySlots",
            "description",
            "type",
            "defaultSelected",
            "nextSlotStartDtUtc")

    /**
     * Describes List<DeliveryExpressSlot> as a runtime type for the adapter lookup.
     */
    private val nullableListOfDeliveryExpressSlotAdapter: JsonAdapter<List<DeliveryExpressSlot>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeliveryExpressSlot::class.java), emptySet(), "deliverySlots")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(Description::class.java,
            emptySet(), "description")

    /**
     * Shared by the two string fields, type and nextSlotStartDtUtc.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "defaultSelected")

    /**
     * The capacity of 40 matches the appended text: 20 + 1 + 18 + 1 characters.
     */
    public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(IntangibleWarranty)") }

    public override fun fromJson(reader: JsonReader): IntangibleWarranty {
        // Each local stays null unless its key is present, and that null is passed to the
        // constructor as is.
        var deliverySlots: List<DeliveryExpressSlot>? = null
        var description: Description? = null
        var type: String? = null
        var defaultSelected: Boolean? = null
        var nextSlotStartDtUtc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1 and is skipped together with its value.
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
        // Ends the object so the reader sits after its closing brace.
        reader.endObject()
        return IntangibleWarranty(
                deliverySlots = deliverySlots,
                description = description,
                type = type,
                defaultSelected = defaultSelected,
                nextSlotStartDtUtc = nextSlotStartDtUtc
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IntangibleWarranty?) {
        // Null is refused here rather than written. Wrapping the adapter with nullSafe() is the
        // way to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
