/*
 * Converts a PrimaryPhone to and from a JSON object with two optional string keys, countryCode and
 * number. Both go through one shared nullable string adapter, so a missing or null key just leaves
 * that property null, and unknown keys are skipped. toJson writes both keys, countryCode first.
 */
package core.mobile.profile.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserProfile_PrimaryPhoneJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfile.PrimaryPhone>() {
  /**
   * countryCode is index 0 and number is index 1 in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number")

  private val nullableStringAdapter: JsonAdapter<String?> =
    StringBuilderAppender.adapter(moshi, String::class.java, "countryCode", "adapter(...)")

  override fun toString(): String = StringBuilderAppender.buildString(46, "GeneratedJsonAdapter(UserProfile.PrimaryPhone)")

  override fun fromJson(reader: JsonReader): UserProfile.PrimaryPhone {
    var countryCode_: String? = null
    var number_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null is stored as-is, with no required check, unlike the Email and CustomInfo
        // adapters.
        0 -> countryCode_ = nullableStringAdapter.fromJson(reader)
        1 -> number_ = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"number":"5"} gives countryCode null and number "5".
    return UserProfile.PrimaryPhone(
      countryCode = countryCode_,
      number = number_
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfile.PrimaryPhone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
