/*
 * Converts a UserName to and from a JSON object with five optional string keys: firstName,
 * lastName1, lastName2, middleName and salutation. fromJson fills each one through a single shared
 * nullable string adapter, skips keys outside that set, and leaves absent or null keys as null, so
 * an empty object gives a UserName with every part null. toJson writes all five keys in the order
 * of the options list.
 */
package core.mobile.profile.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserProfile_UserNameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfile.UserName>() {
  /**
   * This order fixes the indices 0 to 4 that fromJson matches; names must match exactly, so for
   * example "lastname1" falls to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "firstName",
    "lastName1",
    "lastName2",
    "middleName",
    "salutation"
  )

  /**
   * Shared by all five name fields, each of which may be null in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    StringBuilderAppender.adapter(moshi, String::class.java, "firstName", "adapter(...)")

  override fun toString(): String = StringBuilderAppender.buildString(42, "GeneratedJsonAdapter(UserProfile.UserName)")

  override fun fromJson(reader: JsonReader): UserProfile.UserName {
    var firstName_: String? = null
    var lastName1_: String? = null
    var lastName2_: String? = null
    var middleName_: String? = null
    var salutation_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> firstName_ = nullableStringAdapter.fromJson(reader)
        1 -> lastName1_ = nullableStringAdapter.fromJson(reader)
        2 -> lastName2_ = nullableStringAdapter.fromJson(reader)
        3 -> middleName_ = nullableStringAdapter.fromJson(reader)
        4 -> salutation_ = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No field is validated, so a UserName with every part null is accepted.
    return UserProfile.UserName(
      firstName = firstName_,
      lastName1 = lastName1_,
      lastName2 = lastName2_,
      middleName = middleName_,
      salutation = salutation_
    )
  }

  /**
   * A null UserName is rejected here; wrap the adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: UserProfile.UserName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName1")
    nullableStringAdapter.toJson(writer, value_.lastName1)
    writer.name("lastName2")
    nullableStringAdapter.toJson(writer, value_.lastName2)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("salutation")
    nullableStringAdapter.toJson(writer, value_.salutation)
    writer.endObject()
  }
}
