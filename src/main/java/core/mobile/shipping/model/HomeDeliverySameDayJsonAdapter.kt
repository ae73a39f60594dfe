/*
 * Converts HomeDeliverySameDay to and from a JSON object with five keys. Each value is handed to
 * its own field adapter, which is obtained from the Moshi instance once at construction and reused
 * on every call. Reading collects the values into locals and builds the object after the closing
 * brace, so a key missing from the input leaves its field null. Writing emits all five keys in a
 * fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeDeliverySameDayJsonAdapter(moshi: Moshi) : JsonAdapter<HomeDeliverySameDay>() {
    /**
     * Each key's position here is the index selectName returns, so this order must match the
     * branches in fromJson; changing only one of them sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "deliveryCharges",
            "deliverySlots",
            "description",
            "displayOrder",
            "type")

    private val nullableDeliveryChargesAdapter: JsonAdapter<DeliveryCharges?> = moshi.adapter(DeliveryCharges::class.java, emptySet(), "deliveryCharges")

    /**
     * Builds the List<DeliverySlot> type at runtime so Moshi can find an adapter for that element
     * type.
     */
    private val nullableListOfDeliverySlotAdapter: JsonAdapter<List<DeliverySlot>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeliverySlot::class.java), emptySet(), "deliverySlots")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(Description::class.java, emptySet(), "description")

    /**
     * javaObjectType picks the boxed Integer instead of primitive int, so the value can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "displayOrder")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The capacity of 41 equals the appended text's length: 20 + 1 + 19 + 1.
     */
    public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(HomeDeliverySameDay)") }

    public override fun fromJson(reader: JsonReader): HomeDeliverySameDay {
        var deliveryCharges: DeliveryCharges? = null
        var deliverySlots: List<DeliverySlot>? = null
        var description: Description? = null
        var displayOrder: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1. A key that repeats is read again, and its later value
            // replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the next pass
                    // of the loop starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deliveryCharges = nullableDeliveryChargesAdapter.fromJson(reader)
                1 -> deliverySlots = nullableListOfDeliverySlotAdapter.fromJson(reader)
                2 -> description = nullableDescriptionAdapter.fromJson(reader)
                3 -> displayOrder = nullableIntAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing read.
        reader.endObject()
        return HomeDeliverySameDay(
                deliveryCharges = deliveryCharges,
                deliverySlots = deliverySlots,
                description = description,
                displayOrder = displayOrder,
                type = type
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HomeDeliverySameDay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryCharges")
        nullableDeliveryChargesAdapter.toJson(writer, value_.deliveryCharges)
        writer.name("deliverySlots")
        nullableListOfDeliverySlotAdapter.toJson(writer, value_.deliverySlots)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
