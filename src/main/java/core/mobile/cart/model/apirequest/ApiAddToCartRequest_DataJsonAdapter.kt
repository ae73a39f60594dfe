/*
 * Converts ApiAddToCartRequest.Data to and from a JSON object that holds one required "cart"
 * object, handled by a nested adapter. Reading skips unknown keys and fails if "cart" is absent or
 * null. Writing emits only "cart".
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class ApiAddToCartRequest_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiAddToCartRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart")

  private val cartAdapter: JsonAdapter<ApiAddToCartRequest.Cart> =
      StringBuilderAppender.adapter(moshi, ApiAddToCartRequest.Cart::class.java,
  		"cart", "adapter(...)")

  public override fun toJson(writer: JsonWriter, value_: ApiAddToCartRequest.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    this.cartAdapter.toJson(writer, value_.cart)
    writer.endObject()
  }

  /**
   * 46 is the character count of the label, so the number must change whenever the label does.
   */
  public override fun toString(): String = StringBuilderAppender.buildString(46,
      "GeneratedJsonAdapter(ApiAddToCartRequest.Data)")

  public override fun fromJson(reader: JsonReader): ApiAddToCartRequest.Data {
    var cart: ApiAddToCartRequest.Cart? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If "cart" appears more than once, each value overwrites the previous one, so the last
        // one wins.
        0 -> {
          cart = this.cartAdapter.fromJson(reader)
          if (cart == null) {
            throw Util.unexpectedNull("cart", "cart", reader)
          }
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, once every key has been consumed.
    if (cart == null) {
      throw Util.missingProperty("cart", "cart", reader)
    }
    return ApiAddToCartRequest.Data(
      cart
    )
  }
}
