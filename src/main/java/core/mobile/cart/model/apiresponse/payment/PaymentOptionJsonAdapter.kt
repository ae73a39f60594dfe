/*
 * Maps a PaymentOption to and from a JSON object with seven keys. Reading walks the object once,
 * matching each key against the options table by index and routing its value to one of four nested
 * adapters; unknown keys are skipped and absent keys stay null. Writing emits all seven keys in
 * table order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PaymentOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentOption>() {
  /**
   * The position of each name here is the index matched in fromJson, so reordering this list
   * requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "paymentMethods", "prices", "status","disableReasons","threeDsFlow")

  /**
   * Shared by the four string fields id, name, status and threeDsFlow.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableApiPaymentMethodsAdapter: JsonAdapter<ApiPaymentMethods?> =
      moshi.adapter(ApiPaymentMethods::class.java, emptySet(), "paymentMethods")

  private val nullableListOfPriceAdapter: JsonAdapter<List<Price>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Price::class.java), emptySet(), "prices")
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "disableReasons")

  /**
   * 35 is the exact length: 21 for the prefix, 13 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("PaymentOption")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PaymentOption {
    var id: String? = null
    var type: String? = null
    var paymentMethods: ApiPaymentMethods? = null
    var prices: List<Price>? = null
    var status: String? = null
    var disableReasons: List<String>? = null
    var threeDsFlow: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // The JSON key "name" lands in the type property.
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> paymentMethods = nullableApiPaymentMethodsAdapter.fromJson(reader)
        3 -> prices = nullableListOfPriceAdapter.fromJson(reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> disableReasons = nullableListOfStringAdapter.fromJson(reader)
        6 -> threeDsFlow = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentOption(
      id = id,
      type = type,
      paymentMethods = paymentMethods,
      prices = prices,
      status = status,
      disableReasons = disableReasons,
      threeDsFlow = threeDsFlow
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentOption?) {
    // Null is refused here; wrapping the adapter with nullSafe() is what allows writing a null
    // PaymentOption.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    // The property type is written back under the JSON key "name", matching what fromJson reads.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("paymentMethods")
    nullableApiPaymentMethodsAdapter.toJson(writer, value_.paymentMethods)
    writer.name("prices")
    nullableListOfPriceAdapter.toJson(writer, value_.prices)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("disableReasons")
    nullableListOfStringAdapter.toJson(writer, value_.disableReasons)
    writer.name("threeDsFlow")
    nullableStringAdapter.toJson(writer, value_.threeDsFlow)

    writer.endObject()
  }
}
