/*
 * Converts OrderSummaryDetails to and from JSON by handing each of its five sections to a nested
 * adapter taken from the Moshi instance given to the constructor. Reading walks the object once
 * and matches keys against a prebuilt options table. A section whose key is missing stays null.
 * Writing always emits all five names in a fixed order. The order of names in the options table
 * and the index branches in fromJson must stay in step.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderSummaryDetailsJsonAdapter(moshi: Moshi): JsonAdapter<OrderSummaryDetails>() {
    /**
     * The position of each name here is what selectName returns, so 0 is price and 4 is
     * cartEstimatedDelivery; reordering this list means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "products", "deliveries", "discounts", "cartEstimatedDelivery")
    private val nullableTotalCostDetailsAdapter: JsonAdapter<TotalCostDetails?> = moshi.adapter(TotalCostDetails::class.java, emptySet(), "price")
    private val nullableProductsAdapter: JsonAdapter<Products?> = moshi.adapter(Products::class.java, emptySet(), "products")
    private val nullableDeliveriesAdapter: JsonAdapter<Deliveries?> = moshi.adapter(Deliveries::class.java, emptySet(), "deliveries")
    private val nullableDiscountsAdapter: JsonAdapter<Discounts?> = moshi.adapter(Discounts::class.java, emptySet(), "discounts")
    private val nullableEstimatedShippingCostDetailsAdapter: JsonAdapter<EstimatedShippingCostDetails?> = moshi.adapter(EstimatedShippingCostDetails::class.java, emptySet(), "cartEstimatedDelivery")

  override fun toString(): String {
    // Capacity 41 equals the length of the built string: 21 for the prefix, 19 for the class name
    // and 1 for the closing parenthesis.
    return buildString(41) { append("GeneratedJsonAdapter(").append("OrderSummaryDetails").append(')') }
  }

    override fun fromJson(reader: JsonReader): core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails {
        var price: TotalCostDetails? = null
        var products: Products? = null
        var deliveries: Deliveries? = null
        var discounts: Discounts? = null
        var cartEstimatedDelivery: EstimatedShippingCostDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key yields -1; both its name and its value are skipped so the reader
            // stays aligned on the next pair. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> price = nullableTotalCostDetailsAdapter.fromJson(reader)
                1 -> products = nullableProductsAdapter.fromJson(reader)
                2 -> deliveries = nullableDeliveriesAdapter.fromJson(reader)
                3 -> discounts = nullableDiscountsAdapter.fromJson(reader)
                4 -> cartEstimatedDelivery = nullableEstimatedShippingCostDetailsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Sections whose keys were absent are passed on as null; EMPTY is not substituted.
        return OrderSummaryDetails(
            price = price,
            products = products,
            deliveries = deliveries,
            discounts = discounts,
            cartEstimatedDelivery = cartEstimatedDelivery,
        )
    }

    override fun toJson(writer: JsonWriter, value_: core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableTotalCostDetailsAdapter.toJson(writer, value_.price)
        writer.name("products")
        nullableProductsAdapter.toJson(writer, value_.products)
        writer.name("deliveries")
        nullableDeliveriesAdapter.toJson(writer, value_.deliveries)
        writer.name("discounts")
        nullableDiscountsAdapter.toJson(writer, value_.discounts)
        writer.name("cartEstimatedDelivery")
        nullableEstimatedShippingCostDetailsAdapter.toJson(writer, value_.cartEstimatedDelivery)
        writer.endObject()
    }
}
