/*
 * Converts ApiAddToCartRequest.Cart to and from a JSON object whose only key is "cartLines",
 * passing the list to a nested list adapter. Unlike the required keys in the sibling adapters,
 * this list is optional: an absent key or JSON null leaves cartLines null and nothing is thrown.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender

public class ApiAddToCartRequest_CartJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiAddToCartRequest.Cart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartLines")

  /**
   * The type is built with Types.newParameterizedType so that the requested adapter carries the
   * CartLineItem element type rather than a raw List.
   */
  private val nullableListOfCartLineItemAdapter:
      JsonAdapter<List<ApiAddToCartRequest.CartLineItem>?> =
      StringBuilderAppender.adapter(moshi,
      Types.newParameterizedType(List::class.java, ApiAddToCartRequest.CartLineItem::class.java),
      "cartLines", "adapter(...)")

  public override fun toJson(writer: JsonWriter, value_: ApiAddToCartRequest.Cart?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartLines")
    // The key is always written, and a null list is still handed to the list adapter.
    this.nullableListOfCartLineItemAdapter.toJson(writer, value_.cartLines)
    writer.endObject()
  }

  public override fun toString(): String = StringBuilderAppender.buildString(46,
      "GeneratedJsonAdapter(ApiAddToCartRequest.Cart)")

  public override fun fromJson(reader: JsonReader): ApiAddToCartRequest.Cart {
    var cartLines: List<ApiAddToCartRequest.CartLineItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check, so a JSON null is stored as is.
        0 -> cartLines = this.nullableListOfCartLineItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiAddToCartRequest.Cart(
      cartLines
    )
  }
}
