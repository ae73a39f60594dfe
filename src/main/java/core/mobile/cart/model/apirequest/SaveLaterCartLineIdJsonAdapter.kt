/*
 * Maps SaveLaterCartLineId to a JSON object holding a string array under "cartLineIds", and back
 * again. The array itself is read and written by Moshi's adapter for List<String>. An empty array
 * is accepted, while an explicit null or a missing key makes reading throw.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaveLaterCartLineIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveLaterCartLineId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartLineIds")

  /**
   * A parameterized type is needed because List::class.java alone loses the String element type,
   * so Moshi would not pick a string-list adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "cartLineIds")

  /**
   * 41 = 21 prefix characters + 19 for the type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SaveLaterCartLineId").append(')')
    }

  override fun fromJson(reader: JsonReader): SaveLaterCartLineId {
    var cartLineIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // For "cartLineIds": [] this yields an empty list; for "cartLineIds": null it throws
            // unexpectedNull.
            cartLineIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "cartLineIds", "cartLineIds", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Validation waits until endObject so keys may arrive in any order before the check.
    return SaveLaterCartLineId(
        cartLineIds = cartLineIds ?: throw Util.missingProperty("cartLineIds", "cartLineIds",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveLaterCartLineId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartLineIds")
    listOfStringAdapter.toJson(writer, value_.cartLineIds)
    writer.endObject()
  }
}
