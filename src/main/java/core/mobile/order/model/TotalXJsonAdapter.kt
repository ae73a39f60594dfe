/*
 * Maps TotalX to and from the JSON keys description, total and type. fromJson walks the object
 * once and stores each recognised value in a local, which stays null if the key is missing or its
 * value is null. It then builds TotalX. toJson emits all three keys in that same order and hands
 * the nested total to the TotalXX adapter.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TotalXJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TotalX>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "total", "type")

  /**
   * Shared by description and type, which both hold plain strings or null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableTotalXXAdapter: JsonAdapter<TotalXX?> =
      moshi.adapter(TotalXX::class.java, emptySet(), "total")

  /**
   * 28 = 21 prefix characters + 6 for TotalX + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("TotalX").append(')')
      }

  override fun fromJson(reader: JsonReader): TotalX {
    var description: String? = null
    var total: TotalXX? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 2 follow the order of the names in options; reordering one without the other
      // would put values in the wrong fields.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> total = nullableTotalXXAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TotalX(
        description = description,
        total = total,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: TotalX?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("total")
    nullableTotalXXAdapter.toJson(writer, value_.total)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
