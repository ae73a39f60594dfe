/*
 * Converts an Email to and from a JSON object with one required string key, emailId. fromJson
 * skips every other key and throws if emailId is null or never appears; toJson writes only that
 * key.
 */
package core.mobile.profile.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserProfile_EmailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfile.Email>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailId")

  private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java, "emailId",
      "adapter(...)")

  override fun toString(): String = StringBuilderAppender.buildString(39, "GeneratedJsonAdapter(UserProfile.Email)")

  override fun fromJson(reader: JsonReader): UserProfile.Email {
    var emailId_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Null is rejected at once, so emailId_ stays null only when the key is missing, which the
        // constructor call below turns into a missingProperty error; for example {"emailId":null}
        // fails here and {} fails below.
        0 -> emailId_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailId", "emailId", reader)
      }
    }
    reader.endObject()
    return UserProfile.Email(
      emailId = emailId_ ?: throw Util.missingProperty("emailId", "emailId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfile.Email?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailId")
    stringAdapter.toJson(writer, value_.emailId)
    writer.endObject()
  }
}
