/*
 * Converts OrderDetails.Document to and from a JSON object with three optional string members,
 * country, id and type. All three are read and written through one shared String? delegate.
 * Unknown keys are skipped, and any key that is left out stays null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class OrderDetails_DocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetails.Document>() {
  /**
   * Indices 0, 1 and 2 select the branches in fromJson, so this order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "id", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country")

  override public fun toString(): String = "GeneratedJsonAdapter(OrderDetails.Document)"

  override public fun fromJson(reader: JsonReader): OrderDetails.Document {
    reader.beginObject()
    var country: String? = null
    var id: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> country = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is validated, so an empty object {} yields a Document whose three fields are all
    // null.
    return OrderDetails.Document(
        country = country,
        id = id,
        type = type
    )
  }

  override public fun toJson(writer: JsonWriter, value_: OrderDetails.Document?) {
    // Null is refused here; callers that need null output use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
