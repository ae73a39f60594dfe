/*
 * Converts HomeDeliveryEconomic to and from JSON with Moshi's streaming API, in the same way as
 * the date-time adapter but for five properties. Child adapters are built once from the Moshi
 * instance passed in. fromJson maps each key by its options index and skips the rest, while toJson
 * writes the five names in declaration order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
class HomeDeliveryEconomicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDeliveryEconomic>() {
    /**
     * Positions 0 to 4 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryCharges",
        "deliverySlots",
        "description",
        "displayOrder",
        "type",
    )
    private val nullableDeliveryChargesAdapter: JsonAdapter<DeliveryCharges?> = moshi.adapter(
        DeliveryCharges::class.java,
        emptySet(),
        "deliveryCharges",
    )
    private val nullableListOfDeliverySlotAdapter: JsonAdapter<List<DeliverySlot>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DeliverySlot::class.java),
        emptySet(),
        "deliverySlots",
    )
    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(
        Description::class.java,
        emptySet(),
        "description",
    )
    /**
     * Uses the boxed Integer type so displayOrder can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "displayOrder",
    )

    /**
     * In this adapter the string adapter serves only the type property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("HomeDeliveryEconomic")
            append(')')
        }
    }

    /**
     * Keys that are absent stay null, and when a key is repeated the last value wins.
     */
    override fun fromJson(reader: JsonReader): HomeDeliveryEconomic {
        var deliveryCharges: DeliveryCharges? = null
        var deliverySlots: List<DeliverySlot>? = null
        var description: Description? = null
        var displayOrder: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example "displayOrder" gives 3 and is read as a nullable Int, while
            // "nextSlotStartDtUtc", which this options table lacks, gives -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> deliveryCharges = nullableDeliveryChargesAdapter.fromJson(reader)
                1 -> deliverySlots = nullableListOfDeliverySlotAdapter.fromJson(reader)
                2 -> description = nullableDescriptionAdapter.fromJson(reader)
                3 -> displayOrder = nullableIntAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)


                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, or the next selectName would land on it
                    // instead of on a name.
                    reader.skipValue()
                }
            }
        }
        // Closes the object so the reader is left on the parent's next token.
        reader.endObject()
        return HomeDeliveryEconomic(
            deliveryCharges = deliveryCharges,
            deliverySlots = deliverySlots,
            description = description,
            displayOrder = displayOrder,
            type = type,
        )
    }

    /**
     * Throws on a null instance rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: HomeDeliveryEconomic?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // A missing value is handed to its child adapter as null; no name is left out at this
        // level.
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
