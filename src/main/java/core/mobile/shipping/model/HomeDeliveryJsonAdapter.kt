/*
 * Converts HomeDelivery objects to and from JSON objects with Moshi, following the same pattern as
 * the express adapter but adding a bestAvailableSlot field. Sub-adapters are created once in the
 * constructor and reused on every call. fromJson maps keys to fields through each name's index in
 * the options table. toJson writes the seven names in that same order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<HomeDelivery>() {

    /**
     * Here nextSlotStartDtUtc is index 4 and type is index 5, the reverse of the express adapter,
     * so the when branches below follow this list and not the other file's.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deliveryCharges", "deliverySlots", "description",
            "displayOrder", "nextSlotStartDtUtc", "type", "bestAvailableSlot"
        )

    private val nullableDeliveryChargesAdapter: JsonAdapter<DeliveryCharges?> = moshi
        .adapter(DeliveryCharges::class.java, emptySet(), "deliveryCharges")

    /**
     * The element type is declared nullable, matching the List<DeliverySlot?> local variable that
     * fromJson fills.
     */
    private val nullableListOfDeliverySlotAdapter: JsonAdapter<List<DeliverySlot?>?> = moshi
        .adapter(
            Types.newParameterizedType(
                List::class.java,
                DeliverySlot::class.java
            ), emptySet(), "deliverySlots"
        )

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi
        .adapter(Description::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "displayOrder")

    /**
     * Shared by nextSlotStartDtUtc and type; the field name passed here does not tie it to either
     * branch.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextSlotStartDtUtc")

    private val nullableBestAvailableSlotAdapter: JsonAdapter<BestAvailableSlot?> = moshi
        .adapter(BestAvailableSlot::class.java, emptySet(), "bestAvailableSlot")

    /**
     * Each field stays null unless its key appears, and a key seen twice keeps its last value.
     * Input {"bestAvailableSlot":null,"displayOrder":2} gives displayOrder 2, with every other
     * property, including bestAvailableSlot, null.
     */
    override fun fromJson(reader: JsonReader): HomeDelivery {
        reader.beginObject()
        var deliveryCharges: DeliveryCharges? = null
        var deliverySlots: List<DeliverySlot?>? = null
        var description: Description? = null
        var displayOrder: Int? = null
        var nextSlotStartDtUtc: String? = null
        var type: String? = null
        var bestAvailableSlot: BestAvailableSlot? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    // Unmatched keys are skipped together with their values so that the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deliveryCharges = nullableDeliveryChargesAdapter.fromJson(reader)
                1 -> deliverySlots = nullableListOfDeliverySlotAdapter.fromJson(reader)
                2 -> description =
                    nullableDescriptionAdapter.fromJson(reader)
                3 -> displayOrder = nullableIntAdapter.fromJson(reader)
                4 -> nextSlotStartDtUtc = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> bestAvailableSlot =
                    nullableBestAvailableSlotAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HomeDelivery(
            deliveryCharges = deliveryCharges,
            deliverySlots = deliverySlots,
            description = description,
            displayOrder = displayOrder,
            nextSlotStartDtUtc = nextSlotStartDtUtc,
            type = type,
            bestAvailableSlot = bestAvailableSlot
        )
    }

    /**
     * Output always has the seven names in the options order, whatever the key order of the input.
     * A null argument is rejected before any output begins.
     */
    override fun toJson(writer: JsonWriter, value_: HomeDelivery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryCharges")
        nullableDeliveryChargesAdapter
            .toJson(writer, value_.deliveryCharges)
        writer.name("deliverySlots")
        nullableListOfDeliverySlotAdapter
            .toJson(writer, value_.deliverySlots)
        writer.name("description")
        nullableDescriptionAdapter
            .toJson(writer, value_.description)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("nextSlotStartDtUtc")
        nullableStringAdapter
            .toJson(writer, value_.nextSlotStartDtUtc)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("bestAvailableSlot")
        nullableBestAvailableSlotAdapter
            .toJson(writer, value_.bestAvailableSlot)
        writer.endObject()
    }

    /**
     * Gives this adapter a readable identity when it is printed or logged.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(" + "HomeDelivery" + ")"
}
