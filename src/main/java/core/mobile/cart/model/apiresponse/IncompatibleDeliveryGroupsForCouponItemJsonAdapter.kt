/*
 * Converts IncompatibleDeliveryGroupsForCouponItem to and from a JSON object with deliveryGroupId
 * and cartLineIds keys through Moshi. fromJson reads the keys in any order and sends each one to
 * either a string adapter or a string-list adapter, skipping unknown keys. toJson writes both keys
 * in a fixed order and rejects a null item.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IncompatibleDeliveryGroupsForCouponItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncompatibleDeliveryGroupsForCouponItem>() {
    /**
     * Positions here match the 0 and 1 branches of fromJson, so reordering these names changes
     * which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryGroupId", "cartLineIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "deliveryGroupId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cartLineIds")

    override fun toString(): String =
        "GeneratedJsonAdapter(IncompatibleDeliveryGroupsForCouponItem)"

    override fun fromJson(reader: JsonReader): IncompatibleDeliveryGroupsForCouponItem {
        var deliveryGroupId: String? = null
        var cartLineIds: List<String>? = null
        reader.beginObject()
        // An absent key leaves its field null. A repeated key overwrites the earlier value: for
        // example, two cartLineIds arrays keep only the second.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deliveryGroupId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    cartLineIds = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IncompatibleDeliveryGroupsForCouponItem(
            deliveryGroupId = deliveryGroupId,
            cartLineIds = cartLineIds
        )
    }



    override fun toJson(writer: JsonWriter, value_: IncompatibleDeliveryGroupsForCouponItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryGroupId")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
        writer.name("cartLineIds")
        nullableListOfStringAdapter.toJson(writer, value_.cartLineIds)
        writer.endObject()
    }
}
