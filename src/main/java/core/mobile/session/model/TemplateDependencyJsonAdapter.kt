/*
 * Reads and writes a TemplateDependency as a JSON object with a single "templateId" key. A
 * one-entry options table maps that key to index 0, and the string value is delegated to an
 * adapter obtained from the given Moshi instance.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TemplateDependencyJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateDependency>() {

  private val options: JsonReader.Options = JsonReader.Options.of("templateId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "templateId"
  )

  override fun toString(): String {
    // 40 = 21 + 18 + 1, the length of "GeneratedJsonAdapter(TemplateDependency)".
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("TemplateDependency").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): TemplateDependency {
    // Stays null when the key is absent; if the key appears twice, the last value wins.
    var templateId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> templateId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TemplateDependency(
        templateId = templateId
    )
  }

  override fun toJson(writer: JsonWriter, value_: TemplateDependency?) {
    if (value_ == null) {
      throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
    }
    writer.beginObject()
    writer.name("templateId")
    nullableStringAdapter.toJson(writer, value_.templateId)
    writer.endObject()
  }
}
