/*
 * Converts CustomInfo to and from a JSON object with two keys. fromJson reads a string name and a
 * string list through two adapters made once from the given Moshi. Unknown keys are skipped, and
 * missing keys stay null. toJson writes both keys back in the same order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender

public class CustomInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomInfo>() {
  /**
   * Index 0 maps to name and 1 to values, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "values")

  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "name", "adapter(...)")

  /**
   * Built for the parameterized type List<String>, so each element is handled as a string and the
   * list itself may be null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      StringBuilderAppender.adapter(moshi,
          Types.newParameterizedType(List::class.java, String::class.java), "values",
          "adapter(...)")

  public override fun toString(): String {
    // 32 is the character count of the label.
    return StringBuilderAppender.buildString(32, "GeneratedJsonAdapter(CustomInfo)")
  }

  public override fun fromJson(reader: JsonReader): CustomInfo {
    var name: String? = null
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> values = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CustomInfo(
        name = name,
        values = values
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomInfo?) {
    // A null CustomInfo throws instead of writing JSON null, unless the adapter is wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("values")
    nullableListOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
