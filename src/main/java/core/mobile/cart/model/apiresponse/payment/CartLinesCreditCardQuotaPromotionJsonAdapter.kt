/*
 * Converts a JSON object with cartLineId and count properties to and from
 * CartLinesCreditCardQuotaPromotion using Moshi. Construction fetches one nullable adapter per
 * property from the Moshi instance. fromJson matches each name against a fixed option table and
 * hands its value to the matching adapter, while toJson writes both names in a fixed order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartLinesCreditCardQuotaPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<CartLinesCreditCardQuotaPromotion>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cartLineId", "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cartLineId"
    )
    /**
     * The boxed Integer type is used so that a JSON null can be read into count; the primitive int
     * class would not allow it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "count"
    )

    override fun fromJson(reader: JsonReader): CartLinesCreditCardQuotaPromotion {
        var cartLineId: String? = null
        // Properties absent from the input stay null, and if a name repeats, the last value read
        // wins.
        var count: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                // Unknown property: skip its name and value
                reader.skipName()
                reader.skipValue()
            } else {
                if (index == 0) {
                    cartLineId = nullableStringAdapter.fromJson(reader)
                } else if (index == 1) {
                    count = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return CartLinesCreditCardQuotaPromotion(cartLineId, count)
    }

    override fun toJson(writer: JsonWriter, value_: CartLinesCreditCardQuotaPromotion?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("cartLineId")
        nullableStringAdapter.toJson(writer, value.cartLineId)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(55) { append("GeneratedJsonAdapter(CartLinesCreditCardQuotaPromotion)") }
    }
}
