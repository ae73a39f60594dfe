/*
 * Reads and writes SaveLaterCart as a one-key JSON object, handing the "cart" value to the
 * SaveLaterCartLineId adapter obtained from Moshi at construction. Unknown keys are skipped while
 * reading. A null or absent "cart" throws instead of producing an object.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveLaterCartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveLaterCart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart")

  private val saveLaterCartLineIdAdapter: JsonAdapter<SaveLaterCartLineId> =
      moshi.adapter<SaveLaterCartLineId>(SaveLaterCartLineId::class.java, emptySet(), "cart")

  /**
   * 35 is the exact length: 21 prefix characters, 13 for the type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SaveLaterCart").append(')')
    }

  override fun fromJson(reader: JsonReader): SaveLaterCart {
    var cart: SaveLaterCartLineId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Index 0 is the only match because options holds just "cart"; a duplicate key keeps
            // the last value.
            cart = saveLaterCartLineIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart",
                "cart", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the whole value, nested objects included, keeps the reader positioned at
            // the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SaveLaterCart(
        cart = cart ?: throw Util.missingProperty("cart", "cart", reader)
    )
  }

  /**
   * Writing needs a non-null value; nullSafe() wraps the adapter to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: SaveLaterCart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    saveLaterCartLineIdAdapter.toJson(writer, value_.cart)
    writer.endObject()
  }
}
