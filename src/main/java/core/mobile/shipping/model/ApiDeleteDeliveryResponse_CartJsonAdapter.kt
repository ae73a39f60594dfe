/*
 * Maps the cart inside a delete-delivery reply, reading only its totalPrices key and ignoring
 * every other key the cart object carries. The nested TotalPrices is parsed by an adapter that
 * Moshi resolves when this adapter is built. A missing key and an explicit null both yield a Cart
 * whose totalPrices is null, so parsing fails only on malformed JSON or on errors from the nested
 * adapter.
 */
package core.mobile.shipping.model

import core.mobile.shipping.model.ApiDeleteDeliveryResponse.Cart
import core.mobile.totalprices.TotalPrices
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDeleteDeliveryResponse_CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {

    /**
     * With a single option, selectName returns 0 for totalPrices and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalPrices")

    private val nullableTotalPricesAdapter: JsonAdapter<TotalPrices?> = moshi.adapter(
        TotalPrices::class.java,
        emptySet(),
        "totalPrices"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDeleteDeliveryResponse.Cart)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Cart {
        var totalPrices: TotalPrices? = null

        reader.beginObject()
        // Skipping unknown keys lets cart fields such as line lists pass through without being
        // modelled.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate totalPrices key replaces an earlier one.
                    totalPrices = nullableTotalPricesAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Reached even when the loop saw no keys, as for {}, which gives Cart(totalPrices = null).
        return Cart(totalPrices = totalPrices)
    }

    /**
     * Null input throws instead of writing JSON null, as with the other adapters here.
     */
    override fun toJson(writer: JsonWriter, value_: Cart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalPrices")
        nullableTotalPricesAdapter.toJson(writer, value_.totalPrices)
        writer.endObject()
    }
}
