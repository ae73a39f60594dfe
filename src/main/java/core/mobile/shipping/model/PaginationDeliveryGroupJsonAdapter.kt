/*
 * Converts PaginationDeliveryGroup to and from a JSON object with keys deliveryGroupId and
 * storePickUp. The id goes through a String? adapter, and the nested object goes through whatever
 * adapter Moshi resolves for PaginationStorePickup, so its format is defined there. Both
 * properties are nullable, so fromJson calls the primary constructor directly and needs no mask or
 * reflection.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationDeliveryGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationDeliveryGroup>() {

    /**
     * The position of each name is the number selectName returns, so reordering these names means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryGroupId", "storePickUp")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryGroupId")

    private val nullablePaginationStorePickupAdapter: JsonAdapter<PaginationStorePickup?> =
        moshi.adapter(PaginationStorePickup::class.java, emptySet(), "storePickUp")
    
    override fun toString(): String = "GeneratedJsonAdapter(PaginationDeliveryGroup)"
    
    override fun fromJson(reader: JsonReader): PaginationDeliveryGroup {
        // A key that never appears leaves its variable null, and a key seen twice keeps its last
        // value.
        var deliveryGroupId: String? = null
        var storePickUp: PaginationStorePickup? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryGroupId = nullableStringAdapter.fromJson(reader)
                1 -> storePickUp = nullablePaginationStorePickupAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginationDeliveryGroup(
            deliveryGroupId = deliveryGroupId, storePickUp = storePickUp
        )
    }

    /**
     * Writes both keys in a fixed order for every non-null value.
     */
    override fun toJson(writer: JsonWriter, value_: PaginationDeliveryGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryGroupId")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
        writer.name("storePickUp")
        nullablePaginationStorePickupAdapter.toJson(writer, value_.storePickUp)
        writer.endObject()
    }
}
