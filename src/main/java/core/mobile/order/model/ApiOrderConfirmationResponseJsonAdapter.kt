/*
 * Converts ApiOrderConfirmationResponse to and from JSON with Moshi, without reflection. The
 * constructor asks the given Moshi instance for one delegate adapter per distinct property type,
 * and fromJson and toJson route each field through those delegates. Reading matches keys by index
 * against a precomputed name table, collects values in locals and builds the object only once the
 * JSON object ends. Writing emits all eighteen keys in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiOrderConfirmationResponseJsonAdapter(
  moshi: Moshi,
): JsonAdapter<ApiOrderConfirmationResponse>() {
  /**
   * The position of each name in this list is the index selectName returns, so the numbered
   * branches in fromJson must keep the same order; inserting a name in the middle shifts every
   * later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actions", "createdAt", "customer",
      "id", "invoiceType", "orderNumber", "payment", "payments", "shareUrl", "subOrders", "total",
      "totals", "site", "customInfo", "hasOportunidadUnicaPrice", "paidByFavouriteCard",
      "fraudResults", "cellphoneSupportsGlobalShipping")

  /**
   * List types need Types.newParameterizedType so Moshi sees the element type; the last argument
   * is only a label Moshi uses in its error messages.
   */
  private val nullableListOfActionAdapter: JsonAdapter<List<Action>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Action::class.java), setOf(), "actions")

  /**
   * Shared by all seven String properties, not only createdAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "createdAt")

  private val nullableCustomerAdapter: JsonAdapter<Customer?> = moshi.adapter(Customer::class.java, setOf(), "customer")

  private val nullablePaymentAdapter: JsonAdapter<Payment?> = moshi.adapter(Payment::class.java, setOf(), "payment")

  private val nullableListOfPaymentAdapter: JsonAdapter<List<Payment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Payment::class.java), setOf(), "payments")

  private val nullableListOfSubOrderAdapter: JsonAdapter<List<SubOrder>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SubOrder::class.java), setOf(), "subOrders")

  private val nullableTotalAdapter: JsonAdapter<Total?> = moshi.adapter(Total::class.java, setOf(), "total")

  private val nullableListOfTotalXAdapter: JsonAdapter<List<TotalX>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TotalX::class.java), setOf(), "totals")

  private val nullableListOfCustomInfoAdapter: JsonAdapter<List<CustomInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomInfo::class.java), setOf(), "customInfo")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read and written; the same
   * delegate also serves cellphoneSupportsGlobalShipping.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "hasOportunidadUnicaPrice")

  private val nullableFraudResultsAdapter: JsonAdapter<FraudResults?> = moshi.adapter(FraudResults::class.java, setOf(), "fraudResults")

  /**
   * Yields "GeneratedJsonAdapter(ApiOrderConfirmationResponse)", whose 50 characters exactly fill
   * the initial capacity.
   */
  override fun toString(): String  = StringBuilder(50).append("GeneratedJsonAdapter(").append("ApiOrderConfirmationResponse").append(')').toString()

  /**
   * Reads one JSON object. A key missing from the input leaves its local at null. A key that
   * appears twice keeps the value read last, because each branch simply overwrites.
   */
  override fun fromJson(reader: JsonReader): ApiOrderConfirmationResponse  {
    var actions: List<Action>? = null
    var createdAt: String? = null
    var customer: Customer? = null
    var id: String? = null
    var invoiceType: String? = null
    var orderNumber: String? = null
    var payment: Payment? = null
    var payments: List<Payment>? = null
    var shareUrl: String? = null
    var subOrders: List<SubOrder>? = null
    var total: Total? = null
    var totals: List<TotalX>? = null
    var site: String? = null
    var customInfo: List<CustomInfo>? = null
    var hasOportunidadUnicaPrice: Boolean? = null
    var paidByFavouriteCard: String? = null
    var fraudResults: FraudResults? = null
    var cellphoneSupportsGlobalShipping: Boolean? = null
    // Fails with a JsonDataException if the next token is not the start of an object, for example
    // when the payload is a JSON array.
    reader.beginObject()
    while(reader.hasNext()) {
      // selectName consumes the key only when it matches. For example, "orderNumber" returns 5 and
      // lands in the orderNumber branch, while an unlisted key returns -1 with the name still
      // unread.
      when (reader.selectName(options)) {
        0 ->          actions = nullableListOfActionAdapter.fromJson(reader)
        1 ->          createdAt = nullableStringAdapter.fromJson(reader)
        2 ->          customer = nullableCustomerAdapter.fromJson(reader)
        3 ->          id = nullableStringAdapter.fromJson(reader)
        4 ->          invoiceType = nullableStringAdapter.fromJson(reader)
        5 ->          orderNumber = nullableStringAdapter.fromJson(reader)
        6 ->          payment = nullablePaymentAdapter.fromJson(reader)
        7 ->          payments = nullableListOfPaymentAdapter.fromJson(reader)
        8 ->          shareUrl = nullableStringAdapter.fromJson(reader)
        9 ->          subOrders = nullableListOfSubOrderAdapter.fromJson(reader)
        10 ->          total = nullableTotalAdapter.fromJson(reader)
        11 ->          totals = nullableListOfTotalXAdapter.fromJson(reader)
        12 ->          site = nullableStringAdapter.fromJson(reader)
        13 ->          customInfo = nullableListOfCustomInfoAdapter.fromJson(reader)
        14 ->          hasOportunidadUnicaPrice = nullableBooleanAdapter.fromJson(reader)
        15 ->          paidByFavouriteCard = nullableStringAdapter.fromJson(reader)
        16 ->          fraudResults = nullableFraudResultsAdapter.fromJson(reader)
        17 ->          cellphoneSupportsGlobalShipping = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave this key's value where the next name is expected, so the
          // value is skipped as well. If the reader's failOnUnknown setting is on, skipping throws
          // instead.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the object is built only after the whole input object has
    // been read.
    reader.endObject()
    // Named arguments tie this call to property names rather than to constructor order.
    return ApiOrderConfirmationResponse(
        actions = actions,
        createdAt = createdAt,
        customer = customer,
        id = id,
        invoiceType = invoiceType,
        orderNumber = orderNumber,
        payment = payment,
        payments = payments,
        shareUrl = shareUrl,
        subOrders = subOrders,
        total = total,
        totals = totals,
        site = site,
        customInfo = customInfo,
        hasOportunidadUnicaPrice = hasOportunidadUnicaPrice,
        paidByFavouriteCard = paidByFavouriteCard,
        fraudResults = fraudResults,
        cellphoneSupportsGlobalShipping = cellphoneSupportsGlobalShipping)
  }

  /**
   * Writes the keys in constructor order, each followed by its delegate's output, so the sequence
   * mirrors the options table used by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: ApiOrderConfirmationResponse?): Unit  {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether such a null pair reaches the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("actions")
    nullableListOfActionAdapter.toJson(writer, value_.actions)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("customer")
    nullableCustomerAdapter.toJson(writer, value_.customer)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("invoiceType")
    nullableStringAdapter.toJson(writer, value_.invoiceType)
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value_.orderNumber)
    writer.name("payment")
    nullablePaymentAdapter.toJson(writer, value_.payment)
    writer.name("payments")
    nullableListOfPaymentAdapter.toJson(writer, value_.payments)
    writer.name("shareUrl")
    nullableStringAdapter.toJson(writer, value_.shareUrl)
    writer.name("subOrders")
    nullableListOfSubOrderAdapter.toJson(writer, value_.subOrders)
    writer.name("total")
    nullableTotalAdapter.toJson(writer, value_.total)
    writer.name("totals")
    nullableListOfTotalXAdapter.toJson(writer, value_.totals)
    writer.name("site")
    nullableStringAdapter.toJson(writer, value_.site)
    writer.name("customInfo")
    nullableListOfCustomInfoAdapter.toJson(writer, value_.customInfo)
    writer.name("hasOportunidadUnicaPrice")
    nullableBooleanAdapter.toJson(writer, value_.hasOportunidadUnicaPrice)
    writer.name("paidByFavouriteCard")
    nullableStringAdapter.toJson(writer, value_.paidByFavouriteCard)
    writer.name("fraudResults")
    nullableFraudResultsAdapter.toJson(writer, value_.fraudResults)
    writer.name("cellphoneSupportsGlobalShipping")
    nullableBooleanAdapter.toJson(writer, value_.cellphoneSupportsGlobalShipping)
    // Closes the object; this method never flushes or closes the writer, which stays with the
    // caller.
    writer.endObject()
  }
}
