/*
 * Converts HomeDeliveryExpress objects to and from JSON objects with Moshi. The constructor gets
 * one sub-adapter per property type from the given Moshi instance, and fromJson and toJson hand
 * each field's value to those sub-adapters. Reading matches each key to a field by its position in
 * the options table, so that table and the when branches must stay in step. Both String fields
 * share one sub-adapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeDeliveryExpressJsonAdapter(moshi: Moshi) : JsonAdapter<HomeDeliveryExpress>() {

    /**
     * selectName returns the position of a key in this list, so index 0 is deliveryCharges and
     * index 6 is nextSlotStartDtUtc. Reordering these names without changing the when branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deliveryCharges", "deliverySlots",
            "description", "displayOrder", "defaultSelected",
            "type", "nextSlotStartDtUtc"
        )

    private val nullableDeliveryChargesAdapter: JsonAdapter<DeliveryCharges?> = moshi
        .adapter(DeliveryCharges::class.java, emptySet(), "deliveryCharges")

    private val nullableListOfDeliveryExpressSlotAdapter: JsonAdapter<List<DeliveryExpressSlot>?> = moshi
        .adapter(
            Types.newParameterizedType(
                List::class.java,
                DeliveryExpressSlot::class.java
            ), emptySet(), "deliverySlots"
        )

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi
        .adapter(Description::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi
        .adapter(Int::class.javaObjectType, emptySet(), "displayOrder")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter(Boolean::class.javaObjectType, emptySet(), "defaultSelected")

    /**
     * Serves both type and nextSlotStartDtUtc; the name given here does not limit which field it
     * reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Starts every field at null and fills only the keys that appear, so a missing key and an
     * explicit JSON null both give null. A repeated key overwrites the earlier value. For example,
     * {"type":"A","foo":1} yields type "A" with every other property null.
     */
    override fun fromJson(reader: JsonReader): HomeDeliveryExpress {
        reader.beginObject()
        var deliveryCharges: DeliveryCharges? = null
        var deliverySlots: List<DeliveryExpressSlot>? = null
        var description: Description? = null
        var displayOrder: Int? = null
        var defaultSelected: Boolean? = null
        var type: String? = null
        var nextSlotStartDtUtc: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    // A key outside the table must be consumed together with its value, or the
                    // next hasNext or selectName call would land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deliveryCharges = nullableDeliveryChargesAdapter.fromJson(reader)
                1 -> deliverySlots = nullableListOfDeliveryExpressSlotAdapter
                    .fromJson(reader)
                2 -> description =
                    nullableDescriptionAdapter.fromJson(reader)
                3 -> displayOrder = nullableIntAdapter.fromJson(reader)
                4 -> defaultSelected =
                    nullableBooleanAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> nextSlotStartDtUtc = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HomeDeliveryExpress(
            deliveryCharges = deliveryCharges,
            deliverySlots = deliverySlots,
            description = description,
            displayOrder = displayOrder,
            defaultSelected = defaultSelected,
            type = type,
            nextSlotStartDtUtc = nextSlotStartDtUtc
        )
    }

    /**
     * Writes all seven names in a fixed order, which need not match the order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: HomeDeliveryExpress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryCharges")
        nullableDeliveryChargesAdapter
            .toJson(writer, value_.deliveryCharges)
        writer.name("deliverySlots")
        nullableListOfDeliveryExpressSlotAdapter
            .toJson(writer, value_.deliverySlots)
        writer.name("description")
        nullableDescriptionAdapter
            .toJson(writer, value_.description)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("defaultSelected")
        nullableBooleanAdapter
            .toJson(writer, value_.defaultSelected)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("nextSlotStartDtUtc")
        nullableStringAdapter
            .toJson(writer, value_.nextSlotStartDtUtc)
        writer.endObject()
    }

    /**
     * Identifies the adapter by its target type when it is printed, logged or named in an error.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(" + "HomeDeliveryExpress" + ")"
}
