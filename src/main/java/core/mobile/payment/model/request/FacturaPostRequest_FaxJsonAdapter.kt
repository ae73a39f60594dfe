/*
 * Converts FacturaPostRequest.Fax to and from a JSON object holding two required strings,
 * countryCode and number. fromJson reads the keys in any order, skips unknown ones and checks that
 * both are present only after the object closes. toJson emits them in a fixed order.
 */
package core.mobile.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FacturaPostRequest_FaxJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FacturaPostRequest.Fax>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number")

  /**
   * The same String adapter reads and writes both properties; "countryCode" only labels the
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FacturaPostRequest.Fax").append(')') }

  override fun fromJson(reader: JsonReader): FacturaPostRequest.Fax {
    var countryCode: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // skipValue drops the whole value, so unknown nested objects or arrays are consumed
          // without error.
          reader.skipValue()
        }
        0 -> {
          // A null here throws unexpectedNull, which differs from the missingProperty error raised
          // when the key never appears.
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
        }
        1 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
        }
      }
    }
    reader.endObject()
    // For example, {"countryCode":"+1"} alone fails on number, since number stays null.
    return FacturaPostRequest.Fax(
      countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
      number = number ?: throw Util.missingProperty("number", "number", reader),
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: FacturaPostRequest.Fax?) {
    if (`value_` == null) {
      // Passing null always throws; wrapping with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, `value_`.countryCode)
    writer.name("number")
    stringAdapter.toJson(writer, `value_`.number)
    writer.endObject()
  }
}
