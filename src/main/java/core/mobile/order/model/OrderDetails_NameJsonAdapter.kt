/*
 * Converts OrderDetails.Name to and from a JSON object with four optional string members:
 * firstName, lastName1, lastName2 and suffix. fromJson fills null-initialised locals by key index
 * and skips unknown names. toJson writes the four keys back in the same order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class OrderDetails_NameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetails.Name>() {
  /**
   * The when branches in fromJson rely on these positions, e.g. index 2 is lastName2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName1",
      "lastName2", "suffix")

  /**
   * All four fields reuse this single delegate, even though its lookup names firstName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  override public fun toString(): String = "GeneratedJsonAdapter(OrderDetails.Name)"

  override public fun fromJson(reader: JsonReader): OrderDetails.Name {
    reader.beginObject()
    var firstName: String? = null
    var lastName1: String? = null
    var lastName2: String? = null
    var suffix: String? = null
    // A repeated key overwrites the earlier value, and a JSON null clears a value read before it.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName1 = nullableStringAdapter.fromJson(reader)
        2 -> lastName2 = nullableStringAdapter.fromJson(reader)
        3 -> suffix = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderDetails.Name(
        firstName = firstName,
        lastName1 = lastName1,
        lastName2 = lastName2,
        suffix = suffix
    )
  }

  override public fun toJson(writer: JsonWriter, value_: OrderDetails.Name?) {
    // Null input throws; use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName1")
    nullableStringAdapter.toJson(writer, value_.lastName1)
    writer.name("lastName2")
    nullableStringAdapter.toJson(writer, value_.lastName2)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.endObject()
  }
}
