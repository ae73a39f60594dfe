/*
 * Converts an ApiUpdateDeliveryInfoResponse to and from a JSON object with Moshi, using five
 * property adapters that are obtained once from the Moshi instance at construction. fromJson reads
 * names in any order into local variables and builds the object after the closing brace, and of
 * the five properties it requires only order. toJson writes all five names in a fixed order.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails

internal class ApiUpdateDeliveryInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUpdateDeliveryInfoResponse>() {
  /**
   * Indices here match the branches in fromJson, so 0 is order and 4 is orderSummaryDetails; a
   * name not in this list makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order", "cart",
      "shipping", "payment", "orderSummaryDetails")

  private val apiOnePageOrderAdapter: JsonAdapter<ApiOnePageOrder> =
      moshi.adapter<ApiOnePageOrder>(ApiOnePageOrder::class.java, emptySet(), "order")

  private val nullableApiOnePageCartAdapter: JsonAdapter<ApiOnePageCart?> =
      moshi.adapter<ApiOnePageCart?>(ApiOnePageCart::class.java, emptySet(), "cart")

  private val nullableApiOnePageUpdateShippingAdapter: JsonAdapter<ApiOnePageUpdateShipping?> =
      moshi.adapter<ApiOnePageUpdateShipping?>(ApiOnePageUpdateShipping::class.java, emptySet(),
      "shipping")

  private val nullableApiPaymentAdapter: JsonAdapter<ApiPayment?> =
      moshi.adapter<ApiPayment?>(ApiPayment::class.java, emptySet(), "payment")

  private val nullableOrderSummaryDetailsAdapter: JsonAdapter<OrderSummaryDetails?> =
      moshi.adapter<OrderSummaryDetails?>(OrderSummaryDetails::class.java, emptySet(),
      "orderSummaryDetails")

  override fun toString(): String = "GeneratedJsonAdapter(ApiUpdateDeliveryInfoResponse)"

  override fun fromJson(reader: JsonReader): ApiUpdateDeliveryInfoResponse {
    var order: ApiOnePageOrder? = null
    var cart: ApiOnePageCart? = null
    var shipping: ApiOnePageUpdateShipping? = null
    var payment: ApiPayment? = null
    var orderSummaryDetails: OrderSummaryDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed name first and then value, so the reader stays on the next
          // name; an extra "status":{...} is ignored whole.
          reader.skipName()
          reader.skipValue()
        }
        // A present but null order fails here at once, and a repeated key overwrites the earlier
        // value, so {"order":{...},"order":null} still throws.
        0 -> order = apiOnePageOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
            "order", reader)
        1 -> cart = nullableApiOnePageCartAdapter.fromJson(reader)
        2 -> shipping = nullableApiOnePageUpdateShippingAdapter.fromJson(reader)
        3 -> payment = nullableApiPaymentAdapter.fromJson(reader)
        4 -> orderSummaryDetails = nullableOrderSummaryDetailsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The order check runs only after endObject, so an absent order key fails here, while the
    // other four properties may be missing and stay null.
    return ApiUpdateDeliveryInfoResponse(
        order = order ?: throw Util.missingProperty("order", "order", reader),
        cart = cart,
        shipping = shipping,
        payment = payment,
        orderSummaryDetails = orderSummaryDetails,
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: ApiUpdateDeliveryInfoResponse?) {
    if (`value_` == null) {
      // The nullable property adapters below still accept null values; only the response object
      // itself must be non-null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    apiOnePageOrderAdapter.toJson(writer, `value_`.order)
    writer.name("cart")
    nullableApiOnePageCartAdapter.toJson(writer, `value_`.cart)
    writer.name("shipping")
    nullableApiOnePageUpdateShippingAdapter.toJson(writer, `value_`.shipping)
    writer.name("payment")
    nullableApiPaymentAdapter.toJson(writer, `value_`.payment)
    writer.name("orderSummaryDetails")
    nullableOrderSummaryDetailsAdapter.toJson(writer, `value_`.orderSummaryDetails)
    writer.endObject()
  }
}
