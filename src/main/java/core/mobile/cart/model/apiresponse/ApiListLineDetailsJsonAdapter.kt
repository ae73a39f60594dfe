/*
 * Converts ApiListLineDetails to and from a JSON object of four string fields through Moshi.
 * fromJson matches each key by its index in options, reads the value with one shared nullable
 * string adapter and skips keys it does not know. toJson writes the four keys back in declaration
 * order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiListLineDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListLineDetails>() {
  /**
   * Positions 0 to 3 map to the when branches in fromJson, so reordering the names here means
   * reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listLineId", "listLineNumber",
      "productId", "parentLineNumber")

  /**
   * A single adapter serves all four fields, because each is a nullable string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "listLineId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiListLineDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiListLineDetails {
    var listLineId: String? = null
    var listLineNumber: String? = null
    var productId: String? = null
    var parentLineNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that never appears leaves its variable null, and a key that repeats keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> listLineId = nullableStringAdapter.fromJson(reader)
        1 -> listLineNumber = nullableStringAdapter.fromJson(reader)
        2 -> productId = nullableStringAdapter.fromJson(reader)
        3 -> parentLineNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the unknown name and its value, even a nested one, keeps the loop
          // aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiListLineDetails(
        listLineId = listLineId,
        listLineNumber = listLineNumber,
        productId = productId,
        parentLineNumber = parentLineNumber,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiListLineDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listLineId")
    nullableStringAdapter.toJson(writer, value_.listLineId)

    writer.name("listLineNumber")
    nullableStringAdapter.toJson(writer, value_.listLineNumber)

    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)

    writer.name("parentLineNumber")
    nullableStringAdapter.toJson(writer, value_.parentLineNumber)

    writer.endObject()
  }
}
