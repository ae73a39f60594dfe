/*
 * Converts DeliverySlotStore to and from a JSON object with six named keys, one per property.
 * fromJson matches each key against the options table by index, hands the value to the adapter for
 * that property's type, and builds the object once the closing brace is read. toJson writes the
 * same six keys in declaration order. The nested adapters are fetched from the Moshi instance
 * once, when the adapter is built, and reused for every call.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliverySlotStoreJsonAdapter(moshi: Moshi) : JsonAdapter<DeliverySlotStore>() {
    /**
     * Order matters: selectName returns a key's position in this list, and the when branches in
     * fromJson rely on 0 to 5 matching these names in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryCost",
            "description",
            "slotId",
            "slotDate",
            "siteToStore",
            "quickStorePickupNode")

    private val nullableDeliveryChargesAdapter: JsonAdapter<DeliveryCharges?> = moshi.adapter<DeliveryCharges?>(DeliveryCharges::class.java, setOf(), "deliveryCost")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter<Description?>(Description::class.java, setOf(), "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "slotId")

    private val nullableStoreSlotDateAdapter: JsonAdapter<StoreSlotDate?> = moshi.adapter<StoreSlotDate?>(StoreSlotDate::class.java, setOf(), "slotDate")

    /**
     * Shared by siteToStore and quickStorePickupNode; the boxed Boolean type lets a JSON null be
     * kept as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(), "siteToStore")
    /**
     * Capacity 39 is the exact label length: 21 for the prefix, 17 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeliverySlotStore").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliverySlotStore {
        var deliveryCost: DeliveryCharges? = null
        var description: Description? = null
        var slotId: String? = null
        var slotDate: StoreSlotDate? = null
        var siteToStore: Boolean? = null
        var quickStorePickupNode: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a repeated key overwrites the earlier value, and a
            // missing key leaves its property null.
            when (reader.selectName(options)) {
                0 -> deliveryCost = nullableDeliveryChargesAdapter.fromJson(reader)
                1 -> description = nullableDescriptionAdapter.fromJson(reader)
                2 -> slotId = nullableStringAdapter.fromJson(reader)
                3 -> slotDate = nullableStoreSlotDateAdapter.fromJson(reader)
                4 -> siteToStore = nullableBooleanAdapter.fromJson(reader)
                5 -> quickStorePickupNode = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliverySlotStore(deliveryCost, description, slotId, slotDate, siteToStore, quickStorePickupNode)
    }

    override fun toJson(writer: JsonWriter, value_: DeliverySlotStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryCost")
        nullableDeliveryChargesAdapter.toJson(writer, value_.deliveryCost)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.name("slotDate")
        nullableStoreSlotDateAdapter.toJson(writer, value_.slotDate)
        writer.name("siteToStore")
        nullableBooleanAdapter.toJson(writer, value_.siteToStore)
        writer.name("quickStorePickupNode")
        nullableBooleanAdapter.toJson(writer, value_.quickStorePickupNode)
        writer.endObject()
    }
}
