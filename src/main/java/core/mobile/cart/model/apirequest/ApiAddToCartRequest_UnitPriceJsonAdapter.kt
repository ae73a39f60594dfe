/*
 * Converts ApiAddToCartRequest.UnitPrice to and from a JSON object with three required string
 * keys: "currency", "centAmount" and "fraction". All three share one String adapter. Reading skips
 * unknown keys and rejects the object if any of the three is absent or holds JSON null.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class ApiAddToCartRequest_UnitPriceJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiAddToCartRequest.UnitPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "centAmount",
      "fraction")

  /**
   * This adapter is obtained under the name "currency" but serves all three keys.
   */
  private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java,
  		"currency", "adapter(...)")

  public override fun toJson(writer: JsonWriter, value_: ApiAddToCartRequest.UnitPrice?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    this.stringAdapter.toJson(writer, value_.currency)
    writer.name("centAmount")
    // centAmount and fraction are typed String, so they are written as JSON strings rather than
    // numbers.
    this.stringAdapter.toJson(writer, value_.centAmount)
    writer.name("fraction")
    this.stringAdapter.toJson(writer, value_.fraction)
    writer.endObject()
  }

  public override fun toString(): String = StringBuilderAppender.buildString(51,
      "GeneratedJsonAdapter(ApiAddToCartRequest.UnitPrice)")

  public override fun fromJson(reader: JsonReader): ApiAddToCartRequest.UnitPrice {
    // The local variables are declared in a different order from the options list. Only the when
    // branches tie each index to its variable.
    var centAmount: String? = null
    var currency: String? = null
    var fraction: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currency = this.stringAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          }
        }
        1 -> {
          centAmount = this.stringAdapter.fromJson(reader)
          if (centAmount == null) {
            throw Util.unexpectedNull("centAmount", "centAmount", reader)
          }
        }
        2 -> {
          fraction = this.stringAdapter.fromJson(reader)
          if (fraction == null) {
            throw Util.unexpectedNull("fraction", "fraction", reader)
          }
        }
      }
    }
    reader.endObject()
    // The checks run in the order currency, centAmount, fraction, so when several keys are missing
    // the error names the first one. The else-if chain also smart-casts all three values to
    // non-null for the constructor.
    if (currency == null) {
      throw Util.missingProperty("currency", "currency", reader)
    } else if (centAmount == null) {
      throw Util.missingProperty("centAmount", "centAmount", reader)
    } else if (fraction == null) {
      throw Util.missingProperty("fraction", "fraction", reader)
    } else return ApiAddToCartRequest.UnitPrice(
      currency,
      centAmount,
      fraction
    )
  }
}
