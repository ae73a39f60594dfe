/*
 * Converts StoreIdBasedDiscount to and from a two-key JSON object with Moshi. The nested discount
 * goes to a DeliverySlots adapter and the store id to a String adapter; both are obtained once at
 * construction. toJson writes discount and then storeId. fromJson reads the keys in any order by
 * their index in options and builds the data class from whatever it found.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

/** ADAPTER for [StoreIdBasedDiscount] */
class StoreIdBasedDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<StoreIdBasedDiscount>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("discount", "storeId")

    private val nullableDeliverySlotsAdapter: JsonAdapter<DeliverySlots?> =
        StringBuilderAppender.adapter(moshi, DeliverySlots::class.java, "discount", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "storeId", "adapter(...)")


    override fun toJson(writer: JsonWriter, value_: StoreIdBasedDiscount?) {
        // Null input is rejected here; wrap the adapter with nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("discount")
            this.nullableDeliverySlotsAdapter.toJson(writer, value_.discount)
            writer.name("storeId")
            this.nullableStringAdapter.toJson(writer, value_.storeId)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringBuilderAppender.buildString(42, "GeneratedJsonAdapter(StoreIdBasedDiscount)")
    }

    override fun fromJson(reader: JsonReader): StoreIdBasedDiscount {
        reader.beginObject()
        var discount: DeliverySlots? = null
        var storeId: String? = null

        while (reader.hasNext()) {
            // Index 0 is discount and index 1 is storeId, following the options order, and -1
            // skips an unknown key's name and value. For example, {"storeId":"7","x":[]} yields a
            // null discount and storeId "7". A missing key stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> discount = nullableDeliverySlotsAdapter.fromJson(reader)
                1 -> storeId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StoreIdBasedDiscount(discount, storeId)
    }

}
