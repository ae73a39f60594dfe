/*
 * Converts SavePhoneNumberRequest.UserPhoneNumber to and from a JSON object with the string
 * members countryCode and number, using one String adapter for both. Writing emits both names in
 * that order. Reading matches names against options, skips any others, and lets a repeated key
 * overwrite the earlier value.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class SavePhoneNumberRequest_UserPhoneNumberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavePhoneNumberRequest.UserPhoneNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number")

  /**
   * It is also used for number, though it is created with the countryCode name.
   */
  private val stringAdapter: JsonAdapter<String> =
      StringBuilderAppender.adapter(moshi, String::class.java, "countryCode", "adapter(...)")

  override fun toJson(writer: JsonWriter, value_: SavePhoneNumberRequest.UserPhoneNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SavePhoneNumberRequest.UserPhoneNumber {
    var countryCode: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for either field throws at once and names the field; for example
        // {"countryCode":null} fails here before number is read.
        0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here; with {"number":"5"} the
    // countryCode check throws missingProperty.
    return SavePhoneNumberRequest.UserPhoneNumber(
      countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
      number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  override fun toString(): String = StringBuilderAppender.buildString(60, "GeneratedJsonAdapter(SavePhoneNumberRequest.UserPhoneNumber)")
}
