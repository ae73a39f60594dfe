/*
 * Converts Data to and from a JSON object whose single required key, cart, is handled by the Cart
 * adapter obtained from Moshi; other keys are ignored on read.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.Cart
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON [JsonAdapter] for
 * [ApiUpdateQuantityRequest.Data].
 */
public class ApiUpdateQuantityRequest_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart")

  /**
   * This adapter is typed non-null, but a JSON null for cart still comes back as null, which
   * fromJson turns into an error.
   */
  private val cartAdapter: JsonAdapter<Cart> = moshi.adapter(Cart::class.java, emptySet(), "cart")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ApiUpdateQuantityRequest.Data").append(')')
    }

  public override fun fromJson(reader: JsonReader): Data {
    var cart: Cart? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws a JsonDataException naming cart and the reader's current path.
          cart = cartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing cart key throws here, only after the whole object has been consumed.
    return Data(
        cart = cart ?: throw Util.missingProperty("cart", "cart", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    cartAdapter.toJson(writer, value_.cart)
    writer.endObject()
  }
}
