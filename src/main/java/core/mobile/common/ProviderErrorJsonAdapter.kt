/*
 * Converts a ProviderError to and from a JSON object with three nullable string fields, status,
 * code and message, all handled by one string adapter obtained from the Moshi instance passed in.
 * Reading collects whichever known fields appear, in any order, and skips the rest. Writing always
 * emits all three names in a fixed order, writing null for absent values.
 */
package core.mobile.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProviderErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(ProviderError)"

  override fun fromJson(reader: JsonReader): ProviderError {
    reader.beginObject()

    var status: String? = null
    var code: String? = null
    var message: String? = null
    while (reader.hasNext()) {
      // selectName returns the field's index in options, so 0, 1 and 2 follow the order status,
      // code, message, and -1 means a name not in that list.
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProviderError(status, code, message)
  }

  override fun toJson(writer: JsonWriter, value_: ProviderError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
