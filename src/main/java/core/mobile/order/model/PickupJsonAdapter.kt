/*
 * Maps Pickup to and from a two-key JSON object. The nested address goes to the PickupPointAddress
 * adapter that Moshi supplies, and the identifier goes to a String adapter. Reading accepts keys
 * in any order, leaves missing keys null and skips unknown keys. Writing emits both keys in a
 * fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PickupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Pickup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pickupPointAddress", "pickupPointId")

    private val nullablePickupPointAddressAdapter: JsonAdapter<PickupPointAddress?> =
        moshi.adapter(PickupPointAddress::class.java, emptySet(), "pickupPointAddress")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pickupPointId")

    /**
     * 28 matches the output length: 21 for the prefix, 6 for Pickup and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Pickup").append(')')
    }

    override fun fromJson(reader: JsonReader): Pickup {
        reader.beginObject()
        var pickupPointAddress: PickupPointAddress? = null
        var pickupPointId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The whole nested address object is decoded by its own adapter, which must leave
                // the reader just past that value for the loop to continue.
                0 -> pickupPointAddress = nullablePickupPointAddressAdapter.fromJson(reader)
                1 -> pickupPointId = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return Pickup(pickupPointAddress = pickupPointAddress, pickupPointId = pickupPointId)
    }

    /**
     * A null Pickup throws, so it must be wrapped with nullSafe to write null, while a null
     * address or id is passed on to its own adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Pickup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickupPointAddress")
        nullablePickupPointAddressAdapter.toJson(writer, value_.pickupPointAddress)
        writer.name("pickupPointId")
        nullableStringAdapter.toJson(writer, value_.pickupPointId)
        writer.endObject()
    }
}
