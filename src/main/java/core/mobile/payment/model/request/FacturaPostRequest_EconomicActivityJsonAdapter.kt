/*
 * Converts FacturaPostRequest.EconomicActivity to and from a JSON object with the required string
 * keys code and name. fromJson gathers the values in any order, ignores unknown keys and builds
 * the object once the JSON object closes. toJson writes both keys in a fixed order.
 */
package core.mobile.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FacturaPostRequest_EconomicActivityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FacturaPostRequest.EconomicActivity>() {
  /**
   * selectName returns the index in this list, which matches the when branches 0 and 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("FacturaPostRequest.EconomicActivity")
      append(')') }

  override fun fromJson(reader: JsonReader): FacturaPostRequest.EconomicActivity {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // The unknown key's whole value is consumed, so nested content never reaches the
          // branches below.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for code throws at once, and a later duplicate key overwrites this value.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
      }
    }
    reader.endObject()
    // A key still absent after endObject throws a missing-property error that names it, with code
    // checked before name.
    return FacturaPostRequest.EconomicActivity(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: FacturaPostRequest.EconomicActivity?) {
    if (`value_` == null) {
      // Passing null always throws; wrapping with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, `value_`.code)
    writer.name("name")
    stringAdapter.toJson(writer, `value_`.name)
    writer.endObject()
  }
}
