/*
 * Reads and writes [CartLineIdWithDeliveryGroupId] as a two-key JSON object through Moshi. The id
 * list goes to a list-of-strings adapter and the group id to a nullable string adapter.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartLineIdWithDeliveryGroupIdJsonAdapter(moshi: Moshi) : JsonAdapter<CartLineIdWithDeliveryGroupId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartLineIds", "deliveryGroupId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cartLineIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deliveryGroupId")

  /**
   * 51 is the exact result length: 21 for the prefix, 29 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CartLineIdWithDeliveryGroupId").append(')')
  }

  /**
   * Neither field has a default, so a missing key simply yields null and the constructor is always
   * called directly, with no bit mask. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CartLineIdWithDeliveryGroupId {
    var cartLineIds: List<String>? = null
    var deliveryGroupId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartLineIds = nullableListOfStringAdapter.fromJson(reader)

        1 -> deliveryGroupId = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartLineIdWithDeliveryGroupId(
        cartLineIds = cartLineIds,
        deliveryGroupId = deliveryGroupId
    )
  }

  /**
   * A null value throws here; wrapping the adapter with nullSafe() emits JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: CartLineIdWithDeliveryGroupId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartLineIds")
    nullableListOfStringAdapter.toJson(writer, value_.cartLineIds)
    writer.name("deliveryGroupId")
    nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
    writer.endObject()
  }
}
