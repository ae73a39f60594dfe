/*
 * Reads and writes Attribute as a JSON object of four string keys, all handled by one shared
 * nullable String adapter. Reading accepts keys in any order and fills a local for each recognised
 * key. It discards unknown keys along with their values, and keys that never appear stay null.
 * Writing emits all four keys every time, nulls included.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Attribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "color",
      "colorGroup",
      "colorCode",
      "size",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "color")

  override fun toString(): String = "GeneratedJsonAdapter(${"Attribute"})"

  override fun fromJson(reader: JsonReader): Attribute {
    var color: String? = null
    var colorGroup: String? = null
    var colorCode: String? = null
    var size: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unmatched name. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // color
          color = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // colorGroup
          colorGroup = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // colorCode
          colorCode = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // size
          size = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Attribute(
        color = color,
        colorGroup = colorGroup,
        colorCode = colorCode,
        size = size,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Attribute?) {
    // A null Attribute is refused here. Callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("color")
      nullableStringAdapter.toJson(writer, value_.color)
      name("colorGroup")
      nullableStringAdapter.toJson(writer, value_.colorGroup)
      name("colorCode")
      nullableStringAdapter.toJson(writer, value_.colorCode)
      name("size")
      nullableStringAdapter.toJson(writer, value_.size)
      endObject()
    }
  }
}
