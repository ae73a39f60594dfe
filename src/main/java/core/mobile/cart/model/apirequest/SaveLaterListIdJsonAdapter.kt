/*
 * Converts SaveLaterListId to and from a JSON object whose "listLineIds" key holds an array of
 * strings. The array is read and written by Moshi's List<String> adapter, built from a
 * parameterized type so the element type survives erasure. Keys other than "listLineIds" are
 * skipped on read. A missing key or a JSON null fails rather than defaulting to an empty list.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaveLaterListIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveLaterListId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listLineIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "listLineIds")

  /**
   * 37 is the exact length: 21 prefix characters, 15 for the type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SaveLaterListId").append(')')
    }

  override fun fromJson(reader: JsonReader): SaveLaterListId {
    var listLineIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An empty array is valid and gives an empty list; only null is refused here.
            listLineIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "listLineIds", "listLineIds", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // endObject must run before the check so the reader is left past the closing brace even when
    // validation then throws.
    reader.endObject()
    return SaveLaterListId(
        listLineIds = listLineIds ?: throw Util.missingProperty("listLineIds", "listLineIds",
            reader)
    )
  }

  /**
   * A null argument throws; callers writing optional values need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SaveLaterListId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listLineIds")
    listOfStringAdapter.toJson(writer, value_.listLineIds)
    writer.endObject()
  }
}
