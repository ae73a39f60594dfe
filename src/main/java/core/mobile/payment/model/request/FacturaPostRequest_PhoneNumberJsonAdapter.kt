/*
 * Converts FacturaPostRequest.PhoneNumber to and from a JSON object with the required string keys
 * countryCode and number, the same shape the Fax adapter handles. fromJson fills locals in
 * whatever key order arrives and builds the object after endObject. toJson writes countryCode,
 * then number.
 */
package core.mobile.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FacturaPostRequest_PhoneNumberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FacturaPostRequest.PhoneNumber>() {
  /**
   * The order fixes selectName's results: countryCode is 0 and number is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FacturaPostRequest.PhoneNumber").append(')') }

  override fun fromJson(reader: JsonReader): FacturaPostRequest.PhoneNumber {
    var countryCode: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unlisted keys are skipped together with their values rather than rejected.
          reader.skipValue()
        }
        0 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
        }
        1 -> {
          // A JSON null throws right away, even if a valid number appeared earlier under the same
          // key.
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which throws a missing-property error naming that
    // key.
    return FacturaPostRequest.PhoneNumber(
      countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
      number = number ?: throw Util.missingProperty("number", "number", reader),
    )
  }

  override
      fun toJson(writer: JsonWriter, `value_`: FacturaPostRequest.PhoneNumber?) {
        if (`value_` == null) {
          // Passing null always throws; wrapping with nullSafe() turns null into JSON null
          // instead.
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
