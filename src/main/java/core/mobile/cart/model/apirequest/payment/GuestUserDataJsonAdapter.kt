/*
 * Moshi adapter for GuestUserData, reading and writing a JSON object whose only known key is
 * "user". The nested value is delegated to the User adapter obtained from Moshi.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GuestUserDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuestUserData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  /**
   * Capacity 35 matches "GeneratedJsonAdapter(GuestUserData)": 20 + 1 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter")
      append('(')
      append("GuestUserData")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GuestUserData {
    var user_: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "user" key whose value is JSON null fails immediately instead of leaving user_ null.
        0 -> user_ =
            userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails when no "user" key was read, because GuestUserData requires a non-null User.
    return GuestUserData(
      user_ ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  /**
   * Null input is rejected, and the object is written with exactly one "user" entry.
   */
  override fun toJson(writer: JsonWriter, value_: GuestUserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
