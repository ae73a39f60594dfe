/*
 * Converts APIShippingDiscount to and from a JSON object with five keys named like its properties.
 * At construction it asks Moshi for one nullable adapter per property type, and both directions
 * hand each value to those adapters. fromJson collects results into locals while walking the
 * object's keys, then builds the discount. toJson writes the five keys in a fixed order. Every
 * property is nullable, so no key is required and none is checked for presence.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ktlint-disable */
class APIShippingDiscountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIShippingDiscount>() {
    /**
     * selectName returns the index of the matched key in this list, and the when in fromJson
     * relies on that order. Adding a key therefore means adding a branch with the same index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deliveryGroupId",
            "homeDeliverySpecificDateTime",
            "homeDeliveryDateRange",
            "expressSameDayDelivery",
            "storePickUp",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deliveryGroupId",
        )
    private val nullableAPIShipmentDateTimeAdapter: JsonAdapter<APIShipmentDateTime?> =
        moshi.adapter(
            APIShipmentDateTime::class.java,
            emptySet(),
            "homeDeliverySpecificDateTime",
        )
    private val nullableDeliverySlotsAdapter: JsonAdapter<DeliverySlots?> =
        moshi.adapter(
            DeliverySlots::class.java,
            emptySet(),
            "homeDeliveryDateRange",
        )
    private val nullableAPIShipmentSlotExpressSameDayAdapter:
        JsonAdapter<APIShipmentSlotExpressSameDay?> =
        moshi.adapter(
            APIShipmentSlotExpressSameDay::class.java,
            emptySet(),
            "expressSameDayDelivery",
        )
    private val nullableStorePickUpDiscountAdapter: JsonAdapter<StorePickUpDiscount?> =
        moshi.adapter(
            StorePickUpDiscount::class.java,
            emptySet(),
            "storePickUp",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APIShippingDiscount)"

    override fun fromJson(reader: JsonReader): APIShippingDiscount {
        // The locals start as null, so a key absent from the JSON leaves its property null. If a
        // key appears twice, the later value overwrites the earlier one.
        var deliveryGroupId: String? = null
        var homeDeliverySpecificDateTime: APIShipmentDateTime? = null
        var homeDeliveryDateRange: DeliverySlots? = null
        var expressSameDayDelivery: APIShipmentSlotExpressSameDay? = null
        var storePickUp: StorePickUpDiscount? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryGroupId = nullableStringAdapter.fromJson(reader)
                1 -> homeDeliverySpecificDateTime = nullableAPIShipmentDateTimeAdapter.fromJson(reader)
                2 -> homeDeliveryDateRange = nullableDeliverySlotsAdapter.fromJson(reader)
                3 -> expressSameDayDelivery = nullableAPIShipmentSlotExpressSameDayAdapter.fromJson(reader)
                4 -> storePickUp = nullableStorePickUpDiscountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace before the discount is
        // built. This leaves the reader positioned just after this object for whatever encloses
        // it.
        reader.endObject()
        return APIShippingDiscount(
            deliveryGroupId = deliveryGroupId,
            homeDeliverySpecificDateTime = homeDeliverySpecificDateTime,
            homeDeliveryDateRange = homeDeliveryDateRange,
            expressSameDayDelivery = expressSameDayDelivery,
            storePickUp = storePickUp,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: APIShippingDiscount?,
    ) {
        // A null discount cannot be written directly. Callers get this exception unless the
        // adapter is wrapped with nullSafe(), which handles null itself before delegating here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryGroupId")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
        writer.name("homeDeliverySpecificDateTime")
        nullableAPIShipmentDateTimeAdapter.toJson(writer, value_.homeDeliverySpecificDateTime)
        writer.name("homeDeliveryDateRange")
        nullableDeliverySlotsAdapter.toJson(writer, value_.homeDeliveryDateRange)
        writer.name("expressSameDayDelivery")
        nullableAPIShipmentSlotExpressSameDayAdapter.toJson(writer, value_.expressSameDayDelivery)
        writer.name("storePickUp")
        nullableStorePickUpDiscountAdapter.toJson(writer, value_.storePickUp)
        writer.endObject()
    }
}
