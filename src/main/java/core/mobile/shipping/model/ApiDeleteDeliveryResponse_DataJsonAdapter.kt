/*
 * Reads and writes the data wrapper of a delete-delivery reply, whose only kept key is cart. Every
 * other key is skipped, and a missing or null cart leaves the field null. The nested cart is
 * delegated to an adapter resolved from Moshi, which in turn handles totalPrices, so reading
 * {"cart":{"totalPrices":null}} goes through both adapters.
 */
package core.mobile.shipping.model

import core.mobile.shipping.model.ApiDeleteDeliveryResponse.Cart
import core.mobile.shipping.model.ApiDeleteDeliveryResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDeleteDeliveryResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    /**
     * Only cart is matched; selectName returns -1 for every other key, and those keys are dropped
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart")

    /**
     * The adapter is typed as nullable Cart, so fromJson may return null without throwing.
     */
    private val nullableCartAdapter: JsonAdapter<Cart?> = moshi.adapter(
        Cart::class.java,
        emptySet(),
        "cart"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDeleteDeliveryResponse.Data)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Data {
        var cart: Cart? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each pass consumes exactly one name and one value, so the loop ends when the object
            // has no more keys.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here stores null rather than throwing, and a later duplicate key
                    // overwrites an earlier one.
                    cart = nullableCartAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: {"other":1} skips the unknown key and returns Data(cart = null).
        return Data(cart = cart)
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        nullableCartAdapter.toJson(writer, value_.cart)
        writer.endObject()
    }
}
