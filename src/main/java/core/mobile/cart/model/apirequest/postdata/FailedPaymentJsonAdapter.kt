/*
 * Converts FailedPayment to and from a JSON object with two string fields, both of which must be
 * present and non-null. Reading matches each name against a prebuilt options table and skips
 * unknown names. The object is built only after the closing brace, so a missing field is reported
 * there and not while reading.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class FailedPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<FailedPayment>() {
  /**
   * The position in this table is what selectName returns below: 0 for paymentOptionId, 1 for
   * paymentMethodId, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentOptionId", "paymentMethodId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "paymentOptionId")

  override fun toJson(writer: JsonWriter, value_: FailedPayment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentOptionId")
    stringAdapter.toJson(writer, value_.paymentOptionId)
    writer.name("paymentMethodId")
    stringAdapter.toJson(writer, value_.paymentMethodId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FailedPayment {
    var paymentOptionId: String? = null
    var paymentMethodId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key is caught later by
          // missingProperty. If a key repeats, the later value overwrites the earlier one.
          paymentOptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOptionId",
              "paymentOptionId", reader)
        }
        1 -> {
          paymentMethodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId",
              "paymentMethodId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FailedPayment(
        paymentOptionId = paymentOptionId ?: throw Util.missingProperty("paymentOptionId",
            "paymentOptionId", reader),
        paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
            "paymentMethodId", reader)
    )
  }

  /**
   * 35 is the exact length of GeneratedJsonAdapter(FailedPayment), which is 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FailedPayment").append(')')
    }
}
