/*
 * Maps a JSON object with a single user key to GuestUserData, hands the nested object to a User
 * adapter and skips any other keys.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

public class GuestUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<GuestUserData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  /**
   * Handles the nested user object in both fromJson and toJson.
   */
  private val nullableUserAdapter: JsonAdapter<User?> =
      StringBuilderAppender.adapter(moshi, User::class.java, "user", "adapter(...)")

  public override fun toString(): String = StringBuilderAppender.buildString(35,
      "GeneratedJsonAdapter(GuestUserData)")

  /**
   * A missing user key yields a GuestUserData whose user is null; no mask is needed because the
   * property has no default.
   */
  public override fun fromJson(reader: JsonReader): GuestUserData {
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> user = nullableUserAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return GuestUserData(
        user = user
    )
  }

  /**
   * Writes exactly one key, user, after rejecting a null value.
   */
  public override fun toJson(writer: JsonWriter, value_: GuestUserData?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
