/*
 * Reads and writes Email as a one-key JSON object with Moshi; with no defaults, no mask or
 * reflective constructor is needed.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailJsonAdapter(moshi: Moshi) : JsonAdapter<Email?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailId")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "emailId")

  override fun toString(): String = "GeneratedJsonAdapter(Email)"

  override fun fromJson(reader: JsonReader): Email {
    reader.beginObject()
    var emailId: String? = null
    // Unknown keys are skipped, and a repeated emailId keeps the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> emailId = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An absent or null emailId yields Email(null), so an empty object still succeeds.
    return Email(emailId)
  }

  /**
   * Writes the emailId key; the output for a null id depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: Email?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailId")
    nullableStringAdapter.toJson(writer, value_.emailId)
    writer.endObject()
  }
}
