/*
 * Converts a TotalPrice to and from a JSON object with the keys total and type. The nested total
 * object goes to the OrderTotal adapter obtained from moshi. Keys are matched by position in
 * options, so the when branches must follow its order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TotalPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TotalPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "type")

  private val nullableOrderTotalAdapter: JsonAdapter<OrderTotal?> =
      moshi.adapter(OrderTotal::class.java, emptySet(), "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * 32 is the result's length: 21 for the prefix, 10 for TotalPrice and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TotalPrice").append(')')
      }

  override fun fromJson(reader: JsonReader): TotalPrice {
    var total: OrderTotal? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The nested adapter consumes the whole total value, object or null, before the loop
        // checks hasNext again.
        0 -> total = nullableOrderTotalAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TotalPrice(
        total = total,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: TotalPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null field is still named here; Moshi's writer drops that name and value unless
    // serializeNulls is on.
    writer.name("total")
    nullableOrderTotalAdapter.toJson(writer, value_.total)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
