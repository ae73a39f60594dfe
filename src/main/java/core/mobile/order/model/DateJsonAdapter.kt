/*
 * Converts Date to and from a JSON object with a single description key. fromJson skips every
 * other key and keeps the last description it sees, or null if there is none. toJson writes just
 * that one key. It uses one String? adapter created from the given Moshi.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

public class DateJsonAdapter(moshi: Moshi) : JsonAdapter<Date>() {
  /**
   * Only description gives index 0, and every other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "description", "adapter(...)")

  public override fun toString(): String {
    // 26 is the character count of the label.
    return StringBuilderAppender.buildString(26, "GeneratedJsonAdapter(Date)")
  }

  public override fun fromJson(reader: JsonReader): Date {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> description = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Date(
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Date?) {
    // A null Date throws unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
