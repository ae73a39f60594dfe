/*
 * Maps MultiDeleteCart to a JSON object whose only recognised key, cart, is handled by the
 * CartLineId adapter; other keys are skipped on read. Because there are no default parameters,
 * fromJson needs no mask and always calls the primary constructor.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultiDeleteCartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MultiDeleteCart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart")

  private val cartLineIdAdapter: JsonAdapter<CartLineId> = moshi.adapter(
    CartLineId::class.java,
    emptySet(),
    "cart",
  )

  /**
   * 37 is the exact length of the resulting string, GeneratedJsonAdapter(MultiDeleteCart).
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("MultiDeleteCart").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): MultiDeleteCart {
    var cart: CartLineId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          cart = cartLineIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cart",
            "cart",
            reader,
          )
        }
      }
    }
    reader.endObject()
    // Throws if the cart key never appeared; an explicit null was already rejected while reading.
    val result = MultiDeleteCart(
      cart = cart ?: throw Util.missingProperty("cart", "cart", reader),
    )
    return result
  }

  /**
   * A null argument is refused here; wrapping the adapter with nullSafe() makes it write JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: MultiDeleteCart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    cartLineIdAdapter.toJson(writer, value_.cart)
    writer.endObject()
  }
}
