package core.mobile.cart.model.apiresponse.payment

import core.mobile.order.model.ApiOrderConfirmationResponse
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

internal class APiCreateOrderResponse_ApiOrderDataJsonAdapter(
  moshi: K_2
) : p_2<APiCreateOrderResponse.ApiOrderData>() {
  /**
   * A name's position here is its branch number in fromJson below: orderNumber is 0 and
   * deliveryGroupsCount is 8. Inserting or moving a name shifts every later branch.
   */
  private val options: u_2 = u_2.a("orderNumber", "faOrderNumber",
      "cartId", "order", "redirectUrl", "fraudValidationGuid", "authenticationTransactionId",
      "paReq", "deliveryGroupsCount")

  /**
   * This one adapter serves all seven String fields.
   */
  private val nullableStringAdapter: p_2<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "orderNumber")

  private val nullableApiOrderConfirmationResponseAdapter:
      p_2<ApiOrderConfirmationResponse?> =
      moshi.adapter<ApiOrderConfirmationResponse>(ApiOrderConfirmationResponse::class.java,
      emptySet(), "order")

  /**
   * Uses the boxed Integer class because the field is Int? and must be able to hold null.
   */
  private val nullableIntAdapter: p_2<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "deliveryGroupsCount")

  public override fun fromJson(reader: w_2): APiCreateOrderResponse.ApiOrderData =
      reader.run {
    // Every local starts null, so any key absent from the input leaves that field null in the
    // result.
    var orderNumber: String? = null
    var faOrderNumber: String? = null
    var cartId: String? = null
    var order: ApiOrderConfirmationResponse? = null
    var redirectUrl: String? = null
    var fraudValidationGuid: String? = null
    var authenticationTransactionId: String? = null
    var paReq: String? = null
    var deliveryGroupsCount: Int? = null
    c()
    while (h()) {
      // If a key repeats, the later value overwrites the earlier one, so the last occurrence wins.
      when (o0(options)) {
        0 -> orderNumber = nullableStringAdapter.fromJson(reader)
        1 -> faOrderNumber = nullableStringAdapter.fromJson(reader)
        2 -> cartId = nullableStringAdapter.fromJson(reader)
        3 -> order = nullableApiOrderConfirmationResponseAdapter.fromJson(reader)
        4 -> redirectUrl = nullableStringAdapter.fromJson(reader)
        5 -> fraudValidationGuid = nullableStringAdapter.fromJson(reader)
        6 -> authenticationTransactionId = nullableStringAdapter.fromJson(reader)
        7 -> paReq = nullableStringAdapter.fromJson(reader)
        8 -> deliveryGroupsCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          q0()
          r0()
        }
      }
    }
    e()
    APiCreateOrderResponse.ApiOrderData(
        orderNumber = orderNumber,
        faOrderNumber = faOrderNumber,
        cartId = cartId,
        order = order,
        redirectUrl = redirectUrl,
        fraudValidationGuid = fraudValidationGuid,
        authenticationTransactionId = authenticationTransactionId,
        paReq = paReq,
        deliveryGroupsCount = deliveryGroupsCount
    )
  }

  public override fun toJson(writer: D_2, value_: APiCreateOrderResponse.ApiOrderData?) {
    // Only a non-null object can be written; a null argument throws instead of producing output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      c()
      // Every key is written on each call, even when its value is null.
      k("orderNumber")
      nullableStringAdapter.toJson(writer, value_.orderNumber)
      k("faOrderNumber")
      nullableStringAdapter.toJson(writer, value_.faOrderNumber)
      k("cartId")
      nullableStringAdapter.toJson(writer, value_.cartId)
      k("order")
      nullableApiOrderConfirmationResponseAdapter.toJson(writer, value_.order)
      k("redirectUrl")
      nullableStringAdapter.toJson(writer, value_.redirectUrl)
      k("fraudValidationGuid")
      nullableStringAdapter.toJson(writer, value_.fraudValidationGuid)
      k("authenticationTransactionId")
      nullableStringAdapter.toJson(writer, value_.authenticationTransactionId)
      k("paReq")
      nullableStringAdapter.toJson(writer, value_.paReq)
      k("deliveryGroupsCount")
      nullableIntAdapter.toJson(writer, value_.deliveryGroupsCount)
      f()
    }
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(APiCreateOrderResponse.ApiOrderData)"
}
