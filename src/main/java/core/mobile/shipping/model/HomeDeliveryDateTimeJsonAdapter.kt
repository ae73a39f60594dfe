/*
 * Converts HomeDeliveryDateTime to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks the given Moshi instance for one child adapter per property type, and both
 * fromJson and toJson send each property through its matching adapter. Reading matches keys by
 * index against a fixed options table, skips keys it does not know and leaves absent keys null.
 * Writing walks all nine properties in the same fixed order as the data class declares them.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeDeliveryDateTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDeliveryDateTime>() {
    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the when branches in fromJson; inserting or reordering a name shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryCharges",
        "deliverySlots",
        "description",
        "displayOrder",
        "defaultSelected",
        "type",
        "nextSlotStartDtUtc",
        "bestAvailableSlot",
        "defaultSelectedSlot",
    )

    /**
     * Each child adapter is looked up once at construction and reused for every read and write;
     * the last argument labels the lookup with the property name.
     */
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
     * The boxed Integer type is requested so displayOrder can hold a JSON null, which the
     * primitive int type could not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "displayOrder",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "defaultSelected",
    )

    /**
     * Shared by both string properties, type and nextSlotStartDtUtc, even though its label names
     * only type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    private val nullableBestAvailableSlotAdapter: JsonAdapter<BestAvailableSlot?> = moshi.adapter(
        BestAvailableSlot::class.java,
        emptySet(),
        "bestAvailableSlot",
    )

    /**
     * Separate from the list adapter above: this one reads and writes a single DeliverySlot object
     * for defaultSelectedSlot.
     */
    private val nullableDeliverySlotAdapter: JsonAdapter<DeliverySlot?> = moshi.adapter(
        DeliverySlot::class.java,
        emptySet(),
        "defaultSelectedSlot",
    )

    override fun toString(): String {
        // The 42 is only the builder's starting capacity; the result is
        // GeneratedJsonAdapter(HomeDeliveryDateTime).
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("HomeDeliveryDateTime")
            append(')')
        }
    }

    /**
     * Every property starts at null and is set only when its key appears, so an empty object {}
     * yields an instance with all nine fields null; a key repeated in the input overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): HomeDeliveryDateTime {
        var deliveryCharges: DeliveryCharges? = null
        var deliverySlots: List<DeliverySlot>? = null
        var description: Description? = null
        var displayOrder: Int? = null
        var defaultSelected: Boolean? = null
        var type: String? = null
        var nextSlotStartDtUtc: String? = null
        var bestAvailableSlot: BestAvailableSlot? = null
        var defaultSelectedSlot: DeliverySlot? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the next name in options, or -1 if it is not there;
            // for example "type" gives 5 and "nextSlotStartDtUtc" gives 6.
            when (reader.selectName(options)) {
                0 -> deliveryCharges = nullableDeliveryChargesAdapter.fromJson(reader)
                1 -> deliverySlots = nullableListOfDeliverySlotAdapter.fromJson(reader)
                2 -> description = nullableDescriptionAdapter.fromJson(reader)
                3 -> displayOrder = nullableIntAdapter.fromJson(reader)
                4 -> defaultSelected = nullableBooleanAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> nextSlotStartDtUtc = nullableStringAdapter.fromJson(reader)
                7 -> bestAvailableSlot = nullableBestAvailableSlotAdapter.fromJson(reader)
                8 -> defaultSelectedSlot = nullableDeliverySlotAdapter.fromJson(reader)

                -1 -> {
                    // Both the name and its value must be consumed, or the next pass of the loop
                    // would read the leftover value as if it were a name; extra fields from the
                    // server are dropped this way instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object leaves the reader on the token after it, ready for the caller.
        reader.endObject()

        return HomeDeliveryDateTime(
            deliveryCharges = deliveryCharges,
            deliverySlots = deliverySlots,
            description = description,
            displayOrder = displayOrder,
            defaultSelected = defaultSelected,
            type = type,
            nextSlotStartDtUtc = nextSlotStartDtUtc,
            bestAvailableSlot = bestAvailableSlot,
            defaultSelectedSlot = defaultSelectedSlot,
        )
    }

    /**
     * A null instance is refused here instead of being written as JSON null; the message points
     * callers to the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: HomeDeliveryDateTime?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Names go out in declaration order, and each value passes through the same child adapter
        // used for reading, so a read followed by a write keeps each value's shape.
        writer.beginObject()
        writer.name("deliveryCharges")
        nullableDeliveryChargesAdapter.toJson(writer, value_.deliveryCharges)
        writer.name("deliverySlots")
        nullableListOfDeliverySlotAdapter.toJson(writer, value_.deliverySlots)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("defaultSelected")
        nullableBooleanAdapter.toJson(writer, value_.defaultSelected)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("nextSlotStartDtUtc")
        nullableStringAdapter.toJson(writer, value_.nextSlotStartDtUtc)
        writer.name("bestAvailableSlot")
        nullableBestAvailableSlotAdapter.toJson(writer, value_.bestAvailableSlot)
        writer.name("defaultSelectedSlot")
        nullableDeliverySlotAdapter.toJson(writer, value_.defaultSelectedSlot)
        writer.endObject()
    }
}
