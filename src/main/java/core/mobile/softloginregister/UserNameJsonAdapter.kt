/*
 * Reads and writes UserName as a JSON object with two optional string keys, using one string
 * adapter for both. Unknown keys are skipped, and absent or null keys yield null. toJson always
 * names both keys, in the order firstName then lastName1.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserNameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName1")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * Capacity 30 is the result's exact length: 21 for the prefix, 8 for UserName and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = StringBuilder(30)
      .append("GeneratedJsonAdapter(").append("UserName").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): UserName {
    var firstName: String? = null
    var lastName1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Indices 0 and 1 follow the options order; a repeated key keeps its last value.
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName1 = nullableStringAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return UserName(
      firstName = firstName,
      lastName1 = lastName1
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UserName?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, `value`.firstName)
    writer.name("lastName1")
    nullableStringAdapter.toJson(writer, `value`.lastName1)
    writer.endObject()
  }
}
