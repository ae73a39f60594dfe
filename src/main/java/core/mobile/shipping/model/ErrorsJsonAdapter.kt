/*
 * Converts Errors to and from a JSON object with code and message keys. toJson always writes both
 * keys in that order. fromJson reads them in any order and skips unknown keys. It builds Errors
 * directly, since neither parameter has a default.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Errors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  /**
   * One string adapter serves both fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toJson(writer: JsonWriter, value: Errors?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)


    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Errors {
    var code: String? = null
    var message: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        // If a key repeats, the last value wins; a missing key leaves the field null.
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
      }
    }
   reader.endObject()
    return Errors(
        code = code,
        message = message
    )
  }

  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Errors)") }
}
