/*
 * Converts Pickup to and from a JSON object, passing values to Moshi adapters for String and
 * ShippingAddress. Every field is nullable, so reading never fails on a missing or null key;
 * absent keys simply stay null. Unknown keys are skipped, and a repeated key keeps its last value.
 * Writing always emits all three keys in order and writes null where a field is null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PickupJsonAdapter(moshi: Moshi) : JsonAdapter<Pickup>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Pickup" + ")"
    }

    /**
     * The position in this list is the index matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pickupPointId", "pickupCounterId", "pickupPointAddress")

    /**
     * One String adapter serves both pickupPointId and pickupCounterId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pickupPointId")

    private val nullableShippingAddressAdapter: JsonAdapter<ShippingAddress?> = moshi.adapter(ShippingAddress::class.java, emptySet(),
            "pickupPointAddress")

    override fun fromJson(reader: JsonReader): Pickup {
        var pickupPointId: String? = null
        var pickupCounterId: String? = null
        var pickupPointAddress: ShippingAddress? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pickupPointId = nullableStringAdapter.fromJson(reader)
                1 -> pickupCounterId = nullableStringAdapter.fromJson(reader)
                2 -> pickupPointAddress = nullableShippingAddressAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Pickup(
                pickupPointId = pickupPointId,
                pickupCounterId = pickupCounterId,
                pickupPointAddress = pickupPointAddress
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pickup?) {
        // A null Pickup is rejected here; writing a null value needs the adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickupPointId")
        nullableStringAdapter.toJson(writer, value_.pickupPointId)
        writer.name("pickupCounterId")
        nullableStringAdapter.toJson(writer, value_.pickupCounterId)
        writer.name("pickupPointAddress")
        nullableShippingAddressAdapter.toJson(writer, value_.pickupPointAddress)
        writer.endObject()
    }
}
