/*
 * Converts OrderDetails.Price to and from JSON, where centAmount and fraction are required
 * non-null integers and currency is an optional string. A missing or null integer member fails the
 * read with a JsonDataException from Moshi's Util helpers. Currency may be absent or null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


@Suppress("DEPRECATION")
public class OrderDetails_PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetails.Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("centAmount", "currency",
      "fraction")

  /**
   * Reads and writes both integer fields; a non-integral number such as 1.5 fails to read as an
   * Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "centAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  override public fun toString(): String = "GeneratedJsonAdapter(OrderDetails.Price)"

  override public fun fromJson(reader: JsonReader): OrderDetails.Price {
    reader.beginObject()
    var centAmount: Int? = null
    var currency: String? = null
    var fraction: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for centAmount is rejected here rather than treated as absent.
        0 -> centAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centAmount",
            "centAmount", reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        2 -> fraction = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fraction",
            "fraction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderDetails.Price(
        centAmount = centAmount ?: throw Util.missingProperty("centAmount", "centAmount", reader),
        currency = currency,
        fraction = fraction ?: throw Util.missingProperty("fraction", "fraction", reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: OrderDetails.Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("centAmount")
    intAdapter.toJson(writer, value_.centAmount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("fraction")
    intAdapter.toJson(writer, value_.fraction)
    writer.endObject()
  }
}
