/*
 * Converts ApiOrderData to and from JSON. fromJson reads one object's keys in any order into local
 * variables and builds the data class once endObject succeeds. toJson writes all nine fields in a
 * fixed order. Eight of the fields are read through a shared String adapter, the order field
 * through the ApiOrderConfirmationResponse adapter and the delivery count through a boxed Int
 * adapter, all obtained from the Moshi instance passed in.
 */
package core.mobile.cart.model.apiresponse.payment

import core.mobile.order.model.ApiOrderConfirmationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class APiCreateOrderResponse_ApiOrderDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APiCreateOrderResponse.ApiOrderData>() {
  /**
   * The position of each name is the index selectName returns, and it must match the branches in
   * fromJson: "order" is 3 and "deliveryGroupsCount" is 8, so reordering this list without the
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "faOrderNumber",
      "cartId", "order", "redirectUrl", "fraudValidationGuid", "authenticationTransactionId",
      "paReq", "deliveryGroupsCount")

  /**
   * One adapter instance serves all seven String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "orderNumber")

  private val nullableApiOrderConfirmationResponseAdapter:
      JsonAdapter<ApiOrderConfirmationResponse?> =
      moshi.adapter<ApiOrderConfirmationResponse>(ApiOrderConfirmationResponse::class.java,
      emptySet(), "order")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, matching the nullable Int?
   * property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "deliveryGroupsCount")

  public override fun fromJson(reader: JsonReader): APiCreateOrderResponse.ApiOrderData =
      reader.run {
    // Every local starts as null, so no key is required; any missing key leaves its property null
    // in the result.
    var orderNumber: String? = null
    var faOrderNumber: String? = null
    var cartId: String? = null
    var order: ApiOrderConfirmationResponse? = null
    var redirectUrl: String? = null
    var fraudValidationGuid: String? = null
    var authenticationTransactionId: String? = null
    var paReq: String? = null
    var deliveryGroupsCount: Int? = null
    beginObject()
    // For {"cartId":"c1","extra":[1,2]} the loop sets cartId to "c1", skips "extra" whole, and
    // leaves the other eight fields null.
    while (hasNext()) {
      when (selectName(options)) {
        0 -> orderNumber = nullableStringAdapter.fromJson(reader)
        1 -> faOrderNumber = nullableStringAdapter.fromJson(reader)
        2 -> cartId = nullableStringAdapter.fromJson(reader)
        // The nested confirmation object is parsed entirely by its own adapter, which returns with
        // the reader past that object.
        3 -> order = nullableApiOrderConfirmationResponseAdapter.fromJson(reader)
        4 -> redirectUrl = nullableStringAdapter.fromJson(reader)
        5 -> fraudValidationGuid = nullableStringAdapter.fromJson(reader)
        6 -> authenticationTransactionId = nullableStringAdapter.fromJson(reader)
        7 -> paReq = nullableStringAdapter.fromJson(reader)
        // If a key appears twice, the later value overwrites the earlier one.
        8 -> deliveryGroupsCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader leaves this object fully consumed before the
    // caller continues.
    endObject()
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

  public override fun toJson(writer: JsonWriter, value_: APiCreateOrderResponse.ApiOrderData?) {
    if (value_ == null) {
      // Only a non-null ApiOrderData can be written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      // Names are written in this fixed order regardless of the order they had when read, so
      // read-then-write output may list keys differently from the input.
      beginObject()
      name("orderNumber")
      nullableStringAdapter.toJson(writer, value_.orderNumber)
      name("faOrderNumber")
      nullableStringAdapter.toJson(writer, value_.faOrderNumber)
      name("cartId")
      nullableStringAdapter.toJson(writer, value_.cartId)
      name("order")
      nullableApiOrderConfirmationResponseAdapter.toJson(writer, value_.order)
      name("redirectUrl")
      nullableStringAdapter.toJson(writer, value_.redirectUrl)
      name("fraudValidationGuid")
      nullableStringAdapter.toJson(writer, value_.fraudValidationGuid)
      name("authenticationTransactionId")
      nullableStringAdapter.toJson(writer, value_.authenticationTransactionId)
      name("paReq")
      nullableStringAdapter.toJson(writer, value_.paReq)
      name("deliveryGroupsCount")
      nullableIntAdapter.toJson(writer, value_.deliveryGroupsCount)
      endObject()
    }
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(APiCreateOrderResponse.ApiOrderData)"
}
