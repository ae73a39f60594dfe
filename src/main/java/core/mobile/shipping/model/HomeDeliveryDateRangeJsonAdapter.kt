/*
 * Converts HomeDeliveryDateRange to and from a JSON object by handing each field to a Moshi
 * adapter for that field's type. The adapters are built once in the constructor. fromJson reads
 * keys in any order, matching each against the options table by index, and skips keys it does not
 * know. toJson writes the eight keys in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeDeliveryDateRangeJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeDeliveryDateRange>() {

    /**
     * The position of each name here is the index selectName returns, so any reordering must be
     * matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryCharges",
        "deliverySlots",
        "description",
        "displayOrder",
        "defaultSelected",
        "type",
        "nextSlotStartDtUtc",
        "bestAvailableSlot"
    )

    private val nullableDeliveryChargesAdapter: JsonAdapter<DeliveryCharges?> = moshi.adapter(
        DeliveryCharges::class.java, setOf(), "deliveryCharges")

    /**
     * A parameterized List type lets Moshi build a list adapter that decodes each element as
     * DeliveryExpressSlot, rather than a list of untyped values.
     */
    private val nullableListOfDeliveryExpressSlotAdapter: JsonAdapter<List<DeliveryExpressSlot?>?> =
        moshi.adapter<List<DeliveryExpressSlot?>?>(
            Types.newParameterizedType(List::class.java, DeliveryExpressSlot::class.java),
            setOf(),
            "deliverySlots"
        )

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(
        Description::class.java, setOf(), "description")

    /**
     * javaObjectType selects the boxed Integer, so the adapter can return null; Int::class.java
     * would be the primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, setOf(), "displayOrder")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, setOf(), "defaultSelected")

    /**
     * Shared by type and nextSlotStartDtUtc, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "type")

    private val nullableBestAvailableSlotAdapter: JsonAdapter<BestAvailableSlot?> = moshi.adapter(
        BestAvailableSlot::class.java, setOf(), "bestAvailableSlot")

    @Suppress("nothing_to_inline", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): HomeDeliveryDateRange {
        reader.beginObject()
        // Every local starts null, so a key missing from the input leaves that property null in
        // the result.
        var deliveryCharges: DeliveryCharges? = null
        var deliverySlots: List<DeliveryExpressSlot?>? = null
        var description: Description? = null
        var displayOrder: Int? = null
        var defaultSelected: Boolean? = null
        var type: String? = null
        var nextSlotStartDtUtc: String? = null
        var bestAvailableSlot: BestAvailableSlot? = null

        // If a key appears twice, its later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed there.
            when (reader.selectName(options)) {
                0 -> deliveryCharges = nullableDeliveryChargesAdapter.fromJson(reader)
                1 -> deliverySlots = nullableListOfDeliveryExpressSlotAdapter.fromJson(reader)
                2 -> description = nullableDescriptionAdapter.fromJson(reader)
                3 -> displayOrder = nullableIntAdapter.fromJson(reader)
                4 -> defaultSelected = nullableBooleanAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> nextSlotStartDtUtc = nullableStringAdapter.fromJson(reader)
                7 -> bestAvailableSlot = nullableBestAvailableSlotAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its whole value, even a nested object or array,
                    // keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All properties are nullable, so construction never fails on absent data.
        return HomeDeliveryDateRange(
            deliveryCharges = deliveryCharges,
            deliverySlots = deliverySlots,
            description = description,
            displayOrder = displayOrder,
            defaultSelected = defaultSelected,
            type = type,
            nextSlotStartDtUtc = nextSlotStartDtUtc,
            bestAvailableSlot = bestAvailableSlot
        )
    }

    @Suppress("nothing_to_inline")
    override fun toJson(writer: JsonWriter, value_: HomeDeliveryDateRange?) {
        // A null top-level value is rejected rather than written as JSON null; callers needing
        // that must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is emitted on each call, in the same order as the options table; null fields
        // are passed to their adapters rather than skipped here.
        writer.beginObject()
        writer.name("deliveryCharges")
        nullableDeliveryChargesAdapter.toJson(writer, value_.deliveryCharges)
        writer.name("deliverySlots")
        nullableListOfDeliveryExpressSlotAdapter.toJson(writer, value_.deliverySlots)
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
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the handled type, useful when adapters appear in logs or
     * debugger output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeDeliveryDateRange)"
    }
}
