/*
 * Converts ApiUpdateQuantityRequest.Cart to and from a JSON object with one required field,
 * patchCart, a list of ApiUpdateQuantityRequest.PatchCart entries. A single list adapter from the
 * Moshi instance decodes and encodes both the list and each of its entries.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.Cart
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.PatchCart
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class ApiUpdateQuantityRequest_CartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Cart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("patchCart")

  /**
   * This adapter is not nullable, so fromJson throws unexpectedNull when patchCart is a JSON null.
   * An empty array is accepted and yields an empty list.
   */
  private val listOfPatchCartAdapter: JsonAdapter<List<PatchCart>> =
      StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, PatchCart::class.java),
          "patchCart", "adapter(...)")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("ApiUpdateQuantityRequest.Cart")
      append(')') 
      }


  /**
   * Omitting patchCart throws missingProperty after endObject. Unknown names are skipped, and a
   * repeated patchCart keeps the last list read.
   */
  public override fun fromJson(reader: JsonReader): Cart {
    var patchCart: List<PatchCart>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> patchCart = listOfPatchCartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patchCart",
            "patchCart", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cart(
        patchCart = patchCart ?: throw Util.missingProperty("patchCart", "patchCart", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Cart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("patchCart")
    listOfPatchCartAdapter.toJson(writer, value_.patchCart)
    writer.endObject()
  }
}
