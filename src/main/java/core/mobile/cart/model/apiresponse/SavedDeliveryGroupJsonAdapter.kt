/*
 * Maps SavedDeliveryGroup to and from a JSON object with four keys. The two string keys share one
 * adapter, while shippingAddress and pickup are nested objects decoded by adapters for their own
 * types, taken from the Moshi instance at construction. fromJson collects the values in local
 * variables and creates the SavedDeliveryGroup only after endObject. toJson writes the keys back
 * in option order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import core.mobile.shipping.model.Pickup
import helpers.StringBuilderAppender

class SavedDeliveryGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SavedDeliveryGroup>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson rely on that
     * numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryGroupId",
        "deliveryMethod",
        "shippingAddress",
        "pickup"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "deliveryGroupId", "adapter(...)")

    /**
     * Decodes the whole nested shippingAddress object in one call, leaving the reader just past
     * it.
     */
    private val nullableShippingAddressAdapter: JsonAdapter<ShippingAddress?> = StringBuilderAppender.adapter(moshi, ShippingAddress::class.java, "shippingAddress", "adapter(...)")

    private val nullablePickupAdapter: JsonAdapter<Pickup?> = StringBuilderAppender.adapter(moshi, Pickup::class.java, "pickup", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(40, "GeneratedJsonAdapter(SavedDeliveryGroup)")

    /**
     * A missing key leaves its field null; for {"deliveryMethod":"PICKUP"} the result has
     * deliveryMethod set and the other three fields null.
     */
    override fun fromJson(reader: JsonReader): SavedDeliveryGroup {
        reader.beginObject()
        var deliveryGroupId: String? = null
        var deliveryMethod: String? = null
        var shippingAddress: ShippingAddress? = null
        var pickup: Pickup? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deliveryGroupId = nullableStringAdapter.fromJson(reader)
                1 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                2 -> shippingAddress = nullableShippingAddressAdapter.fromJson(reader)
                3 -> pickup = nullablePickupAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SavedDeliveryGroup(
            deliveryGroupId,
            deliveryMethod,
            shippingAddress,
            pickup
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavedDeliveryGroup?) {
        if (value_ == null) {
            // Null input is rejected with a NullPointerException instead of being written as a
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryGroupId")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
        writer.name("deliveryMethod")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("shippingAddress")
        nullableShippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("pickup")
        nullablePickupAdapter.toJson(writer, value_.pickup)
        writer.endObject()
    }
}
