/*
 * Reads and writes Styles JSON with Moshi and requires both colour strings. A key present with a
 * null value and a key that is absent both throw, through different Util errors, so no Styles is
 * ever built with a missing colour.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StylesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Styles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "textColor")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "backgroundColor")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Styles").append(')') }

  override fun fromJson(reader: JsonReader): Styles {
    var backgroundColor: String? = null
    var textColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, through unexpectedNull, naming the key.
        0 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        1 -> textColor = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("textColor", "textColor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are consumed and dropped, so extra fields in the response do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A variable that is still null here means its key never appeared, so missingProperty is
    // thrown instead.
    return Styles(
        backgroundColor = backgroundColor ?: throw
            Util.missingProperty("backgroundColor", "backgroundColor", reader),
        textColor = textColor ?: throw
            Util.missingProperty("textColor", "textColor", reader)
    )
  }

  /**
   * Writing needs a non-null Styles; nullable values must go through a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Styles?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("textColor")
    stringAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }
}
