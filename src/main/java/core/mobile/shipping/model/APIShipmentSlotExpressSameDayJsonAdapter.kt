/*
 * Reads and writes an APIShipmentSlotExpressSameDay as a JSON object with the keys "90min", "EX"
 * and "SD", each holding a DeliverySlots value or null. fromJson matches each key against options
 * by position, stores the result in one of three locals, and builds the object once the JSON
 * object closes. toJson writes the same three keys in the same order. A single DeliverySlots
 * adapter, taken from the Moshi instance at construction, serves all three keys.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ktlint-disable */
class APIShipmentSlotExpressSameDayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIShipmentSlotExpressSameDay>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, so the branches in fromJson must keep
     * this order. The key "90min" maps to the property ninetyMin because a Kotlin name cannot
     * begin with a digit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("90min", "EX", "SD")

    private val nullableDeliverySlotsAdapter: JsonAdapter<DeliverySlots?> =
        moshi.adapter(
            DeliverySlots::class.java,
            emptySet(),
            "ninetyMin",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APIShipmentSlotExpressSameDay)"

    override fun fromJson(reader: JsonReader): APIShipmentSlotExpressSameDay {
        var ninetyMin: DeliverySlots? = null
        var EX: DeliverySlots? = null
        var SD: DeliverySlots? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ninetyMin = nullableDeliverySlotsAdapter.fromJson(reader)
                1 -> EX = nullableDeliverySlotsAdapter.fromJson(reader)
                2 -> SD = nullableDeliverySlotsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIShipmentSlotExpressSameDay(
            ninetyMin = ninetyMin,
            EX = EX,
            SD = SD,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: APIShipmentSlotExpressSameDay?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("90min")
        nullableDeliverySlotsAdapter.toJson(writer, value_.ninetyMin)
        writer.name("EX")
        nullableDeliverySlotsAdapter.toJson(writer, value_.EX)
        writer.name("SD")
        nullableDeliverySlotsAdapter.toJson(writer, value_.SD)
        writer.endObject()
    }
}
