/*
 * Reads and writes TotalCostDetails, whose two keys both hold Price values and so share one nested
 * Price adapter from Moshi. Reading leaves a field null when its key is absent and skips unknown
 * keys. Writing always emits price, then discountedOUPrice.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import core.mobile.totalprices.Price

class TotalCostDetailsJsonAdapter(moshi: Moshi): JsonAdapter<TotalCostDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price", "discountedOUPrice")
    /**
     * Serves both fields: both index branches in fromJson and both writes in toJson go through it.
     */
    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java, emptySet(), "price")

  override fun toString(): String {
    // Capacity 38 is the built string's length: 21 + 16 + 1.
    return buildString(38) { append("GeneratedJsonAdapter(").append("TotalCostDetails").append(')') }
  }

    override fun fromJson(reader: JsonReader): core.mobile.cart.model.apiresponse.checkoutSummary.TotalCostDetails {
        var price: Price? = null
        var discountedOUPrice: Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> price = nullablePriceAdapter.fromJson(reader)
                1 -> discountedOUPrice = nullablePriceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TotalCostDetails(
            price = price,
            discountedOUPrice = discountedOUPrice,
        )
    }

    override fun toJson(writer: JsonWriter, value_: core.mobile.cart.model.apiresponse.checkoutSummary.TotalCostDetails?) {
        // A null value throws rather than writing JSON null; wrap the adapter with nullSafe() when
        // null must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("discountedOUPrice")
        nullablePriceAdapter.toJson(writer, value_.discountedOUPrice)
        writer.endObject()
    }
}
