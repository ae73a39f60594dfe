/*
 * Serializes SaveLaterData as a JSON object whose single "list" key holds a SaveLaterListId, using
 * that type's Moshi adapter fetched once at construction. Reading skips unknown keys, and it
 * requires "list" to be present and non-null. Writing emits the one key and rejects a null value.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveLaterDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveLaterData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val saveLaterListIdAdapter: JsonAdapter<SaveLaterListId> =
      moshi.adapter<SaveLaterListId>(SaveLaterListId::class.java, emptySet(), "list")

  /**
   * Capacity 35 matches the output: 21 prefix characters, 13 for the type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SaveLaterData").append(')')
    }

  override fun fromJson(reader: JsonReader): SaveLaterData {
    var list: SaveLaterListId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // When the key repeats, the later occurrence replaces the earlier one.
            list = saveLaterListIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                "list", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "list" key is reported here, after the whole object has been consumed.
    return SaveLaterData(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveLaterData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    saveLaterListIdAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
