/*
 * Reads and writes StorePickUp as a JSON object through Moshi. The constructor gets each
 * property's adapter once from the Moshi instance. Nested objects such as DeliveryCharges and
 * BestAvailableSlot go to the adapters for their own types. fromJson collects the nine properties
 * in local variables, skips unknown names, and then builds the object. toJson writes all nine
 * names in the same order as the options list.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ConstantConditions", "LocalVariableName")
class StorePickUpJsonAdapter(moshi: Moshi) : JsonAdapter<StorePickUp>() {

    /**
     * The index order is fixed: selectName yields 0 for type through 8 for defaultSelectedStores,
     * matching the when branches below. To add a property, append its name here and add a branch
     * in fromJson and a write in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "displayOrder", "defaultSelected", "deliveryCharges",
        "description", "pickupOptions", "nextSlotStartDtUtc", "bestAvailableSlot",
        "defaultSelectedStores"
    )

    /**
     * type and nextSlotStartDtUtc share this adapter, although it is requested under the name
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )
    /**
     * The boxed Integer type lets a JSON null decode to null instead of failing, as the primitive
     * int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "displayOrder"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "defaultSelected"
    )
    /**
     * Nested models are decoded by whatever adapter Moshi resolves for their class.
     */
    private val nullableDeliveryChargesAdapter: JsonAdapter<DeliveryCharges?> = moshi.adapter(
        DeliveryCharges::class.java, emptySet(), "deliveryCharges"
    )
    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(
        Description::class.java, emptySet(), "description"
    )
    private val nullablePickupOptionAdapter: JsonAdapter<PickupOption?> = moshi.adapter(
        PickupOption::class.java, emptySet(), "pickupOptions"
    )
    private val nullableBestAvailableSlotAdapter: JsonAdapter<BestAvailableSlot?> = moshi.adapter(
        BestAvailableSlot::class.java, emptySet(), "bestAvailableSlot"
    )
    private val nullableDefaultSelectedStoresAdapter: JsonAdapter<DefaultSelectedStores?> = moshi.adapter(
        DefaultSelectedStores::class.java, emptySet(), "defaultSelectedStores"
    )

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("StorePickUp").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): StorePickUp {
        // Each property starts null and stays null when its key is missing. If a key repeats, its
        // last value wins.
        var type: String? = null
        var displayOrder: Int? = null
        var defaultSelected: Boolean? = null
        var deliveryCharges: DeliveryCharges? = null
        var description: Description? = null
        var pickupOptions: PickupOption? = null
        var nextSlotStartDtUtc: String? = null
        var bestAvailableSlot: BestAvailableSlot? = null
        var defaultSelectedStores: DefaultSelectedStores? = null
        reader.beginObject()
        // For {"displayOrder":2,"type":"PICKUP","unknown":{}} selectName gives 1, 0 and -1. So
        // displayOrder is 2, type is PICKUP, the unknown object is skipped whole, and the other
        // seven properties stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // skipName must come before skipValue, because the reader is still positioned
                    // on the name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    displayOrder = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    defaultSelected = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    deliveryCharges = nullableDeliveryChargesAdapter.fromJson(reader)
                }
                4 -> {
                    description = nullableDescriptionAdapter.fromJson(reader)
                }
                5 -> {
                    pickupOptions = nullablePickupOptionAdapter.fromJson(reader)
                }
                6 -> {
                    nextSlotStartDtUtc = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    bestAvailableSlot = nullableBestAvailableSlotAdapter.fromJson(reader)
                }
                8 -> {
                    defaultSelectedStores = nullableDefaultSelectedStoresAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace, so the reader is left after this object for any enclosing
        // adapter.
        reader.endObject()
        return StorePickUp(
            type, displayOrder, defaultSelected, deliveryCharges, description, pickupOptions,
            nextSlotStartDtUtc, bestAvailableSlot, defaultSelectedStores
        )
    }

    override fun toJson(writer: JsonWriter, value_: StorePickUp?) {
        // A null model is rejected here, but nullable properties inside a model are still passed
        // on to their adapters as null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the options order. Whether null properties appear in the output
        // depends on the writer's null serialization setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("defaultSelected")
        nullableBooleanAdapter.toJson(writer, value_.defaultSelected)
        writer.name("deliveryCharges")
        nullableDeliveryChargesAdapter.toJson(writer, value_.deliveryCharges)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("pickupOptions")
        nullablePickupOptionAdapter.toJson(writer, value_.pickupOptions)
        writer.name("nextSlotStartDtUtc")
        nullableStringAdapter.toJson(writer, value_.nextSlotStartDtUtc)
        writer.name("bestAvailableSlot")
        nullableBestAvailableSlotAdapter.toJson(writer, value_.bestAvailableSlot)
        writer.name("defaultSelectedStores")
        nullableDefaultSelectedStoresAdapter.toJson(writer, value_.defaultSelectedStores)
        writer.endObject()
    }
}
